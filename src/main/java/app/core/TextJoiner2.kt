/*
 * Appends each string in an array to a given StringBuilder, in order and with no separator, then
 * returns that same builder; an op that matches no branch gives null.
 */
package app.core

open class TextJoiner2: DefaultListHolder() {

    @Suppress("NAME_SHADOWING")
    companion object {

        @Suppress("FunctionName")
        @JvmStatic
        fun joinStrings(
            op: Int,
            vararg args: Any?
        ): Any? = when (op % (0xCF39C92E.toInt() xor DispatchKey.value())) {
            9 -> {
                val builder = args[0] as StringBuilder
                val parts = args[1] as Array<String>
                // An empty array leaves the builder unchanged.
                parts
                    .forEach {
                        builder.append(it)
                    }
                builder
            }
            else -> null
        }
    }
}
