/*
 * Builds a text label for a task. The label is a decoded fixed string when this instance is the
 * registered provider or that provider's nested object, otherwise it is this object's own dispatch
 * result or a name put together from NameCache. Codes whose remainder matches no branch go to
 * AbstractTask.dispatch. toString casts the result to a non-null String, so it needs a branch that
 * yields text.
 */
package app.core

abstract class ResourceLabel : AbstractTask() {

    private fun buildLabel(i: Int, vararg os: Any?): Any? {
        // The reduced value i1, not i, is what unmatched codes pass to AbstractTask.dispatch.
        val i1 = i % (0xCF39C92E.toInt() xor ConfigFlags.modulus())
        var s: String?
        when (i1) {
            5 -> {
                val registered = ProviderRegistry.get(41299) as ResourceLabel
                // The check is identity, not equals, so only the registered instance itself
                // matches.
                if (this === registered) {
                    s = StringDecoder.decodeWithKey("", (ConfigFlags.modulus() xor 0xffffe141.toInt()).toShort())
                } else {
                    s = null
                    var nested: ResourceLabel? = null
                    try {
                        // An UnsupportedOperationException from the nested lookup leaves nested
                        // null, so the identity check fails and s stays null.
                        nested = registered.dispatch(105116) as ResourceLabel?
                    } catch (caught: UnsupportedOperationException) {
                        // lookup unsupported: leave it null
                    }
                    if (this === nested) {
                        s = StringDecoder.decodeWithPair(
                            "",
                            (ConfigFlags.modulus() xor 0xfffff245.toInt()).toShort(),
                            (ConfigFlags.modulus() xor 0xffffab67.toInt()).toShort()
                        )
                    }
                }
            }
            3138 -> {
                s = dispatch(67577) as String?
                if (s == null) {
                    // If either name is null it appears as the text "null" in the joined result.
                    s = (NameCache.nameOf(292813, this) as String?) + "" + (NameCache.nameOf(330354, this) as String?)
                }
            }
            else -> return super.dispatch(i1, *os)
        }
        return s
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return buildLabel(i, *os)
    }

    override fun toString(): String {
        return buildLabel(273426) as String
    }
}
