/*
 * Parses decimal or other-radix text into Int or Long without throwing on bad input. Malformed
 * text, an empty string, a lone sign or overflow all return null. Digits are accumulated as a
 * negative total so the most negative value fits, and the sign is applied at the end.
 */
package app.core

open class NumberParser : PlainBaseTask() {

    companion object {
        /**
         * Parses a string into an Int or a Long in the given radix, or returns null when it is not a valid number.
         */
        @JvmStatic
        fun parseNumber(i: Int, vararg args: Any?): Any? {
            when (i % (NonceProvider.getKey() xor 0xcf39c92e.toInt())) {
                10 -> {
                    val s = args[0] as String
                    // Radix-10 shortcut that forwards to the general Int parse.
                    return parseNumber(259037, s, 10) as Int?
                }
                11 -> {
                    val s = args[0] as String
                    val radix = args[1] as Int
                    RadixSupport.dispatch(48807, radix) as Int
                    val length = s.length
                    if (length == 0) return null
                    var result = 0
                    val firstChar = s[0]
                    // The bound for positive results is -Int.MAX_VALUE. A leading '-' widens it to
                    // Int.MIN_VALUE.
                    var limit = -Int.MAX_VALUE
                    var start = 1
                    val isNegative: Boolean
                    // Only characters below '0' are treated as a sign. Any other leading character
                    // is parsed as a digit from index 0.
                    if (firstChar.compareTo('0') < 0) {
                        if (length == 1) return null
                        if (firstChar == '-') {
                            limit = Int.MIN_VALUE
                            isNegative = true
                        } else {
                            if (firstChar != '+') return null
                            isNegative = false
                        }
                    } else {
                        isNegative = false
                        start = 0
                    }
                    // Starting threshold for the pre-multiply check. The first time result drops
                    // below it, the threshold becomes limit / radix and is checked again. A second
                    // drop below it returns null.
                    var limitBeforeMul = -59652323
                    for (index in start until length) {
                        // A negative digit means the character is not a digit in this radix, so
                        // the whole parse fails.
                        val digit = DigitSupport.dispatch(213980, s[index], radix) as Int
                        if (digit < 0) return null
                        if (result < limitBeforeMul) {
                            if (limitBeforeMul != -59652323) return null
                            limitBeforeMul = limit / radix
                            if (result < limitBeforeMul) return null
                        }
                        val multiplied = result * radix
                        // Rejects a step that would pass the bound after subtracting this digit.
                        // For example, "-5" gives multiplied 0, which is not below MIN_VALUE + 5,
                        // so result becomes -5.
                        if (multiplied < limit + digit) return null
                        result = multiplied - digit
                    }
                    // Negating a positive result is in range because its bound was -Int.MAX_VALUE.
                    // For example, "12" accumulates 0, -1, -12 and returns 12.
                    return if (isNegative) result else -result
                }
                12 -> {
                    val s = args[0] as String
                    // Radix-10 shortcut that forwards to the general Long parse.
                    return parseNumber(322857, s, 10) as Long?
                }
                13 -> {
                    val s = args[0] as String
                    val radix = args[1] as Int
                    RadixSupport.dispatch(48807, radix) as Int
                    val length = s.length
                    if (length == 0) return null
                    var start = 0
                    val firstChar = s[0]
                    var limit = -Long.MAX_VALUE
                    // Starts as negative. A leading '-' keeps that and skips the sign, '+' clears
                    // it and skips the sign, and any other character clears it and starts at index
                    // 0.
                    var isNegative = true
                    if (firstChar.compareTo('0') < 0) {
                        if (length == 1) return null
                        if (firstChar == '-') {
                            limit = Long.MIN_VALUE
                            start = 1
                        } else {
                            if (firstChar != '+') return null
                            isNegative = false
                            start = 1
                        }
                    } else {
                        isNegative = false
                    }
                    var result = 0L
                    // Same one-time threshold swap as the Int parse, using limit / radix in Long
                    // arithmetic.
                    var limitBeforeMul = -256204778801521550L
                    for (index in start until length) {
                        val digit = DigitSupport.dispatch(213980, s[index], radix) as Int
                        if (digit < 0) return null
                        if (result < limitBeforeMul) {
                            if (limitBeforeMul != -256204778801521550L) return null
                            limitBeforeMul = limit / radix
                            if (result < limitBeforeMul) return null
                        }
                        val multiplied = result * radix
                        val digitLong = digit.toLong()
                        // Same bound check as the Int parse, with the digit widened to Long before
                        // adding.
                        if (multiplied < limit + digitLong) return null
                        result = multiplied - digitLong
                    }
                    return if (isNegative) result else -result
                }
            }
            return null
        }
    }
}
