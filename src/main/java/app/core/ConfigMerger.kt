/*
 * Merges two Headers2 collections into a new one and classifies header names. A companion entry
 * forwards two typed calls into the private instance dispatcher. The merge walks the base headers
 * and keeps each one unless it is a particular name with a matching value, or the overlay
 * supersedes it. It then appends overlay headers that pass the same two name tests and builds the
 * result through MergeBuilder. Each name test compares a name case-insensitively against several
 * rebuilt or decoded texts, and another branch rebuilds a Response2.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class ConfigMerger() {
    /**
     * The marker is ignored; this constructor only delegates to the no-argument one.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        // Static entry that forwards to an instance's private dispatcher.
        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? =
            when (selector % (0xcf39c92e.toInt() xor DispatchKey.value())) {
                // Forwards the instance and two Headers2, in argument order, to the instance
                // dispatcher and casts the result back to Headers2.
                3 -> (args[0] as ConfigMerger).dispatchInternal(
                    120133,
                    args[1] as Headers2,
                    args[2] as Headers2
                ) as Headers2

                // Forwards a nullable Response2, so a null response passes straight through to the
                // instance branch.
                4 -> (args[0] as ConfigMerger).dispatchInternal(71334, args[1] as Response2?) as Response2?

                else -> null
            }
    }

    /**
     * All branches share the same selector reduction as the other dispatchers, so a selector only
     * reaches the branch it was paired with under the current DispatchKey.
     */
    private fun dispatchInternal(selector: Int, vararg args: Any?): Any? =
        when (selector % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            5 -> {
                // base supplies the starting headers and overlay supplies replacements; neither is
                // modified, because entries are copied into a fresh builder.
                val base = args[0] as Headers2
                val overlay = args[1] as Headers2
                val b = MergeBuilder()
                // Headers are read by index, using a count, a name at i and a value at i, so
                // duplicate names are visited once per occurrence.
                val baseSize = base.dispatch(138904) as Int
                for (i in 0 until baseSize) {
                    val name = base.dispatch(232750, i) as String
                    val value = base.dispatch(304078, i) as String
                    // first and second are recomputed on every iteration even though they do not
                    // depend on i.
                    val first = (ByteKey.value() xor 0x315d).toShort()
                    val second = (ByteKey.value() xor 0x2149).toShort()
                    // Rebuild an encoded constant code point by code point.
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val mapper = CharMapper.of(c)
                        // Each code point is moved by first - second plus its position n, through
                        // the mapper's index space.
                        codes[n] = mapper.fromIndex(first + n + mapper.toIndex(c) - second)
                        n++
                    }
                    // A base header is dropped in two cases. The first is when its name equals the
                    // rebuilt text and its value passes the TextMatch test. The second is when it
                    // fails name test 364144, passes name test 225247 and the overlay holds a
                    // value for that name. Every other base header is copied.
                    if ((!TextMatch.sameText(String(codes, 0, n), name, true) ||
                            !(TextMatch.dispatchStatic(
                                97699,
                                value,
                                ShortKeyDecoder.decode("", (ViewKey.value() xor 0xffffc00d.toInt()).toShort()),
                                false,
                                2,
                                null
                            ) as Boolean)) &&
                        (dispatchInternal(364144, name) as Boolean ||
                            !(dispatchInternal(225247, name) as Boolean) ||
                            overlay.dispatch(157669, name) as String? == null)
                    ) {
                        // Entries are added in base order, so the merged headers keep the base
                        // ordering before any overlay entries.
                        b.dispatch(78838, name, value) as MergeBuilder?
                    }
                }
                // Mirrors the skip rule above: overlay headers that fail test 364144 and pass test
                // 225247 are appended, which replaces the base entries dropped for the same names.
                val overlaySize = overlay.dispatch(157674) as Int
                for (j in 0 until overlaySize) {
                    val headerName = overlay.dispatch(191456, j) as String
                    if (!(dispatchInternal(364144, headerName) as Boolean) &&
                        dispatchInternal(225247, headerName) as Boolean
                    ) {
                        b.dispatch(
                            349126,
                            headerName,
                            overlay.dispatch(150164, j) as String
                        ) as MergeBuilder?
                    }
                }
                // The builder's final call produces the merged Headers2 that the companion
                // returns.
                b.dispatch(266539) as Headers2
            }

            6 -> {
                // Returns true when name equals, ignoring case, any of three texts, and false
                // otherwise; a null name is passed through to TextMatch as is.
                val name = args[0] as String?
                val expected = ReflectionHelper.decodeStringWithKey(
                    "",
                    (DispatchKey.value() xor 0xffff833a.toInt()).toShort()
                )
                // result only flips to false after all three comparisons miss, so any single match
                // returns true.
                var result = true
                if (!TextMatch.sameText(expected, name, true)) {
                    val first = (NameKey.value() xor 0x5602).toShort()
                    val second = (NameKey.value() xor 0x63d2).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val mapper = CharMapper.of(c)
                        // Here the shift is first + second + n, unlike the merge branch, which
                        // subtracts second.
                        codes[n] = mapper.fromIndex(first + n + mapper.toIndex(c) + second)
                        n++
                    }
                    if (!TextMatch.sameText(String(codes, 0, n), name, true)) {
                        val key = (CharKey.value() xor 0x2632).toShort()
                        val codes2 = IntArray("".length)
                        val cursor2 = CodePointCursor("")
                        var n2 = 0
                        while (cursor2.hasNext()) {
                            val c = cursor2.next()
                            val mapper = CharMapper.of(c)
                            val index = mapper.toIndex(c)
                            val table = ScrambleTable.KEY
                            // Each code point is offset by a ScrambleTable.KEY entry, cycled by
                            // position, XOR-ed with twice key plus n.
                            codes2[n2] = mapper.fromIndex((table[n2 % table.size].toInt() xor (key + key + n2)) + index)
                            n2++
                        }
                        if (!TextMatch.sameText(String(codes2, 0, n2), name, true)) {
                            result = false
                        }
                    }
                }
                result
            }

            7 -> {
                // The inverse style of test: it returns false when name matches, ignoring case,
                // any of eight texts, and true only when none match.
                val name = args[0] as String?
                val expected = SingleKeyDecoder.decode("", (HeaderKey.value() xor 0x7048).toShort())
                // Each nested else sets false on a match, so the first matching text ends the
                // search.
                var result = true
                if (!TextMatch.sameText(expected, name, true)) {
                    val key = (DispatchKey.value() xor 0xffffc8b4.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val mapper = CharMapper.of(c)
                        val index = mapper.toIndex(c)
                        val table = ScrambleTable.KEY
                        codes[n] = mapper.fromIndex(index - (table[n % table.size].toInt() xor (key + n)))
                        n++
                    }
                    if (!TextMatch.sameText(String(codes, 0, n), name, true)) {
                        val key2 = (DispatchKey.value() xor 0xffffdd51.toInt()).toShort()
                        val codes2 = IntArray("".length)
                        val cursor2 = CodePointCursor("")
                        var n2 = 0
                        while (cursor2.hasNext()) {
                            val c = cursor2.next()
                            val mapper = CharMapper.of(c)
                            codes2[n2] = mapper.fromIndex(mapper.toIndex(c) - (key2 + key2 + key2 + n2))
                            n2++
                        }
                        if (!TextMatch.sameText(String(codes2, 0, n2), name, true) &&
                            !TextMatch.sameText(
                                DualKeyDecoder.decode(
                                    "",
                                    (HeaderKey.value() xor 0x18bc).toShort(),
                                    (HeaderKey.value() xor 0x2deb).toShort()
                                ),
                                name,
                                true
                            ) &&
                            !TextMatch.sameText(
                                StepKeyDecoder.decode("", (FieldKey.value() xor 0xffffa626.toInt()).toShort()),
                                name,
                                true
                            )
                        ) {
                            val key3 = (HeaderKey.value() xor 0x16b1).toShort()
                            val codes3 = IntArray("".length)
                            val cursor3 = CodePointCursor("")
                            var n3 = 0
                            while (cursor3.hasNext()) {
                                val c = cursor3.next()
                                val mapper = CharMapper.of(c)
                                codes3[n3] = mapper.fromIndex(mapper.toIndex(c) - (key3 + key3 + n3))
                                n3++
                            }
                            if (!TextMatch.sameText(String(codes3, 0, n3), name, true) &&
                                !TextMatch.sameText(
                                    OffsetKeyDecoder.decode(
                                        "",
                                        (HeaderKey.value() xor 0x3f72).toShort(),
                                        (HeaderKey.value() xor 0x43f7).toShort()
                                    ),
                                    name,
                                    true
                                )
                            ) {
                                val key4 = (HeaderKey.value() xor 0x285a).toShort()
                                val key5 = (HeaderKey.value() xor 0x9b5).toShort()
                                val codes4 = IntArray("".length)
                                val cursor4 = CodePointCursor("")
                                var n4 = 0
                                while (cursor4.hasNext()) {
                                    val c = cursor4.next()
                                    val mapper = CharMapper.of(c)
                                    val index = mapper.toIndex(c)
                                    val table = ScrambleTable.KEY
                                    codes4[n4] = mapper.fromIndex(index - (table[n4 % table.size].toInt() xor (n4 * key5 + key4)))
                                    n4++
                                }
                                if (TextMatch.sameText(String(codes4, 0, n4), name, true)) {
                                    result = false
                                }
                            } else {
                                result = false
                            }
                        } else {
                            result = false
                        }
                    } else {
                        result = false
                    }
                } else {
                    result = false
                }
                result
            }

            8 -> {
                // Returns source unchanged, including when it is null, unless it carries a
                // non-null ResponseBody2.
                val source = args[0] as Response2?
                var result: Any? = source
                // In that case a copy is made through the response's ResponseBuilder2, with null
                // passed to one builder call before building.
                if (source != null && source.dispatch(146414) as ResponseBody2? != null) {
                    result = ((source.dispatch(56316) as ResponseBuilder2)
                        .dispatch(198964, null) as ResponseBuilder2)
                        .dispatch(18773) as Response2
                }
                result
            }

            else -> null
        }

    /**
     * Unlike the companion, which forwards only two calls, this public entry reaches every private
     * branch.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchInternal(selector, *args)
    }
}

/** The headers builder, as the cache's header merge names it. */
typealias MergeBuilder = HeadersBuilder
