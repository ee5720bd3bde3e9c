/*
 * Collects text display settings in a chainable builder and hands the builder itself to TextConfig
 * in build. The defaults are empty text, size 12, white, centered gravity, no all-caps, a max
 * lines value of 0, and no typeface or movement method. Every setter except setMovementMethod
 * sends its value through dispatch with an encoded code and then returns the builder. dispatch
 * also has plain cases that assign a field and return null.
 */
package app.core

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.method.MovementMethod
import android.view.Gravity

class TextConfig2 constructor(private val context: Context) {
    /**
     * Stays 0 unless a setter or dispatch case assigns it.
     */
    private var maxLines = 0
    private var typeface: Typeface? = null
    private var movementMethod: MovementMethod? = null
    private var text: CharSequence = ""
    private var textSize: Float = 12f
    private var textColor: Int = Color.WHITE
    private var gravity: Int = Gravity.CENTER
    private var allCaps = false

    /**
     * The builder itself is passed, so TextConfig reads these settings through this object.
     */
    fun build(): TextConfig {
        return TextConfig(this)
    }

    fun getContext(): Context {
        return context
    }

    fun setMaxLines(maxLines: Int): TextConfig2 {
        dispatch(127658, maxLines)
        return this
    }

    /**
     * This is the only setter that assigns its field directly, and dispatch has no case that
     * stores a movement method.
     */
    fun setMovementMethod(movementMethod: MovementMethod?): TextConfig2 {
        this.movementMethod = movementMethod
        return this
    }

    fun setText(text: CharSequence): TextConfig2 {
        dispatch(67583, text)
        return this
    }

    fun setAllCaps(allCaps: Boolean): TextConfig2 {
        dispatch(18787, allCaps)
        return this
    }

    fun setTextColor(textColor: Int): TextConfig2 {
        dispatch(360397, textColor)
        return this
    }

    fun setGravity(gravity: Int): TextConfig2 {
        dispatch(352891, gravity)
        return this
    }

    fun setTextSize(textSize: Float): TextConfig2 {
        dispatch(326617, textSize)
        return this
    }

    fun setTypeface(typeface: Typeface?): TextConfig2 {
        dispatch(187723, typeface)
        return this
    }

    fun getMaxLines(): Int {
        return maxLines
    }

    fun getTypeface(): Typeface? {
        return typeface
    }

    fun getMovementMethod(): MovementMethod? {
        return movementMethod
    }

    fun getText(): CharSequence {
        return text
    }

    fun getTextSize(): Float {
        return textSize
    }

    fun getTextColor(): Int {
        return textColor
    }

    fun getGravity(): Int {
        return gravity
    }

    fun isAllCaps(): Boolean {
        return allCaps
    }

    // Routes an encoded operation code to the matching member; the plain setters store without returning the builder.
    fun dispatch(i: Int, vararg args: Any?): Any? {
        // Odd codes from 11 to 19 and codes 22 and 23 assign a field and return null. Codes 10 to
        // 21 that are not plain stores call the chaining setters, which dispatch again and return
        // the builder. For example, code 17 with true sets allCaps and returns null, while code 16
        // calls setAllCaps.
        return when (i % (0xcf39c92e.toInt() xor DispatchKey.get())) {
            1 -> build()
            2 -> getMovementMethod()
            3 -> getText()
            4 -> getTextColor()
            5 -> getGravity()
            6 -> isAllCaps()
            7 -> getTextSize()
            8 -> getMaxLines()
            9 -> getTypeface()
            10 -> setText(args[0] as CharSequence)
            11 -> {
                text = args[0] as CharSequence
                null
            }
            12 -> setTextColor(args[0] as Int)
            13 -> {
                textColor = args[0] as Int
                null
            }
            14 -> setGravity(args[0] as Int)
            15 -> {
                gravity = args[0] as Int
                null
            }
            16 -> setAllCaps(args[0] as Boolean)
            17 -> {
                allCaps = args[0] as Boolean
                null
            }
            18 -> setTextSize(args[0] as Float)
            19 -> {
                textSize = args[0] as Float
                null
            }
            20 -> setMaxLines(args[0] as Int)
            21 -> setTypeface(args[0] as Typeface?)
            22 -> {
                maxLines = args[0] as Int
                null
            }
            23 -> {
                typeface = args[0] as Typeface?
                null
            }
            else -> null
        }
    }

}
