/*
 * Builds an Intent aimed at LaunchActivity that carries a status text and a Persistable user id as
 * extras. buildIntent, reached through dispatch, picks its branch from the remainder of the code
 * modulo a key from SeedProvider.getIntKey(). The companion's startWithDefaults unpacks a
 * receiver, arguments and a default-parameter bit mask, substitutes defaults for flagged
 * arguments, then calls the receiver's dispatch with a fixed code. Nothing shown here starts the
 * returned Intent.
 */
package app.core

import android.content.Context
import android.content.Intent

class IntentLauncher {

    private fun buildIntent(code: Int, vararg args: Any?): Any? {
        when (code % (-818296530 xor SeedProvider.getIntKey())) {
            1 -> {
                val context = args[0] as Context
                val message = args[1] as String?
                val status = args[2] as LoginSession?
                val userId = args[3] as Persistable
                val intent = Intent(context, LaunchActivity::class.java)
                // The explicit message takes precedence; the session's status is used only when
                // message is null, and the extra value is null when both are missing.
                val statusValue = message ?: status?.status
                // decode the extra key for the status
                val keyBase = (SeedTable.getCachedIndex() xor 0x4e9).toShort()
                val codes = IntArray("".length)
                val cursor = CodeCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val charCode = cursor.nextCode()
                    val strategy = CodeStrategy.forCode(charCode)
                    val offset = strategy.offset(charCode)
                    val table = ShortTable.table
                    codes[index] = strategy.shift(offset - (table[index % table.size].toInt() xor (keyBase + index)))
                    index++
                }
                // putExtra returns the same Intent, so both extras end up on one object; userId
                // goes under a second key produced by StringUnmasker.
                return intent.putExtra(String(codes, 0, index), statusValue)
                    .putExtra(
                        StringUnmasker.unmask("", (SeededRandom.nextSecureInt() xor 0x39e5).toShort()),
                        userId
                    )
            }
        }
        // Codes without a branch return null instead of an Intent.
        return null
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return buildIntent(code, *args)
    }

    companion object {
        @JvmStatic
        fun startWithDefaults(param: Int, vararg args: Any?): Any? {
            when (param % (-818296530 xor SeedProvider.getIntKey())) {
                4 -> {
                    //start with default parameter
                    val any: IntentLauncher = args[0] as IntentLauncher // RECEIVER TYPE : this
                    val context: Context = args[1] as Context // PARAMETER TYPE : context
                    val message: String? = args[2] as String? // PARAMETER TYPE : message
                    val status: LoginSession? = args[3] as LoginSession? // PARAMETER TYPE : status
                    val userId: Persistable? = args[4] as Persistable? // PARAMETER TYPE : userId
                    val any2: Int = args[5] as Int // DEFAULT PARAMETER MASK
                    val any3: Any? = args[6] // UNUSED
                    // Bit 2 of the mask replaces message with null, bit 4 replaces status with
                    // null, and bit 8 replaces userId with DefaultInstanceHolder; for example,
                    // mask 10 (8 plus 2) passes null, the given status and DefaultInstanceHolder.
                    val param2: Any? =
                        if (any2 and 2 != 0) null else message // / Rebinding message if flagged
                    val par2: Any? =
                        if (any2 and 4 != 0) null else status // / Rebinding status if flagged
                    val par3: Any? =
                        if (any2 and 8 != 0) DefaultInstanceHolder else userId // / Rebinding userId if flagged
                    // Delegates to the receiver's dispatch with a fixed code and returns the
                    // resulting Intent.
                    return any.dispatch(150161, context, param2, par2, par3) as Intent
                }
            }
            return null
        }
    }
}
