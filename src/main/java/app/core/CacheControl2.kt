/*
 * Holds HTTP Cache-Control directives as flags and second counts, and turns them back into header
 * text when asked. Every read goes through dispatch: the key, taken modulo a run-time value
 * derived from SwitchSeed, picks either a stored field or the case that builds the text. That text
 * is built once and kept in headerValue, so later calls and toString return it directly. The
 * companion provides two preset instances built through CacheManager2, and a parse entry that
 * passes Headers2 to CsvParser.
 */
package app.core

import java.util.concurrent.TimeUnit

/**
 * A second count of -1 means its directive is absent. A headerValue passed in at construction is
 * returned as it is, and no text is built.
 */
class CacheControl2(
    @JvmField val noCache: Boolean,
    @JvmField val noStore: Boolean,
    maxAgeSeconds: Int,
    sMaxAgeSeconds: Int,
    @JvmField val isPrivate: Boolean,
    @JvmField val isPublic: Boolean,
    @JvmField val mustRevalidate: Boolean,
    maxStaleSeconds: Int,
    minFreshSeconds: Int,
    @JvmField val onlyIfCached: Boolean,
    @JvmField val noTransform: Boolean,
    @JvmField val immutable: Boolean,
    @JvmField var headerValue: String?
) {
    @JvmField val maxAgeSeconds: Int = maxAgeSeconds
    @JvmField val sMaxAgeSeconds: Int = sMaxAgeSeconds
    @JvmField val maxStaleSeconds: Int = maxStaleSeconds
    @JvmField val minFreshSeconds: Int = minFreshSeconds

    // Returns the member selected by the key i.
    fun dispatch(i: Int, vararg objs: Any?): Any? {
        // Each remainder maps to one stored field, and only the header-text case contains logic.
        // Unknown remainders yield null, and no instance case reads objs.
        return when (i % (0xcf39c92e.toInt() xor SwitchSeed.value())) {
            1 -> isPrivate
            2 -> isPublic
            3 -> maxAgeSeconds
            4 -> maxStaleSeconds
            5 -> minFreshSeconds
            6 -> mustRevalidate
            7 -> noCache
            8 -> noStore
            9 -> onlyIfCached
            3138 -> {
                // A non-null headerValue, whether supplied at construction or stored by an earlier
                // call, skips the whole build.
                var result = headerValue
                if (result == null) {
                    // Builds the header value from the set fields; literals are decoded at run time.
                    val builder = StringBuilder()
                    // Text is appended in the order the fields are checked below: noCache,
                    // noStore, maxAge, sMaxAge, isPrivate, isPublic, mustRevalidate, maxStale,
                    // minFresh, onlyIfCached, noTransform, immutable.
                    if (noCache) {
                        val base = (TextSeed.value() xor 0x70df).toShort()
                        val step = (TextSeed.value() xor 0x576b).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val table = CharTable.forCodePoint(codePoint)
                            // Each code point is looked up in its CharTable, its table index is
                            // shifted by index*step xor base, and the shifted index is mapped back
                            // to a code point. The other inline loops differ only in this shift
                            // formula.
                            codes[index] = table.fromIndex((index * step xor base.toInt()) + table.toIndex(codePoint))
                            index++
                        }
                        builder.append(String(codes, 0, index))
                    }
                    if (noStore) {
                        builder.append(LabelCoder.unmask("", (TextSeed.value() xor 0x1fa6).toShort()))
                    }
                    val maxAge = maxAgeSeconds
                    // The separator is computed once, even when no numeric field is set, and is
                    // appended after each numeric value.
                    val separator = PairCoder.decode(
                        "",
                        (SwitchSeed.value() xor 0xffff8488.toInt()).toShort(),
                        (SwitchSeed.value() xor 0xffff930a.toInt()).toShort()
                    )
                    // Any value other than -1 is written, including 0. For example, maxAgeSeconds
                    // 60 appends its label text, then 60, then the separator.
                    if (maxAge != -1) {
                        val base = (NumberSeed.value() xor 0x31c).toShort()
                        val offset = (NumberSeed.value() xor 0x118).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val table = CharTable.forCodePoint(codePoint)
                            // The shift grows by one per position: position 0 uses base - offset,
                            // position 1 uses base - offset + 1, and so on.
                            codes[index] = table.fromIndex(base + index + table.toIndex(codePoint) - offset)
                            index++
                        }
                        builder.append(String(codes, 0, index))
                        builder.append(maxAgeSeconds)
                        builder.append(separator)
                    }
                    if (sMaxAgeSeconds != -1) {
                        val base = (NumberSeed.value() xor 0xc85).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val table = CharTable.forCodePoint(codePoint)
                            // Same position-growing shift as the max-age loop, but with no offset
                            // subtracted.
                            codes[index] = table.fromIndex(base + index + table.toIndex(codePoint))
                            index++
                        }
                        builder.append(String(codes, 0, index))
                        builder.append(sMaxAgeSeconds)
                        builder.append(separator)
                    }
                    if (isPrivate) {
                        builder.append(TokenCoder.unmask("", (NumberSeed.value() xor 0x4875).toShort()))
                    }
                    if (isPublic) {
                        builder.append(
                            SpanCoder.decode(
                                "",
                                (TextSeed.value() xor 0x2abd).toShort(),
                                (TextSeed.value() xor 0x56ed).toShort()
                            )
                        )
                    }
                    if (mustRevalidate) {
                        builder.append(LabelCoder.unshift("", (TextSeed.value() xor 0x725).toShort()))
                    }
                    if (maxStaleSeconds != -1) {
                        val base = (TextSeed.value() xor 0x51a3).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val table = CharTable.forCodePoint(codePoint)
                            // Here the position index is xor-ed into base instead of being added
                            // to it.
                            codes[index] = table.fromIndex((base.toInt() xor index) + table.toIndex(codePoint))
                            index++
                        }
                        builder.append(String(codes, 0, index))
                        builder.append(maxStaleSeconds)
                        builder.append(separator)
                    }
                    if (minFreshSeconds != -1) {
                        val base = (SwitchSeed.value() xor 0xffffbe9f.toInt()).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val table = CharTable.forCodePoint(codePoint)
                            val shifted = table.toIndex(codePoint)
                            val masks = MaskTable.masks
                            // Each position subtracts a MaskTable entry, chosen by index modulo
                            // the table size, xor-ed with base + index.
                            codes[index] = table.fromIndex(shifted - (masks[index % masks.size].toInt() xor (base + index)))
                            index++
                        }
                        builder.append(String(codes, 0, index))
                        builder.append(minFreshSeconds)
                        builder.append(separator)
                    }
                    if (onlyIfCached) {
                        builder.append(WordCoder.decode("", (FlagSeed.value() xor 0x6308).toShort()))
                    }
                    if (noTransform) {
                        val base = (MarkSeed.value() xor 0x25d).toShort()
                        val step = (MarkSeed.value() xor 0x5346).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val table = CharTable.forCodePoint(codePoint)
                            // Subtracts index*step xor base, where the noCache loop adds it.
                            codes[index] = table.fromIndex(table.toIndex(codePoint) - (index * step xor base.toInt()))
                            index++
                        }
                        builder.append(String(codes, 0, index))
                    }
                    if (immutable) {
                        builder.append(FlagCoder.decode("", (MarkSeed.value() xor 0x6505).toShort()))
                    }
                    // When no field produced text, the result is the empty string and headerValue
                    // stays null, so the next call builds the text again.
                    if (builder.length == 0) {
                        result = ""
                    } else {
                        // Drops the trailing separator.
                        builder.delete(builder.length - 2, builder.length)
                        result = builder.toString()
                        // Storing the text means later calls and toString return the same string
                        // without building it again.
                        headerValue = result
                    }
                }
                result
            }
            else -> null
        }
    }

    /**
     * Returns the header text from the building case of dispatch, which builds and stores it on
     * first use.
     */
    override fun toString(): String = dispatch(3138) as String

    companion object {
        /**
         * Preset built by chaining two CacheManager2 dispatch calls; the first returns a
         * CacheManager2 and the second yields the instance.
         */
        @JvmField
        val FORCE_NETWORK: CacheControl2 = (CacheManager2().dispatch(127639) as CacheManager2).dispatch(315337) as CacheControl2

        /**
         * Preset built through three chained calls; the middle call receives Int.MAX_VALUE and
         * TimeUnit.SECONDS as its arguments.
         */
        @JvmField
        val FORCE_CACHE: CacheControl2 = ((CacheManager2().dispatch(4) as CacheManager2).dispatch(334108, Int.MAX_VALUE, TimeUnit.SECONDS) as CacheManager2).dispatch(367893) as CacheControl2

        /**
         * Lets callers write CacheControl2(key, args) on the companion, which forwards to the
         * companion's dispatch.
         */
        operator fun invoke(i: Int, vararg objs: Any?): Any? = dispatch(i, *objs)

        /** Case 1: the cache directives of the headers (OkHttp's CacheControl.parse), parsed by the tree's [CsvParser]. */
        fun dispatch(i: Int, vararg objs: Any?): Any? {
            // Any key whose remainder is not 1 returns null without reading objs.
            if (i % (0xcf39c92e.toInt() xor SwitchSeed.value()) != 1) return null
            // objs[0] must be a Headers2, or the cast throws ClassCastException; an empty objs
            // throws ArrayIndexOutOfBoundsException.
            return CsvParser().dispatch(1, objs[0] as Headers2)
        }
    }
}
