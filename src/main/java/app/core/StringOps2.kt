/*
 * Implements string predicates and transformations behind one numbered dispatch: the remainder of
 * the state number picks a case, and positional callArgs carry the operands. Several cases only
 * unpack arguments, turn a bit mask into a defaulted ignoreCase and re-enter dispatch with another
 * state number, so an entry point and its worker run through the same when. The workers cover
 * prefix, suffix and region matching, null-aware equality, character and substring replacement,
 * repetition and an every-character check. They lean on TextFunctions, TextSearch, CharClasses and
 * CharEquality for searching and per-character tests.
 */
package app.core

/**
 * String comparison, replacement and repetition helpers, reached through a numbered dispatch.
 */
open class StringOps2 : NumberParser() {
    companion object {

        /**
         * The case is the remainder of state divided by a divisor derived from DispatchKey.key(),
         * and states that land on no case return null. Each case casts callArgs by position, so a
         * wrong type or too few arguments throws.
         */
        @JvmStatic
        fun dispatch(state: Int, vararg callArgs: Any?): Any? =
            when (state % (0xcf39c92e.toInt() xor DispatchKey.key())) {
                // Prefix test at startIndex. Mask bit 4 picks the default false for ignoreCase
                // before TextFunctions.startsWith does the work.
                15 -> {
                    val thisStr = callArgs[0] as String
                    val other = callArgs[1] as String
                    val startIndex: Int = callArgs[2] as Int
                    val ignoreCase: Boolean = callArgs[3] as Boolean
                    val mask = callArgs[4] as Int
                    callArgs[5] as Any?
                    // A set mask bit means the default value is used.
                    TextFunctions.startsWith(thisStr, other, startIndex, if ((mask and 4) != 0) false else ignoreCase)
                }
                // Character replacement entry point. The arguments are read out of order but are
                // forwarded as receiver, oldValue, newValue, ignoreCase, and mask bit 4 forces
                // ignoreCase to false.
                27 -> {
                    val ignoreCase: Boolean = callArgs[3] as Boolean
                    val oldValue: Char = callArgs[1] as Char
                    val newValue: Char = callArgs[2] as Char
                    val receiver = callArgs[0] as String
                    val mask = callArgs[4] as Int
                    callArgs[5] as Any?
                    dispatch(112645, receiver, oldValue, newValue, if ((mask and 4) != 0) false else ignoreCase) as String
                }
                // Replaces every occurrence of oldValue. For example, "aXbXc" with X replaced by
                // "--" finds index 1 and appends "a--", resumes at 2 and finds 3, appends "b--",
                // then the search fails and the tail "c" gives "a--b--c".
                26 -> {
                    val receiver = callArgs[0] as String
                    val oldValue = callArgs[1] as String
                    val newValue = callArgs[2] as String
                    val ignoreCase: Boolean = callArgs[3] as Boolean
                    var occurrenceIndex: Int = TextSearch.dispatch(176492, receiver, oldValue, 0, ignoreCase) as Int
                    // With no match the receiver itself is returned, and no new string is built.
                    if (occurrenceIndex < 0) {
                        receiver
                    } else {
                        val oldValueLength = oldValue.length
                        // A step of at least 1 makes an empty oldValue move forward instead of
                        // matching at the same index forever.
                        val searchStep = IntBounds.coerceAtLeast(oldValueLength, 1)
                        val newLengthHint = receiver.length - oldValueLength + newValue.length
                        // The Int sum goes negative only when the lengths overflow, so that case
                        // is reported as OutOfMemoryError before StringBuilder gets a negative
                        // capacity.
                        if (newLengthHint < 0) throw OutOfMemoryError()
                        val sb = StringBuilder(newLengthHint)
                        var i = 0
                        do {
                            sb.append(receiver, i, occurrenceIndex)
                            sb.append(newValue)
                            // i marks where the unreplaced text resumes, just past the current
                            // match.
                            i = occurrenceIndex + oldValueLength
                            // A match at the very end of the receiver, which an empty oldValue can
                            // produce, ends the loop before any search starts beyond the string.
                            if (occurrenceIndex >= receiver.length) break
                            occurrenceIndex = TextSearch.dispatch(176492, receiver, oldValue, occurrenceIndex + searchStep, ignoreCase) as Int
                        } while (occurrenceIndex > 0)
                        // Copies whatever follows the last match.
                        sb.append(receiver, i, receiver.length)
                        sb.toString()
                    }
                }
                // True for an empty sequence. Otherwise it is true only when CharClasses accepts
                // every character, and the loop stops at the first rejected one.
                21 -> {
                    val receiver = callArgs[0] as CharSequence
                    if (receiver.length == 0) {
                        true
                    } else {
                        var all = true
                        val indices: Iterable<*> = TextFunctions.dispatch(277902, receiver) as IndexRange
                        // An empty index collection skips creating an iterator, and all stays
                        // true.
                        if (indices !is Collection<*> || !indices.isEmpty()) {
                            val iterator = indices.iterator() as IntIterator
                            while (iterator.hasNext()) {
                                if (!(CharClasses.dispatch(105118, receiver[iterator.nextInt()]) as Boolean)) {
                                    all = false
                                    break
                                }
                            }
                        }
                        all
                    }
                }
                19 -> {
                    val thisStr = callArgs[0] as String?
                    val other = callArgs[1] as String?
                    val ignoreCase: Boolean = callArgs[2] as Boolean
                    // Two nulls are equal, a null and a non-null are not, and two non-null strings
                    // are compared exactly or case-insensitively.
                    if (thisStr == null) other == null
                    else if (!ignoreCase) thisStr == other
                    else thisStr.equals(other, ignoreCase = true)
                }
                // Mask bit 2 resolves the defaulted ignoreCase, then prefix, str and the flag are
                // forwarded to another case.
                16 -> {
                    val prefix = callArgs[0] as String
                    val str = callArgs[1] as String
                    val ignoreCase: Boolean = callArgs[2] as Boolean
                    val mask = callArgs[3] as Int
                    callArgs[4] as Any?
                    dispatch(183960, prefix, str, if ((mask and 2) != 0) false else ignoreCase) as Boolean
                }
                // Suffix test. The case-insensitive path compares str with the tail of suffix,
                // starting at their length difference: "photo.JPG" and ".jpg" are compared from
                // offset 5 for 4 characters.
                17 -> {
                    val suffix = callArgs[0] as String
                    val str = callArgs[1] as String
                    val ignoreCase: Boolean = callArgs[2] as Boolean
                    if (!ignoreCase) {
                        suffix.endsWith(str)
                    } else {
                        val offset1 = suffix.length - str.length
                        dispatch(225262, suffix, offset1, str, 0, str.length, true) as Boolean
                    }
                }
                // Prefix test from index 0. The case-insensitive path is a region match over the
                // full length of other at the start of thisStr.
                14 -> {
                    val thisStr = callArgs[0] as String
                    val other = callArgs[1] as String
                    val ignoreCase: Boolean = callArgs[2] as Boolean
                    if (!ignoreCase) {
                        thisStr.startsWith(other)
                    } else {
                        dispatch(225262, thisStr, 0, other, 0, other.length, ignoreCase) as Boolean
                    }
                }
                // Substring replacement entry point. Mask bit 4 stands for the default ignoreCase,
                // and the arguments are forwarded to another case.
                28 -> {
                    val receiver = callArgs[0] as String
                    val oldValue = callArgs[1] as String
                    val newValue = callArgs[2] as String
                    val ignoreCase: Boolean = callArgs[3] as Boolean
                    val mask = callArgs[4] as Int
                    callArgs[5] as Any?
                    dispatch(240282, receiver, oldValue, newValue,
                        if ((mask and 4) != 0) false else ignoreCase) as String
                }
                // Region match entry point. Here ignoreCase comes after five other arguments, so
                // its default is marked by mask bit 0x10.
                23 -> {
                    val thisStr = callArgs[0] as String
                    val thisOffset: Int = callArgs[1] as Int
                    val other = callArgs[2] as String
                    val otherOffset: Int = callArgs[3] as Int
                    val eqLen: Int = callArgs[4] as Int
                    val ignoreCase: Boolean = callArgs[5] as Boolean
                    val mask = callArgs[6] as Int
                    callArgs[7] as Any?
                    val ignore = if ((mask and 0x10) != 0) false else ignoreCase
                    dispatch(225262, thisStr, thisOffset, other, otherOffset, eqLen, ignore) as Boolean
                }
                // Prefix test at startIndex. When ignoring case, it becomes a region match over
                // the full length of prefix.
                29 -> {
                    val thisStr = callArgs[0] as String
                    val prefix = callArgs[1] as String
                    val startIndex: Int = callArgs[2] as Int
                    val ignoreCase: Boolean = callArgs[3] as Boolean
                    if (!ignoreCase) {
                        thisStr.startsWith(prefix, startIndex)
                    } else {
                        dispatch(225262, thisStr, startIndex, prefix, 0, prefix.length, ignoreCase) as Boolean
                    }
                }
                // Region comparison that relies on String.regionMatches, which returns false when
                // either range falls outside its string.
                22 -> {
                    val thisStr = callArgs[0] as String
                    val thisOffset: Int = callArgs[1] as Int
                    val other = callArgs[2] as String
                    val otherOffset: Int = callArgs[3] as Int
                    val eqLen: Int = callArgs[4] as Int
                    val ignoreCase: Boolean = callArgs[5] as Boolean
                    if (!ignoreCase) {
                        thisStr.regionMatches(thisOffset, other, otherOffset, eqLen)
                    } else {
                        thisStr.regionMatches(thisOffset, other, otherOffset, eqLen, ignoreCase)
                    }
                }
                // Mask bit 2 resolves the defaulted ignoreCase before TextFunctions.matches
                // receives thisStr and prefix.
                20 -> {
                    val thisStr = callArgs[0] as String
                    val prefix = callArgs[1] as String
                    val ignoreCase: Boolean = callArgs[2] as Boolean
                    val mask = callArgs[3] as Int
                    callArgs[4] as Any?
                    val ignore = if ((mask and 2) != 0) false else ignoreCase
                    TextFunctions.matches(thisStr, prefix, ignore)
                }
                // Repeats str count times. A negative count throws, and the message is the decoded
                // prefix followed by the count and a period.
                24 -> {
                    val str = callArgs[0] as CharSequence
                    val count: Int = callArgs[1] as Int
                    if (count < 0) {
                        // Decodes the message prefix.
                        val shift = (MessageKey.key() xor 0xf94).toShort()
                        val offset = (MessageKey.key() xor 0x66f3).toShort()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val shifter = CharShift.of(codePoint)
                            // Each code point is rebuilt from its own offset plus two key-derived
                            // values and its position in the string.
                            codePoints[length] = shifter.fromOffset(shift + length + shifter.offset(codePoint) + offset)
                            length++
                        }
                        val sb = StringBuilder().apply {
                            append(String(codePoints, 0, length))
                            append(count)
                            append('.')
                        }
                        throw IllegalArgumentException(sb.toString())
                    }
                    // Counts 0 and 1, and empty or single-character input, skip the general
                    // builder loop. For example, "ab" with count 3 reserves 6 characters and
                    // yields "ababab".
                    when (count) {
                        0 -> ""
                        1 -> str.toString()
                        else -> {
                            when (str.length) {
                                0 -> ""
                                1 -> {
                                    val single = str[0]
                                    // A single character fills a CharArray of length count instead
                                    // of being appended as a one-character sequence over and over.
                                    val chars = CharArray(count)
                                    for (i in 0 until count) chars[i] = single
                                    chars.concatToString()
                                }
                                else -> {
                                    val builder = StringBuilder(str.length * count)
                                    // The iterator over IndexRange(1, count) only drives one
                                    // append of str for each value it yields.
                                    val repeatIterator = IndexRange(1, count).dispatch(108873) as IntIterator
                                    while (repeatIterator.hasNext()) {
                                        repeatIterator.nextInt()
                                        builder.append(str)
                                    }
                                    builder.toString()
                                }
                            }
                        }
                    }
                }
                // Character replacement. The exact path uses String.replace, while the
                // case-insensitive path rebuilds the string, swapping in newValue for each
                // character that CharEquality reports equal to oldValue.
                25 -> {
                    val receiver = callArgs[0] as String
                    val oldValue = callArgs[1] as Char
                    val newValue = callArgs[2] as Char
                    val ignoreCase: Boolean = callArgs[3] as Boolean
                    if (!ignoreCase) {
                        receiver.replace(oldValue, newValue)
                    } else {
                        val length = receiver.length
                        val builder = StringBuilder(length)
                        for (i in 0 until receiver.length) {
                            val c = receiver[i].let { if (CharEquality.dispatch(63822, it, oldValue, ignoreCase) as Boolean) newValue else it }
                            builder.append(c)
                        }
                        builder.toString()
                    }
                }
                // Mask bit 2 resolves the defaulted ignoreCase before prefix, str and the flag are
                // forwarded to another case.
                18 -> {
                    val prefix = callArgs[0] as String
                    val str = callArgs[1] as String
                    val ignoreCase: Boolean = callArgs[2] as Boolean
                    val mask = callArgs[3] as Int
                    callArgs[4] as Any?
                    val ignore = if ((mask and 2) != 0) false else ignoreCase
                    dispatch(135161, prefix, str, ignore) as Boolean
                }
                else -> null
            }
    }
}
