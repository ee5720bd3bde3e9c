/*
 * Lazily creates one PreferenceStore3 bound to private shared preferences and builds prefixed
 * keys; both rebuild a name from code points shifted by a key derived from KeySeed.
 */
package app.core

import android.content.Context

object PreferencesProvider {
    fun get(context: Context): PreferenceStore3 =
        PreferenceStore3.dispatchStatic(168936) as PreferenceStore3? ?: synchronized(this) {
            PreferenceStore3.dispatchStatic(168936) as PreferenceStore3? ?: PreferenceStore3().also {
                PreferenceStore3.dispatchStatic(349129, it)
                val key = (KeySeed.get() xor 0x36c2).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each code point is shifted down by three times the key plus its position, so
                    // the character at index n moves by 3·key + n.
                    codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + count))
                    count++
                }
                // The rebuilt name selects the SharedPreferences file, opened in MODE_PRIVATE and
                // handed to the store with code 236510.
                PreferenceStore3.dispatchStatic(236510, context.getSharedPreferences(
                    String(codes, 0, count), Context.MODE_PRIVATE))
            }
        }

    // 2: keyFor, as PreferenceStore3 reaches it through its companion
    fun dispatch(code: Int, vararg args: Any?): Any? =
        if (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 2) keyFor(args[0] as String) else null

    // 固定の接頭辞を付けたキーを返す
    fun keyFor(name: String): String {
        // Same rebuild as in get, except each code point drops by twice the key plus its index.
        val key = (KeySeed.get() xor 0x1d2a).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + key + count))
            count++
        }
        // The prefix goes first, so every key from this method starts with it whatever name is
        // passed.
        return String(codes, 0, count) + name
    }
}
