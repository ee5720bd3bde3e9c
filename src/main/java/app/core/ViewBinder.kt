/*
 * Contract for objects that attach behavior to a View and answer id-based dispatch calls.
 */
package app.core

import android.view.View

interface ViewBinder {

    fun bindView(view: View)
    fun dispatch(id: Int, vararg args: Any?): Any?
}
