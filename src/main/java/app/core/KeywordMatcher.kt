/*
 * Finds where any of several keywords first occurs in a character sequence, starting from a given
 * index. It returns that position paired with the matched keyword's length, or null when nothing
 * matches. invoke and findMatch both pass the sequence and start index to handle. The search is
 * done by IndexFinder with the stored keywords and ignoreCase.
 */
package app.core

import kotlin.jvm.internal.Lambda

class KeywordMatcher(
    @JvmField val keywords: List<String>,
    @JvmField val ignoreCase: Boolean
) : Lambda<Any?>(2), DispatchFunction2 {

    // Routes an operation code to its implementation.
    private fun handle(i: Int, vararg os: Any?): Any? {
        val result: ValuePair<*, *>?
        when (i % (0xcf39c92e.toInt() xor SeedTable.seed())) {
            1 -> {
                val sequence = os[0] as CharSequence
                val startIndex = os[1] as Int
                // match.first is the position and match.second is the matched keyword string.
                val match = IndexFinder.staticDispatch(195241, sequence, keywords, startIndex, ignoreCase, false) as ValuePair<*, *>?
                // Pairs the match position with the length of the matched keyword.
                result = if (match != null) Pairs.of(match.first, Integer.valueOf((match.second as String).length)) else null
            }
            1844 -> {
                // Accepts any Number as the start index, so a Long is narrowed with toInt().
                result = findMatch(os[0] as CharSequence, (os[1] as Number).toInt())
            }
            else -> return null
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun findMatch(sequence: CharSequence, startIndex: Int): ValuePair<Int, Int>? {
        return handle(225241, sequence, startIndex) as ValuePair<Int, Int>?
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return handle(88186, o1, o2)
    }
}
