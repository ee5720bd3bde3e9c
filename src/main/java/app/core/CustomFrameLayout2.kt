/*
 * CustomFrameLayout2 is a BaseToolbar whose shorter constructors delegate to the three-argument
 * one. After the superclass setup, that constructor passes true and then null to the toolbar
 * binding through two dispatch calls.
 */
package app.core

import android.content.Context
import android.util.AttributeSet

class CustomFrameLayout2 : BaseToolbar {

    constructor(context: Context) : this(context, null as AttributeSet?, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        (dispatch(210225) as BaseToolbarBinding).dispatch(11271, true)
        (dispatch(371647) as BaseToolbarBinding).dispatch(165186, null)
    }

}
