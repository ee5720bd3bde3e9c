/*
 * Builds an Intent that opens CardSelectActivity2 and carries a login status and two Boolean flags
 * as extras, with each extra key decoded at run time. The instance dispatch picks a branch by the
 * remainder of its code modulo a seed-derived divisor. The companion's dispatchStatic swaps in
 * defaults chosen by a bit mask before delegating, and createIntent is the typed entry that hands
 * its arguments to dispatchStatic. A remainder with no branch yields null.
 */
package app.core

import android.content.Context
import android.content.Intent

class IntentFactory2{
    fun dispatch(i1: Int, vararg os: Any?): Any? {
        return when(i1 % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> return Intent(
                os[0] as Context, CardSelectActivity2::class.java
            )
                .apply {
                    // The status is null when os[1] holds no session.
                    val status = (os[1] as LoginSession?)
                        ?.status
                    putExtra(
                        TextCipher.decode(
                            "",
                            (AlphaSeed.getIntKey() xor 0xffffeb69.toInt()).toShort(),
                            (AlphaSeed.getIntKey() xor 0xffffc717.toInt()).toShort()
                        ),
                        status
                    )

                    // Decodes the extra key from its encoded code points.
                    val firstShift = (BetaSeed.getIntKey() xor 0x2e98).toShort()
                    val firstCodes = IntArray("".length)
                    val firstReader = CodePointIterator("")
                    var firstCount = 0
                    while (firstReader.hasNext()) {
                        val point = firstReader.next()
                        val codec = GlyphCodec.of(point)
                        // This key adds the shift plus the index to each point's offset.
                        firstCodes[firstCount] = codec.fromOffset(firstShift + firstCount + codec.toOffset(point))
                        firstCount++
                    }
                    // os[2] must be a non-null Boolean, or the cast throws.
                    putExtra(String(firstCodes, 0, firstCount), os[2] as Boolean)

                    // Decodes the extra key from its encoded code points.
                    val secondShift = (GammaSeed.getIntKey() xor 0xffffe7f3.toInt()).toShort()
                    val secondCodes = IntArray("".length)
                    val secondReader = CodePointIterator("")
                    var secondCount = 0
                    while (secondReader.hasNext()) {
                        val point = secondReader.next()
                        val codec = GlyphCodec.of(point)
                        secondCodes[secondCount] =
                            codec.fromOffset(codec.toOffset(point) - (secondShift.toInt() xor secondCount))
                        secondCount++
                    }
                    putExtra(String(secondCodes, 0, secondCount), os[3] as Boolean)
                }
            else -> null
        }
    }
    companion object {
        // Applies the default arguments selected by the bit mask in os[5].
        @JvmStatic
        fun dispatchStatic(i2: Int, vararg os: Any?): Any? {
            return when(i2 % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                4 -> {
                    // This cast checks that os[0] is an IntentFactory2 before any mask bit is
                    // read.
                    os[0] as IntentFactory2
                    // Bit 2 drops the session, bit 4 forces the first flag to false and bit 8
                    // forces the second to true. With mask 6, the session is null, the first flag
                    // is false and os[4] passes through unchanged. Bit 1 is not tested.
                    return ((os[0] as IntentFactory2)
                        .dispatch(
                            37541,
                            os[1] as Context,
                            if (os[5] as Int
                                and
                                2 != 0
                            )
                                null
                            else
                                os[2] as LoginSession?,
                            if (os[5] as Int and 4 != 0)
                                false
                            else
                                os[3] as Boolean,
                            if (os[5] as Int and 8 != 0)
                                true
                            else
                                os[4] as Boolean
                        ) as Intent?)
                }
                else -> null
            }
        }
        /**
         * The mask i arrives in dispatchStatic as os[5], after the factory, context, session and
         * both flags.
         */
        @JvmStatic
        fun createIntent(
            q: IntentFactory2,
            context: Context,
            session: LoginSession?,
            saveStatus: Boolean,
            isShinseiSentakuScreen: Boolean,
            i: Int,
            o: Any?
        ) = dispatchStatic(
            191458, q, context, session, saveStatus, isShinseiSentakuScreen, i,
            o
        ) as Intent?
    }
}
