/*
 * Returns the shared PrefsStore, creating it on first use under a lock and attaching private
 * shared preferences whose file name is decoded at run time.
 */
package app.core

import android.content.Context

class SharedPrefsProvider {
    fun getSharedInstance(context: Context): PrefsStore {
        // ダブルチェックロック
        var prefs = PrefsStore.instance
        if (prefs == null) {
            // The instance is read again inside the lock, so a thread that waited here does not
            // build a second store.
            synchronized(this) {
                prefs = PrefsStore.instance
                if (prefs == null) {
                    prefs = PrefsStore()

                    // プリファレンス名を復号
                    val nameKey = (KeySeed.value() xor 0xffff8413.toInt()).toShort().toInt()
                    val nameReader = CodePointReader("")
                    val nameCodes = IntArray("".length)
                    var nameLength = 0
                    while (nameReader.hasNext()) {
                        val codePoint = nameReader.next()
                        val codec = CodePointCodec.of(codePoint)
                        nameCodes[nameLength] = codec.fromIndex((nameKey xor nameLength) + codec.toIndex(codePoint))
                        nameLength++
                    }
                    val sharedPref =
                        context.getSharedPreferences(
                            String(nameCodes, 0, nameLength),
                            Context.MODE_PRIVATE,
                        )
                    // The preferences are assigned before the instance is published, since the
                    // unlocked check above looks only at instance.
                    PrefsStore.preferences = sharedPref
                    PrefsStore.instance = prefs!!
                }
            }
        }
        return prefs as PrefsStore
    }
}
