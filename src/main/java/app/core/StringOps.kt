/*
 * String helpers that reject bad input with messages decoded at run time from keyed text.
 */
package app.core

fun String.dropFirstN(n: Int): String {
    // A negative n fails with IllegalArgumentException; the message joins decoded text with n.
    require(n >= 0) {
        DualKeyText.decode(
            "",
            (PrimaryKeySource.value() xor 0x3e17).toShort(),
            (PrimaryKeySource.value() xor 0x22eb).toShort()
        ) + n + SingleKeyText.decode("", (SecondaryKeySource.value() xor 0xffff949f.toInt()).toShort())
    }
    // n is capped at the length, so "abc".dropFirstN(5) returns "".
    return substring(n.coerceAtMost(length))
}

fun CharSequence.lastChar(): Char {
    // An empty sequence throws NoSuchElementException instead of failing on an index.
    if (length == 0) {
        throw NoSuchElementException(
            KeyedText.decodePair(
                "",
                (TertiaryKeySource.value() xor 0x6038).toShort(),
                (TertiaryKeySource.value() xor 0x570b).toShort()
            )
        )
    }
    return this[lastIndex]
}
