/*
 * Parses an uppercase hex string into bytes by looking up each digit's index in HEX_CHARS.
 */
package jp.co.welnolia.cardapp.extensions

@JvmField
val HEX_CHARS: String = "0123456789ABCDEF"

internal fun String.hexStringToByteArray(): ByteArray {
    // Each pair of digits fills one byte at index i shr 1; for example, "7F" gives (7 shl 4) or 15
    // = 127.
    val data = ByteArray(length / 2)

    (0 until length step 2)
        .forEach { i ->
            data[i shr 1] = (
                    (HEX_CHARS.indexOf(get(i)) shl 4)
                            or HEX_CHARS.indexOf(get(i + 1))
                    ).toByte()
        }

    return data
}
