/*
 * A no-argument function that invalidates the view so it redraws; dispatch runs it only when the
 * code's remainder is 1842.
 */
package app.core

import android.view.View
import kotlin.jvm.internal.Lambda

class ViewInvalidator(val view: View) : Lambda<EmptyResult2>(0), ResultSupplier<EmptyResult2> {
    override fun invoke(): EmptyResult2 {
        view.invalidate()
        return EmptyResult2
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? =
        if (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 1842) invoke() else null
}
