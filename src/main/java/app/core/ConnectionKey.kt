/*
 * Holds a host pattern with two companion values and decides whether a concrete hostname matches
 * that pattern. Matching works in one of three ways, chosen by how host begins: a multi-label
 * suffix match, a single-label suffix match, or exact equality. Equality, hashing and the string
 * form all go through the same dispatch method and cover all three fields.
 */
package app.core

class ConnectionKey {
    @JvmField
    var host: String? = null

    @JvmField
    var path: String? = null

    @JvmField
    var tlsConfig: Fingerprint? = null

    private fun dispatch(op: Int, vararg args: Any?): Any? {
        return when (op % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            1 -> tlsConfig
            2 -> path
            3 -> {
                val hostname = args[0] as String
                // Rebuilds the first prefix from its encoded code points
                val firstKey = (OffsetSeed.value() xor 0x63b5).toShort()
                val firstCodes = IntArray("".length)
                val firstReader = CodePointReader("")
                var firstCount = 0
                while (firstReader.hasNext()) {
                    val codePoint = firstReader.next()
                    val codec = CharCodec.of(codePoint)
                    firstCodes[firstCount] = codec.encode(codec.decode(codePoint) - (firstKey + firstKey + firstCount))
                    firstCount++
                }
                val firstPrefix = String(firstCodes, 0, firstCount)
                var matches = false
                // In the first mode, host's first 3 characters are treated as a marker and the
                // rest as a suffix. The hostname must end with that suffix, and whatever comes
                // before it must be empty or end in a dot.
                if (TextOps.dispatch(97699, host, firstPrefix, false, 2, null) as Boolean) {
                    // For example, with a host of length 10, suffixLength is 7. A hostname of
                    // length 12 then gives startIndex 5 and prefixLength 5, so hostname[4] must be
                    // '.'.
                    val suffixLength = host!!.length - 3
                    val prefixLength = hostname.length - suffixLength
                    val startIndex = hostname.length - suffixLength
                    if (TextOps.dispatch(154041, hostname, startIndex, host, 3, suffixLength, false, 16, null) as Boolean &&
                        (prefixLength == 0 || hostname[prefixLength - 1] == '.')
                    ) {
                        matches = true
                    }
                } else {
                    val pattern = host
                    val secondKey = (MaskSeed.value() xor 0xffff802c.toInt()).toShort()
                    val secondStep = (MaskSeed.value() xor 0xffffde75.toInt()).toShort()
                    val secondCodes = IntArray("".length)
                    val secondReader = CodePointReader("")
                    var secondCount = 0
                    while (secondReader.hasNext()) {
                        val codePoint = secondReader.next()
                        val codec = CharCodec.of(codePoint)
                        secondCodes[secondCount] = codec.encode(codec.decode(codePoint) - (secondKey + secondCount) - secondStep)
                        secondCount++
                    }
                    // A host that starts with neither rebuilt prefix must equal hostname exactly.
                    if (!(TextOps.dispatch(97699, pattern, String(secondCodes, 0, secondCount), false, 2, null) as Boolean)) {
                        matches = hostname == host
                    } else {
                        // In the second mode only host's first character is the marker, and the
                        // suffix is the remaining length - 1 characters.
                        val suffixLength = host!!.length - 1
                        val prefixLength = hostname.length - suffixLength
                        val startIndex = hostname.length - suffixLength
                        if (TextOps.dispatch(154041, hostname, startIndex, host, 1, suffixLength, false, 16, null) as Boolean &&
                            (TextOps.dispatch(368002, hostname, '.', prefixLength - 1, false, 4, null) as Int) == -1
                        ) {
                            matches = true
                        }
                    }
                }
                matches
            }
            973 -> {
                val other = args[0]
                // Two keys are equal when they are the same object, or when host, path and
                // tlsConfig are all equal; a null field equals only another null field.
                this === other || other is ConnectionKey &&
                    host == other.host &&
                    path == other.path &&
                    tlsConfig == other.tlsConfig
            }
            1793 -> {
                // The three field hashes are combined with multiplier 31, and a null field counts
                // as 0. When all three fields are null, the result is 0.
                var result = host?.hashCode() ?: 0
                result = 31 * result + (path?.hashCode() ?: 0)
                result = 31 * result + (tlsConfig?.hashCode() ?: 0)
                result
            }
            // This concatenates path with tlsConfig's own string form; the !! throws
            // NullPointerException when tlsConfig is null.
            3138 -> path + (tlsConfig!!.dispatch(93851) as String)
            else -> null
        }
    }

    fun call(op: Int, vararg args: Any?): Any? = dispatch(op, *args)

    override fun equals(other: Any?): Boolean = dispatch(222459, other) as Boolean

    override fun hashCode(): Int = dispatch(317129) as Int

    override fun toString(): String = dispatch(142036) as String
}
