/*
 * Holds a symbol string and formats it through dispatch: toString gives the symbol in angle
 * brackets, so "abc" prints as "<abc>", and other remainders return null.
 */
package app.core

class ObfuscatedWrapper(@JvmField val symbol: String) {
    companion object {
        private const val SEED = -0x30c636d2
    }

    private fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return when (opcode % (SEED xor SeedProvider.getIntKey())) {
            3138 -> "<$symbol>"
            else -> null
        }
    }

    fun invokeSwitch(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)

    override fun toString(): String = dispatch(224624) as String
}
