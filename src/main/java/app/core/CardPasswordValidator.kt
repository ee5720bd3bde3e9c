/*
 * Checks a password against rules chosen by the card type and stores the outcome in the mutable
 * valid and errorMessage fields, which validatePassword then returns as a ResultPair. For
 * CF_Webiew it applies a length range of 6 to 20 plus one pattern test. For OMC_Plus it runs three
 * pattern tests and a length range of 8 to 10, counting failures to choose the message. Any other
 * card type leaves both fields as the previous call set them, so results can carry over between
 * calls on one instance.
 */
package app.core

import android.content.Context
import jp.co.welnolia.cardapp.model.domain.CardType

/**
 * 密码校验器
 * 根据不同卡类型进行密码校验（本地提示）
 */
class CardPasswordValidator(@JvmField val context: Context, @JvmField val cardType: CardType) {

    /**
     * Message from the last failed check, or null after a pass; it is not cleared at the start of
     * a validation.
     */
    @JvmField
    var errorMessage: String? = null

    /**
     * Becomes true only on a pass; it starts false, so an unsupported card type on the first call
     * reports invalid.
     */
    @JvmField
    var valid = false

    private fun dispatchImpl(identifier: Int, vararg args: Any?): Any? {
        return when (identifier % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> cardType
            2 -> context
            3 -> {
                val password = args[0] as String
                when (cardType) {
                    CardType.CF_Webiew -> {
                        val message = context.getString(2131755441)
                        // Fails when the length is outside 6..20 or the pattern dispatch returns
                        // true; a 5-character password fails on length and, because ||
                        // short-circuits, the pattern is never built or tested.
                        if (password.length < 6 || password.length > 20 ||
                            PatternWrapper(TextMapper.decode("", (KeyShift.value() xor 0xcd2).toShort()))
                                .dispatch(210225, password) as Boolean
                        ) {
                            valid = false
                            errorMessage = message
                        } else {
                            valid = true
                            errorMessage = null
                        }
                    }
                    CardType.OMC_Plus -> {
                        // the three patterns are decoded at run time
                        val firstPattern = run {
                            val key = (KeySeed.value() xor 0x3200).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var length = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val codec = GlyphCodec.forCodePoint(codePoint)
                                codes[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + length))
                                length++
                            }
                            String(codes, 0, length)
                        }
                        var cnt: Int
                        // A match of the first pattern is a failure, whereas for the next two a
                        // non-match fails; cnt starts the failure count here at 1 or 0.
                        if (PatternWrapper(firstPattern).dispatch(198963, password) as Boolean) {
                            valid = false; cnt = 1
                            errorMessage = context.getString(2131755438)
                        } else {
                            cnt = 0
                        }
                        val secondPattern = run {
                            val key = (KeyOffset.value() xor 0xffffc9ee.toInt()).toShort().toInt()
                            val offset = (KeyOffset.value() xor 0xffffad0e.toInt()).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var length = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val codec = GlyphCodec.forCodePoint(codePoint)
                                codes[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + length) - offset)
                                length++
                            }
                            String(codes, 0, length)
                        }
                        if (!(PatternWrapper(secondPattern).dispatch(168931, password) as Boolean)) {
                            valid = false; cnt++
                            errorMessage = context.getString(2131755439)
                        }
                        val thirdPattern = run {
                            val base = (KeyMask.value() xor 0x6ce).toShort().toInt()
                            val step = (KeyMask.value() xor 0x5cc8).toShort().toInt()
                            val table = KeyTable.values
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var length = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val codec = GlyphCodec.forCodePoint(codePoint)
                                codes[length] = codec.fromIndex(
                                    codec.toIndex(codePoint) - (table[length % table.size].toInt() xor (length * step + base))
                                )
                                length++
                            }
                            String(codes, 0, length)
                        }
                        if (!(PatternWrapper(thirdPattern).dispatch(244011, password) as Boolean)) {
                            valid = false; cnt++
                            errorMessage = context.getString(2131755440)
                        }
                        // Lengths 8, 9 and 10 pass; 7 or 11 add one failure.
                        if (password.length < 8 || password.length > 10) {
                            valid = false
                            cnt++
                            errorMessage = context.getString(2131755437)
                        }
                        // With two or more failures the specific message is replaced by a general
                        // one; with exactly one, the message and valid = false from that check
                        // stay; with none, the result is set to valid. If only the length check
                        // fails, cnt is 1 and message 2131755437 is kept.
                        if (cnt > 1) {
                            errorMessage = context.getString(2131755442)
                        } else if (cnt == 0) {
                            valid = true
                            errorMessage = null
                        }
                    }
                    else -> {

                    }
                }
                // The pair is read back from the fields, so a card type handled by the empty else
                // returns whatever the previous call stored.
                ResultPair(valid, errorMessage)
            }
            else -> null
        }
    }

    fun dispatch(identifier: Int, vararg args: Any?): Any? {
        return dispatchImpl(identifier, *args)
    }

    @Suppress("UNCHECKED_CAST")
    fun validatePassword(password: String): ResultPair<Boolean, String?> {
        return dispatchImpl(367895, password) as ResultPair<Boolean, String?>
    }

}
