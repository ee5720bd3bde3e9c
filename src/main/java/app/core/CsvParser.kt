/*
 * Turns a list of headers into a CacheControl2. The first branch walks each header by index, may
 * keep one header's value whole, and splits each relevant value into directives that set flags and
 * second counts. The fourth branch scans a string from a start index to the next character of a
 * delimiter set. Every branch is chosen by the remainder of the call number by a value derived
 * from SeedProvider's key, so the public dispatch and the inner calls share one entry. Header data
 * and checks arrive through numbered calls to Headers2, TextSupport and ParseSupport.
 */
package app.core

class CsvParser {
    /**
     * The remainder of i by the key-derived modulus picks the branch, and any remainder without a
     * branch returns null.
     */
    private fun dispatchInstance(i: Int, vararg args: Any?): Any? =
        @Suppress("UNCHECKED_CAST") when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            // Reads every header once and builds a CacheControl2 from the directives found; a
            // later directive of the same name overwrites the earlier value, since each accepted
            // check only assigns.
            1 -> {
                val headers = args[0] as Headers2
                // The header count comes back as an Int from Headers2's numbered call, and the
                // loop below asks for each name and value by index with two other numbers.
                val size = headers.callO(259032) as Int
                // Cleared when the raw header cannot stand for the parsed directives
                var canUseRawHeader = true
                // Value of the first header that passes the first name check, kept until the end;
                // it stays null if no such header appears.
                var rawHeader: String? = null
                var noCache = false
                var noStore = false
                // The second counts start at -1, which is what the result carries when the
                // directive never appears.
                var maxAgeSeconds = -1
                var sMaxAgeSeconds = -1
                var isPrivate = false
                var isPublic = false
                var mustRevalidate = false
                var maxStaleSeconds = -1
                var minFreshSeconds = -1
                var onlyIfCached = false
                var immutable = false
                var noTransform = false
                // The label lets the name checks skip straight to the next header without parsing
                // its value.
                headerLoop@ for (index in 0 until size) {
                    val name = headers.callO(52558, index) as String
                    val value = headers.callO(15020, index) as String
                    // Only headers whose name passes this first check can have their value reused
                    // whole.
                    if (TextSupport.dispatchStatic(
                            176560,
                            name,
                            LetterCipher.decode("", (SeedProvider.getIntKey() xor 0xffffceea.toInt()).toShort()),
                            true,
                        ) as Boolean
                    ) {
                        if (rawHeader == null) {
                            rawHeader = value
                        } else {
                            // A second header of the same kind means no single value covers both,
                            // so the raw value is dropped.
                            canUseRawHeader = false
                        }
                    } else {
                        // Headers that fail both name checks are ignored entirely and leave all
                        // flags untouched.
                        if (!(TextSupport.dispatchStatic(
                                176560,
                                name,
                                OffsetCipher.decodeWithStep(
                                    "",
                                    (ByteScanner.nextInt() xor 0xffff9ad5.toInt()).toShort(),
                                    (ByteScanner.nextInt() xor 0xffffa0f9.toInt()).toShort(),
                                ),
                                true,
                            ) as Boolean)
                        ) {
                            continue@headerLoop
                        }
                        // A parsed header of the second kind also rules out reusing the raw value.
                        canUseRawHeader = false
                    }
                    // pos marks where the next directive starts in the value; each pass below
                    // moves it past one directive and its parameter.
                    var pos = 0
                    directiveLoop@ while (pos < value.length) {
                        // The result is used as the end index of the directive name, searched from
                        // pos with the decoded delimiter set.
                        val tokenEnd = dispatchInstance(
                            202720,
                            value,
                            GlyphCipher.decode("", (SeedProvider.getIntKey() xor 0xffffa7f5.toInt()).toShort()),
                            pos,
                        ) as Int
                        val token = value.substring(pos, tokenEnd)
                        // The directive name is the token after TextSupport's 11366 call, and this
                        // text is what every check below receives.
                        val directive = (TextSupport.dispatchStatic(11366, token) as CharSequence).toString()
                        val parameter: String?
                        if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                            // The parameter's start comes from ParseSupport's call at the position
                            // just after that character.
                            var parameterStart = ParseSupport.dispatchStatic(292856, value, tokenEnd + 1) as Int
                            if (parameterStart < value.length && value[parameterStart] == '"') {
                                // Steps over the opening quote so it is not part of the parameter.
                                parameterStart++
                                val closeQuote = dispatchInstance(202720, value, "\"", parameterStart) as Int
                                parameter = value.substring(parameterStart, closeQuote)
                                // Resumes after the closing quote; if the quote search returned
                                // the value's length, pos lands past the end and the directive
                                // loop stops.
                                pos = closeQuote + 1
                            } else {
                                // The delimiter set for an unquoted parameter is built from its
                                // encoded form one code point at a time.
                                val delimiters = run {
                                    val seed = (SeedProvider.getIntKey() xor 0xffffe095.toInt()).toShort()
                                    val codes = IntArray("".length)
                                    val reader = CodePointReader("")
                                    var count = 0
                                    while (reader.hasNext()) {
                                        val codePoint = reader.nextCodePoint()
                                        val codec = CharCodec.of(codePoint)
                                        // Each code point is lowered by three times the seed plus
                                        // its position, so the code point at position 2 drops by 3
                                        // * seed + 2.
                                        codes[count] = codec.fromValue(codec.toValue(codePoint) - (seed + seed + seed + count))
                                        count++
                                    }
                                    String(codes, 0, count)
                                }
                                // pos is left on the delimiter that ends the parameter, so the
                                // next pass starts searching there.
                                pos = dispatchInstance(202720, value, delimiters, parameterStart) as Int
                                val rawParameter = value.substring(parameterStart, pos)
                                parameter = (TextSupport.dispatchStatic(11366, rawParameter) as CharSequence).toString()
                            }
                        } else {
                            // With no parameter, pos skips the separator; when tokenEnd equals the
                            // length, pos becomes length + 1 and the loop ends.
                            pos = tokenEnd + 1
                            parameter = null
                        }

                        // Name for the noCache flag, decoded with a drop of position times step
                        // XORed with the seed, so position 0 drops by the seed alone.
                        val noCacheName = run {
                            val seed = (SeedGenerator.nextInt() xor 0x488b).toShort()
                            val step = (SeedGenerator.nextInt() xor 0x663b).toShort()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var count = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.nextCodePoint()
                                val codec = CharCodec.of(codePoint)
                                codes[count] = codec.fromValue(codec.toValue(codePoint) - ((count * step) xor seed.toInt()))
                                count++
                            }
                            String(codes, 0, count)
                        }
                        // When TextSupport's 176560 check accepts the name and directive, the flag
                        // is set and the remaining checks are skipped for this directive.
                        if (TextSupport.dispatchStatic(176560, noCacheName, directive, true) as Boolean) {
                            noCache = true
                            continue@directiveLoop
                        }
                        val noStoreName = run {
                            // Name for the noStore flag; unlike the others, this one adds twice
                            // the seed plus the position, so position 1 gains 2 * seed + 1.
                            val seed = (SlotTable.combinedSlots() xor 0x6396).toShort()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var count = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.nextCodePoint()
                                val codec = CharCodec.of(codePoint)
                                codes[count] = codec.fromValue(seed + seed + count + codec.toValue(codePoint))
                                count++
                            }
                            String(codes, 0, count)
                        }
                        if (TextSupport.dispatchStatic(176560, noStoreName, directive, true) as Boolean) {
                            noStore = true
                            continue@directiveLoop
                        }
                        val maxAgeName = run {
                            // Name for maxAgeSeconds, with each code point lowered by twice the
                            // seed plus its position.
                            val seed = (SlotTable.combinedSlots() xor 0x24e0).toShort()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var count = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.nextCodePoint()
                                val codec = CharCodec.of(codePoint)
                                codes[count] = codec.fromValue(codec.toValue(codePoint) - (seed + seed + count))
                                count++
                            }
                            String(codes, 0, count)
                        }
                        if (TextSupport.dispatchStatic(176560, maxAgeName, directive, true) as Boolean) {
                            // The parameter, which may be null, is converted by ParseSupport with
                            // -1 as the fallback.
                            maxAgeSeconds = ParseSupport.dispatchStatic(364153, parameter, -1) as Int
                            continue@directiveLoop
                        }
                        if (TextSupport.dispatchStatic(
                                176560,
                                FrameCipher.decode(
                                    "",
                                    (SeedProvider.getIntKey() xor 0xffff9b48.toInt()).toShort(),
                                    (SeedProvider.getIntKey() xor 0xffffc507.toInt()).toShort(),
                                ),
                                directive,
                                true,
                            ) as Boolean
                        ) {
                            // Same conversion and fallback as the max-age check, stored in
                            // sMaxAgeSeconds.
                            sMaxAgeSeconds = ParseSupport.dispatchStatic(364153, parameter, -1) as Int
                            continue@directiveLoop
                        }
                        if (TextSupport.dispatchStatic(
                                176560,
                                JoinCipher.decodeWithStep(
                                    "",
                                    (SlotTable.combinedSlots() xor 0x21ce).toShort(),
                                    (SlotTable.combinedSlots() xor 0x7ec1).toShort(),
                                ),
                                directive,
                                true,
                            ) as Boolean
                        ) {
                            isPrivate = true
                            continue@directiveLoop
                        }
                        if (TextSupport.dispatchStatic(
                                176560,
                                OffsetCipher.decode("", (SeedGenerator.nextInt() xor 0x4af8).toShort()),
                                directive,
                                true,
                            ) as Boolean
                        ) {
                            isPublic = true
                            continue@directiveLoop
                        }
                        if (TextSupport.dispatchStatic(
                                176560,
                                ShiftCipher.decode(
                                    "",
                                    (SecureSeed.nextInt() xor 0x4023).toShort(),
                                    (SecureSeed.nextInt() xor 0x6f41).toShort(),
                                ),
                                directive,
                                true,
                            ) as Boolean
                        ) {
                            mustRevalidate = true
                            continue@directiveLoop
                        }
                        if (TextSupport.dispatchStatic(
                                176560,
                                TextCipher.decode(
                                    "",
                                    (SeedProvider.getIntKey() xor 0xffff82b8.toInt()).toShort(),
                                    (SeedProvider.getIntKey() xor 0xffffc629.toInt()).toShort(),
                                ),
                                directive,
                                true,
                            ) as Boolean
                        ) {
                            // Unlike the other counts, the fallback handed to ParseSupport here is
                            // Int.MAX_VALUE rather than -1, so it differs from this count's
                            // starting value.
                            maxStaleSeconds = ParseSupport.dispatchStatic(364153, parameter, Int.MAX_VALUE) as Int
                            continue@directiveLoop
                        }
                        // Name for minFreshSeconds, where three times the seed plus the position
                        // is added to each code point.
                        val minFreshName = run {
                            val seed = (MaskProvider.getMask() xor 0x5684).toShort()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var count = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.nextCodePoint()
                                val codec = CharCodec.of(codePoint)
                                codes[count] = codec.fromValue(seed + seed + seed + count + codec.toValue(codePoint))
                                count++
                            }
                            String(codes, 0, count)
                        }
                        if (TextSupport.dispatchStatic(176560, minFreshName, directive, true) as Boolean) {
                            minFreshSeconds = ParseSupport.dispatchStatic(364153, parameter, -1) as Int
                            continue@directiveLoop
                        }
                        if (TextSupport.dispatchStatic(
                                176560,
                                FrameCipher.decodeMasked(
                                    "",
                                    (SeedTable.getCachedIndex() xor 0x482).toShort(),
                                    (SeedTable.getCachedIndex() xor 0x27dc).toShort(),
                                ),
                                directive,
                                true,
                            ) as Boolean
                        ) {
                            onlyIfCached = true
                            continue@directiveLoop
                        }
                        if (TextSupport.dispatchStatic(
                                176560,
                                CrossCipher.decode(
                                    "",
                                    (KeyStream.nextInt() xor 0xffffdd40.toInt()).toShort(),
                                    (KeyStream.nextInt() xor 0xffffec38.toInt()).toShort(),
                                ),
                                directive,
                                true,
                            ) as Boolean
                        ) {
                            immutable = true
                            continue@directiveLoop
                        }
                        if (TextSupport.dispatchStatic(
                                176560,
                                JoinCipher.decode("", (SeedTable.getCachedIndex() xor 0x59cd).toShort()),
                                directive,
                                true,
                            ) as Boolean
                        ) {
                            // This is the last check, so no continue is needed; the loop moves on
                            // to the next directive anyway.
                            noTransform = true
                        }
                    }
                }
                // The raw value survives only when exactly one header of the first kind was seen
                // and no header of the second kind was parsed; otherwise the result carries null.
                val headerValue = if (!canUseRawHeader) null else rawHeader
                // All arguments are positional, so their order must follow CacheControl2's
                // parameter order.
                CacheControl2(
                    noCache,
                    noStore,
                    maxAgeSeconds,
                    sMaxAgeSeconds,
                    isPrivate,
                    isPublic,
                    mustRevalidate,
                    maxStaleSeconds,
                    minFreshSeconds,
                    onlyIfCached,
                    immutable,
                    noTransform,
                    headerValue,
                )
            }

            4 -> {
                // Index of the first character from the delimiters, or the length when none follows
                val str = args[0] as String
                val delimiters = args[1] as String
                val startIndex = args[2] as Int
                var index = startIndex
                // Each character is tested against the delimiter set through TextSupport's 67670
                // call, and the scan stops at the first character that call accepts.
                while (index < str.length && !(TextSupport.dispatchStatic(
                        67670,
                        delimiters,
                        str[index],
                        false,
                        2,
                        null,
                    ) as Boolean)
                ) {
                    index++
                }
                // A start index past the end also yields the length: for a 3-character string and
                // startIndex 5 the loop never runs and 3 is returned.
                if (index >= str.length) str.length else index
            }

            else -> null
        }

    /**
     * Public entry with the same numbering as the private dispatch; the args array is spread back
     * into varargs.
     */
    fun dispatch(i: Int, vararg args: Any?): Any? = dispatchInstance(i, *args)
}
