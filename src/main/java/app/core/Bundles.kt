package app.core

import android.os.Bundle

/** Builds a Bundle from key/value pairs (androidx.core's bundleOf, as the code calls it). */
object Bundles {
    @JvmStatic
    fun bundleOfPairs(pairs: Array<out Pair<String, Any?>?>): Bundle {
        val bundle = Bundle(pairs.size)
        for (pair in pairs) {
            if (pair == null) continue
            when (val value = pair.second) {
                null -> bundle.putString(pair.first, null)
                is String -> bundle.putString(pair.first, value)
                is Int -> bundle.putInt(pair.first, value)
                is Boolean -> bundle.putBoolean(pair.first, value)
                else -> throw IllegalArgumentException("Illegal value type " + value.javaClass.canonicalName + " for key \"" + pair.first + "\"")
            }
        }
        return bundle
    }
}
