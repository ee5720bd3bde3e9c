/*
 * Looks up a MainTab entry by its index, reached through a code-based dispatch.
 */
package app.core

import jp.co.welnolia.cardapp.presentation.main.MainTab

class MainTabResolver {

    private fun mainTabFromIndex(code: Int, vararg args: Any?): Any? {
        // Codes that do not reduce to 1 under the key-derived modulus return null.
        when (code % (0xcf39c92e.toInt() xor ModulusKey.value())) {
            1 -> {
                val index = args[0] as Int
                val entries = MainTab.entries
                // An index outside 0 until entries.size throws IndexOutOfBoundsException.
                return entries[index]
            }
            else -> return null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = mainTabFromIndex(code, *args)
}
