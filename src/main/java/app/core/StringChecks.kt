/*
 * Compares a string against values produced at run time by decode helpers or code-point loops, and
 * returns a Boolean. checkValue and dispatch each choose a branch from the remainder of the tag.
 * Some branches test that the string matches none of the expected values, others that it matches
 * one. Unknown tags return null, so callers must not cast that result to Boolean blindly.
 */
package app.core

object StringChecks {

    @JvmStatic
    fun checkValue(tag: Int, vararg args: Any?): Any? {
        val state = tag % (0xCF39C92E.toInt() xor SeedProvider.getIntKey())
        return when (state) {
            // True only when actual differs from both decoded strings.
            5 -> {
                val actual = args[0] as String
                val expected = StringHelper.decodeString(
                    "",
                    (SeedGenerator.nextInt() xor 0x69DA).toShort(),
                    (SeedGenerator.nextInt() xor 0x4C63).toShort()
                )
                actual != expected && actual != StringDecoder.decode(
                    "",
                    (SeededRandom.nextSecureInt() xor 0x2B30).toShort()
                )
            }
            // True as soon as actual equals one of five expected strings. They are tested in
            // pairs, and a later group is built only when the earlier ones have not matched.
            6 -> {
                val actual = args[0] as String
                val firstKey = (SecureRandomSource.nextInt2() xor 0x471D).toShort()
                val firstCodes = IntArray("".length)
                val firstReader = CodePointIterator("")
                var firstIndex = 0
                while (firstReader.hasMore()) {
                    val code = firstReader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(code)
                    val offset = strategy.offset(code)
                    val table = ShortTable.table
                    // Subtracts, from each code point's offset, the ShortTable entry at index
                    // modulo the table size xor'ed with key plus index. The table wraps, so inputs
                    // longer than the table reuse its entries.
                    firstCodes[firstIndex] = strategy.shift(offset - (table[firstIndex % table.size].toInt() xor (firstKey + firstIndex)))
                    firstIndex++
                }
                if (actual != String(firstCodes, 0, firstIndex) &&
                    actual != CodecUtils.decodeWithKey("", (SeedGenerator.nextInt() xor 0x7BA5).toShort())
                ) {
                    val secondBase = (SeedTable.getCachedIndex() xor 0x14D0).toShort()
                    val secondStep = (SeedTable.getCachedIndex() xor 0x2F88).toShort()
                    val secondCodes = IntArray("".length)
                    val secondReader = CodePointIterator("")
                    var secondIndex = 0
                    while (secondReader.hasMore()) {
                        val code = secondReader.nextCodePoint()
                        val strategy = CodeStrategy.forCode(code)
                        // The second decoder uses (index * step) xor base in place of the table
                        // lookup.
                        secondCodes[secondIndex] = strategy.shift(strategy.offset(code) - ((secondIndex * secondStep) xor secondBase.toInt()))
                        secondIndex++
                    }
                    if (actual != String(secondCodes, 0, secondIndex) &&
                        actual != HashUtils.decodeName("", (KeySeed.current() xor 0x6043).toShort())
                    ) {
                        val thirdKey = (SeedGenerator.nextInt() xor 0x3491).toShort()
                        val thirdCodes = IntArray("".length)
                        val thirdReader = CodePointIterator("")
                        var thirdIndex = 0
                        while (thirdReader.hasMore()) {
                            val code = thirdReader.nextCodePoint()
                            val strategy = CodeStrategy.forCode(code)
                            // The last candidate subtracts twice the key plus the index. Equality
                            // with it alone decides the branch's result.
                            thirdCodes[thirdIndex] = strategy.shift(strategy.offset(code) - (thirdKey + thirdKey + thirdIndex))
                            thirdIndex++
                        }
                        actual == String(thirdCodes, 0, thirdIndex)
                    } else {
                        true
                    }
                } else {
                    true
                }
            }
            else -> null
        }
    }

    /**
     * Holds two more single-value checks using the same tag switch as checkValue.
     */
    fun dispatch(tag: Int, vararg args: Any?): Any? {
        val state = tag % (0xCF39C92E.toInt() xor SeedProvider.getIntKey())
        return when (state) {
            1 -> {
                val actual = args[0] as String
                val base = (SeedProvider.getIntKey() xor 0xFFFFEDC3.toInt()).toShort()
                val step = (SeedProvider.getIntKey() xor 0xFFFFB2C6.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasMore()) {
                    val code = reader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(code)
                    val offset = strategy.offset(code)
                    val table = ShortTable.table
                    // The table entry is xor'ed with index * step + base. For example, step 2 and
                    // base 5 at index 3 give 11.
                    codes[index] = strategy.shift(offset - (table[index % table.size].toInt() xor (index * step + base)))
                    index++
                }
                // True when actual differs from the decoded value.
                actual != String(codes, 0, index)
            }
            2 -> {
                val actual = args[0] as String
                val base = (MersenneRandom.nextInt() xor 0xFFFFAD85.toInt()).toShort()
                val adjust = (MersenneRandom.nextInt() xor 0xFFFF9789.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasMore()) {
                    val code = reader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(code)
                    // Subtracts base plus index from each offset, then adds adjust back.
                    codes[index] = strategy.shift(strategy.offset(code) - (base + index) + adjust)
                    index++
                }
                // Unlike the branch above, this returns true on a match.
                actual == String(codes, 0, index)
            }
            else -> null
        }
    }
}
