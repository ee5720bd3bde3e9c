/*
 * Declares hooks that each receive the affected View, plus a dispatch entry that takes an id and
 * arguments.
 */
package app.core

import android.view.View

interface ViewCallbacks {
    fun onViewCreated(view: View)
    fun dispatch(id: Int, vararg args: Any?): Any?
    fun onViewLaidOut(view: View)
    fun onViewAttached(view: View)
    fun onViewInserted(view: View)
    fun onViewUpdated(view: View)
    fun onViewRemoved(view: View)
    fun onViewRecycled(view: View)
}
