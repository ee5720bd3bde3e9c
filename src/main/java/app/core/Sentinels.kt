/*
 * Holds shared sentinel objects: five Tag values built once at class load from computed strings,
 * and two ActiveState values. The closed one is built with false and the null one with true.
 * wrapValue returns them by opcode, and it also wraps and unwraps Dispatcher12 values through
 * DispatchWrapper.
 */
package app.core

class Sentinels {
    companion object {
        @JvmField
        val boxedTrue: Tag
        @JvmField
        val boxedFalse: Tag
        @JvmField
        val completeSentinel: Tag
        @JvmField
        val removedSentinel: Tag
        @JvmField
        val emptySentinel: Tag
        @JvmField
        val closedSentinel: ActiveState
        @JvmField
        val nullSentinel: ActiveState

        /**
         * Each Tag text is built by walking the code points of a source string. Each one is
         * shifted through CharMapper by an amount from runtime keys and its index, and the running
         * count bounds the String built.
         */
        init {
            val firstBase = (SeedGenerator.nextInt() xor 0x4b27).toShort()
            val firstStep = (SeedGenerator.nextInt() xor 0x6d22).toShort()
            val firstCodes = IntArray("".length)
            val firstReader = CodePointReader("")
            var firstCount = 0
            while (firstReader.hasNext()) {
                val codePoint = firstReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                val shifts = ShiftTable.SHIFTS
                // The shift XORs the ShiftTable entry at index mod table size with index times
                // step plus base.
                firstCodes[firstCount] = mapper.fromValue(value - (shifts[firstCount % shifts.size].toInt() xor (firstCount * firstStep + firstBase)))
                firstCount++
            }
            val firstText = String(firstCodes, 0, firstCount)
            boxedTrue = Tag(firstText)

            val secondBase = (SeedGenerator.nextInt() xor 0x4baf).toShort()
            val secondCodes = IntArray("".length)
            val secondReader = CodePointReader("")
            var secondCount = 0
            while (secondReader.hasNext()) {
                val codePoint = secondReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                // Here the shift is just base plus index, so each later code point moves one step
                // further.
                secondCodes[secondCount] = mapper.fromValue(mapper.toValue(codePoint) - (secondBase + secondCount))
                secondCount++
            }
            val secondText = String(secondCodes, 0, secondCount)
            boxedFalse = Tag(secondText)

            val thirdBase = (ShiftKey.value() xor 0xffffc6df.toInt()).toShort()
            val thirdOffset = (ShiftKey.value() xor 0xffffb628.toInt()).toShort()
            val thirdCodes = IntArray("".length)
            val thirdReader = CodePointReader("")
            var thirdCount = 0
            while (thirdReader.hasNext()) {
                val codePoint = thirdReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                // Subtracts base plus index, then adds a fixed offset.
                thirdCodes[thirdCount] = mapper.fromValue(mapper.toValue(codePoint) - (thirdBase + thirdCount) + thirdOffset)
                thirdCount++
            }
            val thirdText = String(thirdCodes, 0, thirdCount)
            completeSentinel = Tag(thirdText)

            // The removed sentinel's text comes from TagCodec rather than an inline loop.
            val removedText = TagCodec.decodeTag("", (SlotTable.mainClassHash() xor 0x1283).toShort(),
                (SlotTable.mainClassHash() xor 0x2f02).toShort())
            removedSentinel = Tag(removedText)

            val fourthKey = (SecureRandomSource.nextInt2() xor 0x27a5).toShort()
            val fourthCodes = IntArray("".length)
            val fourthReader = CodePointReader("")
            var fourthCount = 0
            while (fourthReader.hasNext()) {
                val codePoint = fourthReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                // Adds three times the key plus the index, where the earlier loops subtract.
                fourthCodes[fourthCount] = mapper.fromValue(fourthKey + fourthKey + fourthKey + fourthCount + mapper.toValue(codePoint))
                fourthCount++
            }
            val fourthText = String(fourthCodes, 0, fourthCount)
            emptySentinel = Tag(fourthText)

            // The two ActiveState sentinels differ only in the Boolean passed to their
            // constructor.
            closedSentinel = ActiveState(false)
            nullSentinel = ActiveState(true)
        }

        @JvmStatic
        fun wrapValue(opcode: Int, vararg args: Any?): Any? = when (opcode % (0xcf39c92e.toInt() xor OpcodeKey.value())) {
            2 -> boxedTrue
            3 -> completeSentinel
            4 -> nullSentinel
            5 -> closedSentinel
            6 -> emptySentinel
            7 -> removedSentinel
            // Wraps only Dispatcher12 values; anything else, including null, is returned
            // unchanged.
            8 -> args[0].let { value -> if (value is Dispatcher12) DispatchWrapper(value) else value }
            // Undoes the opcode 8 wrap. If the value is not a DispatchWrapper, or its wrapped
            // field is null, the value itself is returned.
            9 -> args[0].let { value -> (if (value is DispatchWrapper) value else null)?.wrapped ?: value }
            else -> null
        }
    }
}
