/*
 * Holds tooltip icon settings (drawable, gravity, size, padding, tint) and turns them into an
 * IconConfig. Every read, write and fluent setter goes through dispatch, which chooses a branch
 * from the id's remainder. Fluent setters re-enter through invoke with another id and return the
 * builder for chaining. Plain assignments return null.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue

import com.skydoves.balloon.IconGravity

class IconBuilder(val context: Context) {
    var iconDrawable: Drawable? = null
    var iconGravity: IconGravity = IconGravity.START
    /**
     * Width and height default to 28dp, converted with the system display metrics rather than the
     * context's. At density 2.0 that is 56.0 pixels before FloatIntConverter turns it into an Int.
     */
    var iconWidth: Int = FloatIntConverter.convert(180193, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, Resources.getSystem().displayMetrics)) as Int
    var iconHeight: Int = FloatIntConverter.convert(180193, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, Resources.getSystem().displayMetrics)) as Int
    /**
     * Padding defaults to 8dp the same way, which is 16.0 pixels at density 2.0.
     */
    var iconPadding: Int = FloatIntConverter.convert(180193, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)) as Int
    var iconTint: Int = Color.WHITE
    /**
     * iconSize has no default and stays null until set. dispatch reads it, but no branch here
     * writes it.
     */
    var iconSize: Int? = null

    /**
     * Branch 1 captures the builder in an IconConfig; branches 2 to 8 are getters.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? { when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
    1 -> return IconConfig(this)
2 -> return iconDrawable
3 -> return iconSize
4 -> return iconTint
5 -> return iconGravity
6 -> return iconHeight
7 -> return iconPadding
8 -> return iconWidth
// Fluent setters hand the value back through invoke under a different id and return this so calls
// can chain. Which field that id reaches depends on the runtime divisor.
9 -> {
                val value = args[0] as Drawable
                this.invoke(262790, value)
                return this
            }
// This direct assignment accepts null and so can clear the drawable, unlike branch 9, which casts
// to non-null Drawable.
10 -> iconDrawable = args[0] as Drawable?
11 -> {
                val value = args[0] as IconGravity
                this.invoke(180206, value)
                return this
            }
12 -> { val intValue = args[0] as Int
        this.invoke(255285, (intValue))
        return this }
13 -> iconTint = args[0] as Int
14 -> {
                val value = args[0] as IconGravity
                val key = (SeedProvider.getIntKey() xor 0xffffd25c.toInt()).toShort()
        val chars = IntArray("".length)
        val reader = CharStream("")
                var index = 0
        while (reader.hasNext()) {
            val code = reader.nextCode()
            val strategy = CodeStrategy.forCode(code)
            chars[index] = strategy.shift(key + key + index + strategy.offset(code))
                    index++
                }
        String(chars, 0, index)
                iconGravity = value
            }
15 -> { val intValue = args[0] as Int
        this.invoke(105128, (intValue))
        return this }
16 -> iconHeight = args[0] as Int
17 -> { val intValue = args[0] as Int
        this.invoke(142670, (intValue))
        return this }
18 -> iconPadding = args[0] as Int
19 -> { val intValue = args[0] as Int
        this.invoke(206490, (intValue))
        return this }
20 -> iconWidth = args[0] as Int
else -> return null
} 
// Branches that only assign fall through to here and return null.
return null
}
operator fun invoke(id: Int, vararg args: Any?): Any? = dispatch(id, *args)
}
