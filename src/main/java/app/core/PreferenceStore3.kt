/*
 * Keeps integer counters in SharedPreferences, with each caller key turned into a stored key by
 * PreferencesProvider. The companion holds the shared instance and the preferences object, both
 * set through dispatchStatic. The preferences must be set before any counter is read or written,
 * since the lateinit property throws otherwise. Incrementing and threshold checks both read the
 * count through the getter case.
 */
package app.core

import android.content.SharedPreferences

class PreferenceStore3 {

    // Routes an operation code to the matching preference counter operation.
    private fun dispatchPrefs(i: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (i % (0xcf39c92e.toInt() xor DispatchSeed.seed())) {

            1 -> {
                val key = args[0] as String
                // Increment reads the count and writes it back plus one; a key never stored reads
                // as 0, so the first increment stores 1.
                val v = dispatchPrefs(202725, key) as Int
                dispatchPrefs(251528, key, v + 1)
            }

            2 -> {
                val key = args[0] as String
                val threshold = args[1] as Int
                val current = dispatchPrefs(202725, key) as Int
                // True while the count is below the threshold; with count 2 and threshold 3 the
                // result is true, and at 3 it becomes false.
                result = current < threshold
            }

            9 -> {
                val key = args[0] as String
                // A key with no stored value gives 0.
                result = preferences.getInt(holder.dispatch(364140, key) as String, 0)
            }

            10 -> {
                val key = args[0] as String
                val value = args[1] as Int
                val editor = preferences.edit()
                editor.putInt(holder.dispatch(67574, key) as String, value)

                // apply saves the value in memory at once and writes to disk later, with no result
                // returned.
                editor.apply()
            }

            else -> return null
        }
        return result
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = dispatchPrefs(i, *args)

    companion object {
        @JvmField val holder = PreferencesProvider
        lateinit var preferences: SharedPreferences

        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            var result: PreferenceStore3? = null
            // Only codes 6 and 7 touch the instance, and only code 6 returns it; the others return
            // null.
            when (i % (0xcf39c92e.toInt() xor DispatchSeed.seed())) {
                6 -> result = instance
                7 -> instance = args[0] as PreferenceStore3?
                8 -> preferences = args[0] as SharedPreferences
                else -> return null
            }
            return result
        }

        // Volatile so that an instance set on one thread is seen by others.
        @Volatile var instance: PreferenceStore3? = null
    }
}
