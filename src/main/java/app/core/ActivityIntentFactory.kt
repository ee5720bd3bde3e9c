/*
 * Builds an Intent for DestinationActivity that carries a profile's identifier as a string extra,
 * and reads that extra back from an Intent. Both operations go through handle. It reduces the key
 * modulo a value derived from DispatchSeed and picks a branch. Keys that reduce to any other value
 * yield null.
 */
package app.core

import android.content.Context
import android.content.Intent

class ActivityIntentFactory {

    private fun handle(key: Int, vararg args: Any?): Any? {
        val result: Any?
        when (key % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            1 -> {
                // Arguments are positional: a Context, then a ProfileSummary. Passing a wrong type
                // throws ClassCastException.
                val context = args[0] as Context
                val profile = args[1] as ProfileSummary
                val intent = Intent(context, DestinationActivity::class.java)
                result = intent
                val identifier = profile.identifier()
                val extraKey = (ShiftSeed.value() xor 0x7356).toShort()
                // The extra's name is rebuilt one code at a time. Each CodeStrategy restores a
                // character from its offset plus three times extraKey plus the position.
                val codes = IntArray("".length)
                val stream = CharStream("")
                var index = 0
                while (stream.hasNext()) {
                    val code = stream.next()
                    val strategy = CodeStrategy.forCode(code)
                    codes[index] = strategy.restore(extraKey + extraKey + extraKey + index + strategy.offset(code))
                    index++
                }
                intent.putExtra(String(codes, 0, index), identifier)
            }
            2 -> {
                // A null Intent gives a null result rather than throwing.
                val intent = args[0] as Intent?
                result = intent?.getStringExtra(
                    StringCodec.decodeName(
                        "",
                        (PadSeed.value() xor 0x8c).toShort(),
                        (PadSeed.value() xor 0x7814).toShort(),
                    )
                )
            }
            else -> return null
        }
        return result
    }

    fun dispatch(key: Int, vararg args: Any?): Any? = handle(key, *args)
}
