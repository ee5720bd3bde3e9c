/*
 * Describes a labelled option with a fixed label resource and visibility, and exposes its fields
 * through keyed dispatch. value reads its String through that same dispatch.
 */
package app.core

import jp.co.welnolia.cardapp.R

class ScrollingBehaviorOption(@JvmField val enabled: Boolean) : Labelled {

    @JvmField val labelResId: Int = R.string.appbar_scrolling_view_behavior
    @JvmField val visible: Boolean = true

    override val value: String
        get() = dispatch(200678) as String

    override fun dispatch(i: Int, vararg objs: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor SwitchSeed.value())) {
            244 -> labelResId
            // These keys delegate to LabelledDefaults with this instance and cast the result to
            // the expected type.
            274 -> LabelledDefaults.dispatch(266535, this) as Boolean
            314 -> visible
            331 -> enabled
            1716 -> LabelledDefaults.dispatch(30036, this) as String
            2083 -> LabelledDefaults.dispatch(161427, this) as Int
            3388 -> LabelledDefaults.dispatch(172686, this) as String
            else -> null
        }
    }
}
