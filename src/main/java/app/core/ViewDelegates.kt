package app.core

import android.view.View

/** The custom views' drawn properties (RoundedFrameLayout's corner radius): a change redraws the view. */
typealias ViewPropertyDelegate<T> = ObservableProperty<T>

object ViewDelegates {

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? =
        when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> ObservableProperty(args[1], ViewInvalidator(args[0] as View))
            else -> null
        }
}
