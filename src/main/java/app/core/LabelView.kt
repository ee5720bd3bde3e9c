/*
 * A toolbar subclass that stores a text value and pushes it into the toolbar binding. The
 * constructor sets up the binding through two coded calls. setText and getText go through handle,
 * and any id it does not match falls back to BaseToolbar's dispatcher.
 */
package app.core

import android.content.Context
import android.util.AttributeSet

class LabelView : BaseToolbar {
    @JvmField
    var text: String? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        (invoke(240257) as BaseToolbarBinding).invoke(18779, false)
        (invoke(296567) as BaseToolbarBinding).invoke(217742, null)
    }

    private fun handle(id: Int, vararg args: Any?): Any? {
        // The reduced op, not the raw id, is what super.invoke receives.
        val op = id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        return when (op) {
            10 -> text
            11 -> {
                val value = args[0] as String?
                text = value
                (invoke(315337) as BaseToolbarBinding).invoke(123892, value)
                null
            }
            else -> super.invoke(op, *args)
        }
    }

    fun setText(value: String?) {
        handle(266545, value)
    }

    override fun invoke(id: Int, vararg args: Any?): Any? = handle(id, *args)

    fun getText(): String? = handle(210234) as String?
}
