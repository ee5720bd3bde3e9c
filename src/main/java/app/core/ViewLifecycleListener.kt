/*
 * Callback contract for view attach, detach, recycle and integer state changes, plus code-based
 * dispatch.
 */
package app.core

import android.view.View

interface ViewLifecycleListener {
    fun onViewAttached(view: View)
    fun onViewDetached(view: View)
    fun onViewRecycled(view: View)
    fun onViewStateChanged(view: View, state: Int)
    fun dispatch(code: Int, vararg args: Any?): Any?
}
