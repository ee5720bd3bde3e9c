/*
 * A singleton result marker whose toString returns decoded text produced by dispatch. Any
 * operation id other than the matching one returns null.
 */
package app.core

object PopupResult {
    override fun toString(): String = dispatch(333490) as String

    fun dispatch(i: Int, vararg os: Any?): Any? {

        if (i % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey()) == 3138) {
            return LiteralDecoder.decode("", (ConfigUtil.mainClassHash() xor 0x27c).toShort())
        }
        return null
    }
}
