/*
 * Contract for an object that binds to a root View and handles numbered operations.
 */
package app.core

import android.view.View

interface ViewDispatcher {
    fun bindView(root: View)
    fun dispatch(opcode: Int, vararg args: Any?): Any?
}
