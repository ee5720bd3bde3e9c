package app.core

import android.view.View

/**
 * Declares a callback that binds a View, plus an integer-keyed dispatch entry.
 */
interface ViewCallback {

    fun dispatch(i: Int, vararg args: Any?): Any?

    fun bindView(view: View)
}
