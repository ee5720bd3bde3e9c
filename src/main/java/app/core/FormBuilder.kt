package app.core

import java.nio.charset.Charset

/**
 * 名称与值的编码列表构建器
 * 支持字符集设置
 */
class FormBuilder(@JvmField val charset: Charset? = null) {
    @JvmField
    val names: MutableList<String> = mutableListOf()

    @JvmField
    val values: MutableList<String> = mutableListOf()

    // 按归约后的操作码选择操作
    private fun handle(code: Int, vararg args: Any?): Any? {
        val result: Any?
        when (code % (0xcf39c92e.toInt() xor KeySeed.value())) {
            1 -> {
                val name = args[0] as String
                val value = args[1] as String
                result = this
                val encoder = TextEncoders.DEFAULT
                val nameEncodeSet = KeyedText.decode("", (SeedGenerator.nextInt() xor 0x9cb).toShort())
                names.add(
                    TextEncoder.callStatic(
                        277807, encoder, name, 0, 0, nameEncodeSet, false, false, true, false, charset, 91, null
                    ) as String
                )
                val valueKey = (SeededRandom.nextSecureInt() xor 0x6be0).toShort()
                val decoded = IntArray("".length)
                val stream = CharStream("")
                var i = 0
                while (stream.hasNext()) {
                    val ch = stream.next()
                    val shifter = CharShifter.of(ch)
                    val offset = shifter.offset(ch)
                    val table = ShortTable.table
                    decoded[i] = shifter.shift(offset - (table[i % table.size].toInt() xor (valueKey + i)))
                    i++
                }
                val valueEncodeSet = String(decoded, 0, i)
                values.add(
                    TextEncoder.callStatic(
                        277807, encoder, value, 0, 0, valueEncodeSet, false, false, true, false, charset, 91, null
                    ) as String
                )
            }
            2 -> {
                val name = args[0] as String
                val value = args[1] as String
                result = this
                val encoder = TextEncoders.DEFAULT
                val nameKey = (SeededRandom.nextSecureInt() xor 0x2e1e).toShort()
                val decoded = IntArray("".length)
                val stream = CharStream("")
                var i = 0
                while (stream.hasNext()) {
                    val ch = stream.next()
                    val shifter = CharShifter.of(ch)
                    decoded[i] = shifter.shift(nameKey + nameKey + i + shifter.offset(ch))
                    i++
                }
                val nameEncodeSet = String(decoded, 0, i)
                names.add(
                    TextEncoder.callStatic(
                        277807, encoder, name, 0, 0, nameEncodeSet, true, false, true, false, charset, 83, null
                    ) as String
                )
                val valueEncodeSet = OffsetText.decode("", (SaltSeed.value() xor 0xffffebed.toInt()).toShort())
                values.add(
                    TextEncoder.callStatic(
                        277807, encoder, value, 0, 0, valueEncodeSet, true, false, true, false, charset, 83, null
                    ) as String
                )
            }
            3 -> result = EncodedPairs(names, values)
            else -> return null
        }
        return result
    }

    operator fun invoke(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }
}
