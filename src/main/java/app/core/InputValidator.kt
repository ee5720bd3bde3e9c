/*
 * Checks a text input in a fixed order and stores the outcome in isValid and errorMessage as well
 * as in the returned ValuePair. validate passes the input to dispatch. Its main branch rejects
 * input flagged by StringChecks, then input that is too long, and accepts the input only if a
 * further dispatch check passes. Error texts come from the context's string resources. The smaller
 * branches each test the same string: single-byte encoding, comparison with a decoded string, and
 * TextPattern matches. Branch 8 combines one TextPattern match with four further dispatch checks.
 */
package app.core

import android.content.Context

class InputValidator(val context: Context) {

    /**
     * Every outcome of the main check sets this, so it reflects only the latest input.
     */
    var isValid: Boolean = false

    /**
     * Null after an accepted input; otherwise holds the localized message for the step that
     * failed.
     */
    var errorMessage: String? = null

    fun validate(input: String): ValuePair<Boolean, String?> {
        return dispatch(146408, input) as ValuePair<Boolean, String?>
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> context
            2 -> {
                val input = args[0] as String
                // Order matters: the StringChecks flag is tested before the length limit, so a
                // flagged 60-character input reports the suspicious-input message, not the
                // captcha-invalid one.
                when {
                    (StringChecks.staticDispatch(187825, input) as Boolean) -> {
                        isValid = false
                        errorMessage = context.getString(R.string.error_suspicious_input)
                        ValuePair(isValid, errorMessage)
                    }
                    // The length counts UTF-16 chars, so a 50-char input passes this step and a
                    // 51-char input fails it.
                    input.length > 50 -> {
                        isValid = false
                        errorMessage = context.getString(R.string.error_captcha_invalid)
                        ValuePair(isValid, errorMessage)
                    }
                    (dispatch(221494, input) as Boolean) -> {
                        isValid = true
                        errorMessage = null
                        ValuePair(isValid, errorMessage)
                    }
                    else -> {
                        isValid = false
                        errorMessage = context.getString(R.string.error_captcha_failed)
                        ValuePair(isValid, errorMessage)
                    }
                }
            }
            6 -> {
                // True when every character encodes to a single byte
                val charArray = (args[0] as String).toCharArray()
                // An empty input yields true, because all is vacuously true; one char that encodes
                // to two or more bytes makes the result false.
                charArray.all { it.toString().toByteArray(CharsetHolder.charset).size <= 1 }
            }
            7 -> {
                val input = args[0] as String
                val key = (SeedGenerator.nextInt() xor 0xffffb68f.toInt()).toShort()
                val step = (SeedGenerator.nextInt() xor 0xffff828b.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.forCode(codePoint)
                    // Each code point is shifted back within its CharMapper range by its position
                    // times step, XORed with key.
                    codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (index * step xor key.toInt()))
                    index++
                }
                // The result is negated, so this branch succeeds only when StringChecks reports
                // false for the input paired with the decoded text.
                !(StringChecks.staticDispatch(225339, input, String(codes, 0, index), false, 2, null) as Boolean)
            }
            4 -> {
                // Succeeds when the TextPattern reports false for the input; the pattern is
                // decoded and rebuilt on every call.
                !(TextPattern(StringDecoder.decode("", (PcgRandom.getInt() xor 0x575).toShort())).dispatch(150161, args[0] as String) as Boolean)
            }
            5 -> {
                // Unlike the branch above, the TextPattern result is returned without negation.
                TextPattern(TextDecoder.decode("", (SeededRandom.nextSecureInt() xor 0x6a1d).toShort())).dispatch(142653, args[0] as String) as Boolean
            }
            8 -> {
                // The && operators short-circuit, so each later check runs only while every
                // earlier one has returned true.
                val stringInput = (args[0] as String)
                (TextPattern(KeyDecoder.decode("", (SecureRandomSource.nextInt2() xor 0x4fcb).toShort())).dispatch(352880, stringInput) as Boolean) &&
                        (dispatch(334113, stringInput) as Boolean) &&
                        (dispatch(67576, stringInput) as Boolean) &&
                        (dispatch(195214, stringInput) as Boolean) &&
                        (dispatch(131395, stringInput) as Boolean)
            }
            else -> null
        }
    }

}
