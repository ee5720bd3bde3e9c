/*
 * Appends one element to an Appendable by a fixed order of precedence. A supplied transform's
 * output comes first. Without one, CharSequences and null are appended as they are, Chars go
 * through the char overload, and anything else goes through toString. appendElement forwards its
 * arguments unchanged to dispatch.
 */
package app.core

object TextAppender {
    @JvmStatic
    fun dispatch(i: Int, vararg os: Any?): Any? {
        if (i % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey()) == 1) {
            val appendable = os[0] as Appendable
            var element = os[1]
            val transform = os[2] as FormatArgs<Any?, CharSequence>?
            when {
                transform != null -> {
                    element = transform.invoke(element)
                    appendable.append(element as CharSequence?)
                }
                element == null || element is CharSequence -> {
                    appendable.append(element as CharSequence?)
                }
                element is Char -> {
                    appendable.append(element)
                }
                else -> {
                    appendable.append(element.toString())
                }
            }
        }
        return null
    }

    @JvmStatic
    fun <T> appendElement(out: Appendable, element: T, transform: FormatArgs<T, CharSequence>?) {
        dispatch(
            183947, out, element, transform
        )
    }
}
