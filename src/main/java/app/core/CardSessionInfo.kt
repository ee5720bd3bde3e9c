/*
 * Immutable session record for a logged-in card: session id, user name, card image URL, card
 * number, login channel, last login and card type. Callers read or copy it through the data-class
 * members or through dispatch. Dispatch turns an integer code into a component, property, copy,
 * equals, hashCode or toString call. toString rebuilds each field label at runtime with a
 * key-driven shift over code points. It then appends the field values in constructor order and
 * ends with a closing parenthesis.
 */
package app.core

import jp.co.welnolia.cardapp.model.domain.CardType
import jp.co.welnolia.cardapp.model.domain.LoginChannel

data class CardSessionInfo(
        val sid: String,
        val userName: String?,
        val cardImageUrl: String?,
        val number: String,
        val loginChannel: LoginChannel?,
        val lastLogin: String?,
        val cardType: CardType
) : NoOpHolder2() {
        // Routes an obfuscated member index to the matching member.
        fun dispatch(methodId: Int, vararg args: Any?): Any? {
                // The code is reduced modulo a divisor derived from DispatchSeed, so only the
                // remainder picks the branch. Remainders not listed, such as 16, give null.
                return when (methodId % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
                        1 -> component1()
                        2 -> component2()
                        3 -> component3()
                        4 -> component4()
                        5 -> component5()
                        6 -> component6()
                        7 -> component7()
                        // args must hold seven values in constructor order. A value of the wrong
                        // type throws ClassCastException, and the receiver is never modified
                        // because copy returns a new instance.
                        8 -> copy(
                                sid = args[0] as String,
                                userName = args[1] as String?,
                                cardImageUrl = args[2] as String?,
                                number = args[3] as String,
                                loginChannel = args[4] as LoginChannel?,
                                lastLogin = args[5] as String?,
                                cardType = args[6] as CardType
                        )
                        // Codes 9 to 15 return the properties sorted by name, not in constructor
                        // order.
                        9 -> cardImageUrl
                        10 -> cardType
                        11 -> lastLogin
                        12 -> loginChannel
                        13 -> number
                        14 -> sid
                        15 -> userName
                        973 -> equals(args[0])
                        1793 -> hashCode()
                        3138 -> toString()
                        else -> null
                }
        }

        override fun toString(): String {
                val builder = StringBuilder()
                val prefixKey = (RouteSeed.value() xor 0x57b).toShort()
                // The array is sized to the source's char count. A code point may take two chars,
                // so only the first prefixCount slots get filled, and only those are read back.
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixCount = 0
                while (prefixReader.hasNext()) {
                        val codePoint = prefixReader.nextCodePoint()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        // Each output index adds three times the key plus the position. With a key
                        // of 5, index 10 at position 2 becomes 10 + 15 + 2 = 27.
                        prefixCodes[prefixCount] = codec.fromIndex(prefixKey + prefixKey + prefixKey + prefixCount + codec.toIndex(codePoint))
                        prefixCount++
                }
                // StringBuilder.append writes a null userName as the text null.
                builder.append(String(prefixCodes, 0, prefixCount)).append(sid)
                        .append(ShiftDecoder.decode("", (LabelSeed.value() xor 0xffff9d3c.toInt()).toShort(),
                                (LabelSeed.value() xor 0xffffad9c.toInt()).toShort())).append(userName)

                val imageKey = (RouteSeed.value() xor 0x552f).toShort()
                val imageOffset = (RouteSeed.value() xor 0x2db8).toShort()
                val imageCodes = IntArray("".length)
                val imageReader = CodePointReader("")
                var imageCount = 0
                while (imageReader.hasNext()) {
                        val codePoint = imageReader.nextCodePoint()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        // This works like the prefix but adds the key once and subtracts an
                        // offset. With key 8 and offset 3, index 10 at position 1 gives 10 + 8 + 1
                        // - 3 = 16.
                        imageCodes[imageCount] = codec.fromIndex(imageKey + imageCount + codec.toIndex(codePoint) - imageOffset)
                        imageCount++
                }
                builder.append(String(imageCodes, 0, imageCount)).append(cardImageUrl)

                val numberKey = (FieldSeed.value() xor 0x4efc).toShort()
                val numberCodes = IntArray("".length)
                val numberReader = CodePointReader("")
                var numberCount = 0
                while (numberReader.hasNext()) {
                        val codePoint = numberReader.nextCodePoint()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        numberCodes[numberCount] = codec.fromIndex(numberKey + numberCount + codec.toIndex(codePoint))
                        numberCount++
                }
                builder.append(String(numberCodes, 0, numberCount)).append(number)

                val channelKey = (ChannelSeed.value() xor 0x1d34).toShort()
                val channelCodes = IntArray("".length)
                val channelReader = CodePointReader("")
                var channelCount = 0
                while (channelReader.hasNext()) {
                        val codePoint = channelReader.nextCodePoint()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        // The key is XORed with the position before the subtraction. Key 6 at
                        // position 3 gives 5, so index 20 becomes 15.
                        channelCodes[channelCount] = codec.fromIndex(codec.toIndex(codePoint) - (channelKey.toInt() xor channelCount))
                        channelCount++
                }
                // The last labels come from MaskDecoder and OffsetDecoder, each with its own
                // seed-derived keys.
                return builder.append(String(channelCodes, 0, channelCount)).append(loginChannel)
                        .append(MaskDecoder.decode("", (DispatchSeed.value() xor 0xffffb78a.toInt()).toShort(),
                                (DispatchSeed.value() xor 0xffffba6e.toInt()).toShort())).append(lastLogin)
                        .append(OffsetDecoder.decode("", (FieldSeed.value() xor 0x1ac7).toShort())).append(cardType).append(')')
                        .toString()
        }
}
