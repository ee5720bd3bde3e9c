/*
 * Stores and reads int values in shared SharedPreferences under keys made of a built prefix
 * followed by the caller's key. The companion holds the preferences and a single PrefsStore
 * instance, and its staticAction must set the preferences before any instance action reads or
 * writes them. Both the instance and companion entry points reduce their ids by a runtime key
 * before choosing a branch.
 */
package app.core

import android.content.SharedPreferences

class PrefsStore {
    fun callAction(id: Int, vararg args: Any?): Any? = handlePrefs(id, *args)

    // Action 1 reads a stored int for a key, action 2 writes one.
    private fun handlePrefs(id: Int, vararg args: Any?): Any? {
        // Only the read branch sets stored, so writes and unknown ids return null.
        var stored: Int? = null
        when (id % (0xcf39c92e.toInt() xor DispatchSource.value())) {
            1 -> {
                val key = args[0] as String
                val builder = StringBuilder()
                val salt = (PadSource.value() xor 0xffffa0b0.toInt()).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    // Each prefix character is shifted by the salt xor-ed with its position.
                    codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (salt.toInt() xor index))
                    index++
                }
                // A missing key yields -1, so a caller cannot tell an absent entry from a stored
                // -1.
                stored = preferences.getInt(builder.append(String(codePoints, 0, index)).append(key).toString(), -1)
            }
            2 -> {
                val key = args[0] as String
                val value = args[1] as Int
                val editor = preferences.edit()
                val builder = StringBuilder()
                val salt = (NonceSource.value() xor 0x1244).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    // The write prefix is built from NonceSource with its own formula, separate
                    // from the read prefix.
                    codePoints[index] = mapper.fromOffset((salt.toInt() xor index) + mapper.toOffset(codePoint))
                    index++
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, without reporting failure.
                editor.putInt(builder.append(String(codePoints, 0, index)).append(key).toString(), value).apply()
            }
            else -> return null
        }
        return stored
    }

    companion object Companion {

        /**
         * Reading it before it is set throws UninitializedPropertyAccessException.
         */
        lateinit var preferences: SharedPreferences

        @Volatile
        @JvmField
        var instance: PrefsStore? = null

        // Action 6 reads the instance, 7 replaces it, 8 sets the preferences.
        @JvmStatic
        fun staticAction(id: Int, vararg args: Any?): Any? {
            var store: PrefsStore? = null
            when (id % (0xcf39c92e.toInt() xor DispatchSource.value())) {
                6 -> store = instance
                // Replacing the instance or setting the preferences returns null; only the read
                // branch returns the instance.
                7 -> instance = args[0] as PrefsStore?
                8 -> preferences = args[0] as SharedPreferences
                else -> return null
            }
            return store
        }
    }
}
