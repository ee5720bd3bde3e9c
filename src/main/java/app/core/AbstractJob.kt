/*
 * AbstractJob sends isActive, dispose, toString and the public dispatch through one private
 * dispatchCode. That method reduces the operation code modulo a divisor built from SeedProvider's
 * key and switches on the remainder. The branches read or set the lateinit parent Session, return
 * fixed values, forward a call to a Session, or build a text label. Remainders that match no
 * branch fall through to ThrowableHandler's dispatch.
 */
package app.core

abstract class AbstractJob : ThrowableHandler(), DisposableDispatcher, Dispatcher12 {

    override fun isActive(): Boolean = dispatchCode(193328) as Boolean

    /**
     * Must be assigned, directly or through the setter branch, before any branch reads it; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var parent: Session

    override fun dispose() {
        dispatchCode(293730)
    }

    // Routes an operation code to its implementation
    private fun dispatchCode(i: Int, vararg os: Any?): Any? {
        var o: Any? = null
        // The divisor depends on SeedProvider.getIntKey(), so which branch a given code reaches
        // depends on that key.
        val i2 = i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        when (i2) {
            10 -> {
                o = parent
            }
            11 -> {
                parent = os[0] as Session
            }
            424 -> {
                o = null
            }
            918 -> {
                (dispatch(255282) as Session).dispatch(176452, this)
            }
            1874 -> {
                o = true
            }
            3138 -> {
                // The label is the first name, '@', the second name, a decoded text, the Session's
                // name and a closing ']'.
                val builder = StringBuilder().append(NameRegistry.nameOf(292813, this) as String).append('@')
                    .append(NameRegistry.nameOf(330354, this) as String)
                // Decode the protected string constant
                val key = (StringKey.getIntKey() xor 0x25ce).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val shifter = CharShifter.of(codePoint)
                    // Each output code point is the input's code shifted by twice the key plus its
                    // position; index counts the filled slots, so String(codes, 0, index) uses
                    // only those.
                    codes[index] = shifter.fromCode(key + key + index + shifter.toCode(codePoint))
                    index++
                }
                o = builder.append(String(codes, 0, index)).append(NameRegistry.nameOf(330354, (dispatch(7518) as Session)) as String)
                    .append(']').toString()
            }
            else -> o = super.dispatch(i2, *os)
        }
        return o
    }


    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchCode(i, *os)
    }

    override fun toString() = dispatchCode(36924) as String

}
