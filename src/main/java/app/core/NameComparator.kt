/*
 * Orders two ValuePair objects by the names of the NameEntry values they hold. compare goes
 * through dispatch, which reads each entry's name and pads any name shorter than eight characters
 * with a suffix built at run time. A missing name is replaced by a fallback string that is also
 * built at run time. Both strings are then handed to TextOps, whose result becomes the comparison.
 */
package app.core

class NameComparator<T> : Comparator<Any?> {
    // The operation index selects the member that runs.
    private fun compareNames(index: Int, vararg args: Any?): Any? {
        // The case is chosen by the index remainder modulo a key-derived value. compare casts the
        // result to Int, so an index that matches no case makes that cast throw.
        when (index % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            796 -> {
                val first = args[0]
                val second = args[1]
                // Both arguments must be ValuePair instances. A null value inside a pair gives a
                // null name, which the code below handles.
                val entry1 = (first as ValuePair).getValue() as NameEntry?
                var name2: String? = null
                var name1: String? = if (entry1 != null) {
                    entry1.dispatch(229002) as String?
                } else {
                    null
                }

                // The suffix is built per code point: the value minus a KeyTable entry xored with
                // the position times the step plus the shift.
                val suffixShift = (ShiftProvider.getIntKey() xor 0x3298).toShort()
                val suffixStep = (ShiftProvider.getIntKey() xor 0x18d5).toShort()
                val suffixCodes = IntArray("".length)
                val suffixReader = CodePointReader("")
                var suffixLength = 0
                while (suffixReader.hasNext()) {
                    val codePoint = suffixReader.next()
                    val transform = CharTransform.forCodePoint(codePoint)
                    val value = transform.toValue(codePoint)
                    val keys = KeyTable.KEYS
                    suffixCodes[suffixLength] = transform.fromValue(
                        value - (keys[suffixLength % keys.size].toInt() xor (suffixLength * suffixStep + suffixShift))
                    )
                    suffixLength++
                }
                val suffix = String(suffixCodes, 0, suffixLength)

                // The fallback is built by subtracting the shift plus the position from each code
                // point.
                val fallbackShift = (MaskProvider.getIntKey() xor 0xffffb788.toInt()).toShort()
                val fallbackCodes = IntArray("uvwxyz{|".length)
                val fallbackReader = CodePointReader("uvwxyz{|")
                var fallbackLength = 0
                while (fallbackReader.hasNext()) {
                    val codePoint = fallbackReader.next()
                    val transform = CharTransform.forCodePoint(codePoint)
                    fallbackCodes[fallbackLength] = transform.fromValue(
                        transform.toValue(codePoint) - (fallbackShift + fallbackLength)
                    )
                    fallbackLength++
                }
                // fallback is used in two places. It replaces name1 when the first name is
                // missing, and it is the second operand unless a second name exists.
                var fallback = String(fallbackCodes, 0, fallbackLength)

                // Names shorter than eight characters are padded before comparing.
                if (name1 == null) {
                    name1 = fallback
                } else if (name1.length < 8) {
                    name1 = name1 + suffix
                }
                val entry2 = (second as ValuePair).getValue() as NameEntry?
                if (entry2 != null) {
                    name2 = entry2.dispatch(232756) as String?
                }
                // When the second name is missing, the fallback is compared instead. So two
                // entries with missing names compare the fallback against itself.
                if (name2 != null) {
                    // For example, a five-character name gets the suffix appended, while a name of
                    // eight or more characters is used as it is.
                    fallback = if (name2.length < 8) {
                        name2 + suffix
                    } else {
                        name2
                    }
                }
                // TextOps performs the actual comparison, and its Int result is returned as the
                // comparator's sign.
                return TextOps.dispatchStatic(120131, name1, fallback) as Int
            }
        }
        return null
    }

    fun dispatch(index: Int, vararg args: Any?): Any? = compareNames(index, *args)

    override fun compare(a: Any?, b: Any?): Int = compareNames(79630, a, b) as Int
}
