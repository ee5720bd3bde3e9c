/*
 * Walks an input text and yields RegexMatch ranges between the hits of a finder function, like
 * splitting on delimiters. The next range is computed lazily into current, and state records
 * whether it is pending. hasNext and next both compute a range when none is pending, and next then
 * clears it. The last range runs from the end of the last hit to an end value taken from the
 * input. An optional limit ends the sequence early with that final range.
 */
package app.core

class MatchSequenceIterator(
    val input: MatchSequence
) : Iterator<RegexMatch>, IteratorMarker {

    /**
     * -1 means no range is computed yet, 0 means the input is exhausted and 1 means current holds
     * a range not yet returned.
     */
    var state: Int = -1
    /**
     * Start of the range to emit next, which is the end of the previous hit.
     */
    var nextStart: Int
    var current: RegexMatch? = null
    /**
     * Counts the ranges produced, so a positive limit can stop splitting.
     */
    var matchCount: Int = 0

    /**
     * Position for the next search. It becomes -1 once the final range has been produced, so the
     * next computation ends the sequence.
     */
    var searchFrom: Int

    private fun nextMatch(i: Int, vararg o: Any?): Any? {
        var result: Any? = null
        when (i % (0xcf39c92e.toInt() xor ConfigFlags.getKey())) {
            // Computes a range on demand and throws when none remains. It then resets state, so
            // the following call searches again.
            1 -> { if (state == -1) {
                nextMatch(7511)
            }
                if (state == 0) {
                    throw NoSuchElementException()
                }
                result = current as RegexMatch
                current = null
                state = -1 }
            3 -> { val i1 = searchFrom
                val i2 = 0
                // A negative search position means the final range was already emitted.
                if (i1 < 0) {
                    state = 0
                    current = null
                } else {
                    val limit = MatchSequence.dispatchStatic(127640, input) as Int
                    var i3 = -1
                    // Once the count reaches a positive limit, or the search position passes the
                    // text length, the rest of the text becomes one final range.
                    if (limit > 0 && ++matchCount >= MatchSequence.dispatchStatic(127640, input) as Int
                        || searchFrom > (MatchSequence.dispatchStatic(367895, input) as CharSequence).length) {
                        current = RegexMatch(nextStart,
                            TextSupport.dispatchStatic(296673, MatchSequence.dispatchStatic(367895, input) as CharSequence) as Int)
                    } else {
                        // The finder returns the start index and length of the next hit, or null
                        // when there is none.
                        val found = (MatchSequence.dispatchStatic(277798, input) as BinaryFunction)
                            .invoke(MatchSequence.dispatchStatic(367895, input) as CharSequence, searchFrom) as Pair2<*, *>?
                        if (found != null) {
                            val index = (found.first as Number).toInt()
                            val length = (found.second as Number).toInt()
                            // For example, on "a,b" with "," found at (1,1), the range is built
                            // from 0 and 1, nextStart becomes 2 and the search resumes at 2.
                            current = Ranges.dispatchStatic(168947, nextStart, index) as RegexMatch
                            nextStart = index + length
                            // A zero-length hit would be found again at the same place, so the
                            // search moves one character ahead. For example, a hit at (3,0) makes
                            // nextStart 3 and searchFrom 4.
                            i3 = nextStart + if (length == 0) 1 else i2
                        } else {
                            // With no further hit, the remaining text from nextStart becomes the
                            // last range, and searchFrom stays -1.
                            current = RegexMatch(nextStart,
                                TextSupport.dispatchStatic(296673, MatchSequence.dispatchStatic(367895, input) as CharSequence) as Int)
                        }
                    }
                    searchFrom = i3
                    state = 1
                } }
            // Answers whether a range is pending, computing one first if needed.
            1783 -> { if (state == -1) {
                nextMatch(7511)
            }
                result = state == 1 }
            2208 -> { result = dispatch(78835) as RegexMatch? }
            // This branch always throws; removal is not supported.
            2722 -> {
                val message = unsupportedMessage()
                throw UnsupportedOperationException(message) }
            else -> return null
        }
        return result
    }

    fun dispatch(i: Int, vararg o: Any?): Any? = nextMatch(i, *o)

    override                                                                                                                                                                     fun       next                (): RegexMatch = nextMatch(283758) as RegexMatch
    fun       remove              (): Unit { nextMatch(74048)
    }
    override                                                                                                                                                                     fun       hasNext             (): Boolean = nextMatch(148189) as Boolean

    private fun unsupportedMessage(): String {
        val key: Short = (StringKey.getKey() xor 0xe80).toShort()
        val mul: Short = (StringKey.getKey() xor 0x4b11).toShort()
        val shorts1: IntArray = IntArray("".length)
        val it1 = CharStream("")
        var j = 0
        while (it1.hasMore()) {
            val k1 = it1.nextCode()
            val algo1 = CodeStrategy.forCode(k1)
            shorts1[j] = algo1.shift(key + j + algo1.offset(k1) + mul)
            j++
        }
        return String(shorts1, 0, j)
    }

    init {
        val startIndex = MatchSequence.dispatchStatic(259031, input) as Int
        val length = (MatchSequence.dispatchStatic(367895, input) as CharSequence).length
        // start index clamped to the input bounds
        nextStart = Ranges.dispatchStatic(63832, startIndex, 0, length) as Int
        searchFrom = nextStart
    }
}
