/*
 * Wraps a value and a ViewInvalidator for the view into a ViewBoundProperty.
 */
package app.core

import android.view.View

object ViewPairFactory {

    @JvmStatic
    fun <T> pair(view: View, value: T) = ViewBoundProperty(value, ViewInvalidator(view))
}
