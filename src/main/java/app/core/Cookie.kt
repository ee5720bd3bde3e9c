/*
 * Holds one immutable cookie record, turns it into a single text line, compares it field by field
 * and hashes it, all through one integer-keyed dispatcher. The public equals, hashCode and
 * toString pass fixed keys into that dispatcher, and the key's remainder by a divisor computed at
 * runtime picks the case. The text form is built in a fixed order: name and value, then expiry,
 * domain, path and the secure and httpOnly markers. Each literal piece is rebuilt on the spot from
 * shifted code points. A companion object compiles four regular expressions once, at class load,
 * and hands them out by key.
 */
package app.core

import java.util.Date
import java.util.regex.Pattern
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

class Cookie {
    val name: String
    val value: String
    val expiresAt: Long
    val domain: String
    val path: String
    val secure: Boolean
    val httpOnly: Boolean
    /**
     * Only when this is true does the text form carry an expiry part.
     */
    val persistent: Boolean
    /**
     * When this is false, the text form includes a domain part.
     */
    val hostOnly: Boolean

    /**
     * Stores every value as given, with no validation of ranges or formats.
     */
    constructor(
        name: String,
        value: String,
        expiresAt: Long,
        domain: String,
        path: String,
        secure: Boolean,
        httpOnly: Boolean,
        persistent: Boolean,
        hostOnly: Boolean
    ) {
        this.name = name
        this.value = value
        this.expiresAt = expiresAt
        this.domain = domain
        this.path = path
        this.secure = secure
        this.httpOnly = httpOnly
        this.persistent = persistent
        this.hostOnly = hostOnly
    }

    // The member is chosen by the call key modulo a value known only at runtime.
    private fun dispatchCookie(i: Int, vararg os: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> return name
            2 -> {
                // The caller must supply a Boolean as the first argument. A missing argument
                // throws ArrayIndexOutOfBoundsException, and a wrong type throws
                // ClassCastException.
                val withDomainPrefix: Boolean = os[0] as Boolean
                val result = StringBuilder()
                result.append(name).append('=').append(value)
                if (persistent) {
                    // Long.MIN_VALUE acts as a sentinel here: a fixed rebuilt piece is appended
                    // instead of a formatted date.
                    if (expiresAt == Long.MIN_VALUE) {
                        result.append(AppUtils.decryptString("", (PcgRandom.getInt() xor 0xffffa62e.toInt()).toShort()))
                    } else {
                        val s1 = (OffsetKeySource.get() xor 0x268e).toShort()
                        // Sizing by UTF-16 length is always enough, because a string never has
                        // more code points than chars. Only the first i1 entries are used when
                        // building the String.
                        val codePoints = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var i1 = 0
                        while (iterator.hasNext()) {
                            val cp = iterator.nextCodePoint()
                            val codec = CharCodec.forCodePoint(cp)
                            // Each code point moves back within its codec's range by three times
                            // the key plus its position, so the shift grows by one per character.
                            // With key 2, position 0 shifts by 6 and position 1 by 7.
                            codePoints[i1] = codec.fromOffset(codec.toOffset(cp) - (s1 + s1 + s1 + i1))
                            i1++
                        }
                        result.append(String(codePoints, 0, i1))
                        // The expiry in milliseconds is wrapped in a Date and formatted through
                        // DateFormatter with a fixed key. The result is cast to String.
                        result.append(DateFormatter.parseOrFormat(37543, Date(expiresAt)) as String)
                    }
                }
                if (!hostOnly) {
                    result.append(CodecUtils.decodeWithKeys("", (MixKeySource.nextInt() xor 0x6958.toInt()).toShort(), (MixKeySource.nextInt() xor 0x3fc5.toInt()).toShort()))
                    if (withDomainPrefix) {
                        // This extra piece goes in only when the caller asked for it, and always
                        // ahead of the domain itself.
                        result.append(HashUtils.decodeName("", (SeedProvider.getIntKey() xor 0xffffcf78.toInt()).toShort()))
                    }
                    result.append(domain)
                }
                // The path part is written for every cookie, whatever its flags.
                val s = (MixKeySource.nextInt() xor 0x2be5.toInt()).toShort()
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var i1 = 0
                while (iterator.hasNext()) {
                    val cp = iterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(cp)
                    // Here the shift is twice the key plus the position.
                    codePoints[i1] = codec.fromOffset(codec.toOffset(cp) - (s + s + i1))
                    i1++
                }
                result.append(String(codePoints, 0, i1)).append(path)
                if (secure) {
                    val s1 = (MixKeySource.nextInt() xor 0x2e94.toInt()).toShort()
                    val s2 = (MixKeySource.nextInt() xor 0x29a1.toInt()).toShort()
                    val codePoints1 = IntArray("".length)
                    val iterator1 = CodePointIterator("")
                    var i2 = 0
                    while (iterator1.hasNext()) {
                        val cp = iterator1.nextCodePoint()
                        val codec = CharCodec.forCodePoint(cp)
                        // The shift is the first key plus the position, plus the second key.
                        codePoints1[i2] = codec.fromOffset(codec.toOffset(cp) - (s1 + i2) - s2)
                        i2++
                    }
                    result.append(String(codePoints1, 0, i2))
                }
                if (httpOnly) {
                    val s1 = (PcgRandom.getInt() xor 0xfffff07f.toInt()).toShort()
                    val s2 = (PcgRandom.getInt() xor 0xffffd391.toInt()).toShort()
                    val codePoints1 = IntArray("".length)
                    val iterator1 = CodePointIterator("")
                    var i2 = 0
                    while (iterator1.hasNext()) {
                        val cp = iterator1.nextCodePoint()
                        val codec = CharCodec.forCodePoint(cp)
                        val offset = codec.toOffset(cp)
                        val shifts = ShiftTable.KEYS
                        // The shift table entry is picked by position modulo table size, so any
                        // length wraps around. That entry is xored with position times s2 plus s1.
                        codePoints1[i2] = codec.fromOffset(offset - (shifts[i2 % shifts.size].toInt() xor (i2 * s2 + s1)))
                        i2++
                    }
                    result.append(String(codePoints1, 0, i2))
                }
                return result.toString()
            }
            3 -> return value
            973 -> {
                val response: Any? = os[0]
                // A null or non-Cookie argument gives false. Otherwise all nine fields must match,
                // and the strings compare with Kotlin ==, which calls equals.
                if (response is Cookie) {
                    return response.name == name &&
                            response.value == value &&
                            response.expiresAt == expiresAt &&
                            response.domain == domain &&
                            response.path == path &&
                            response.secure == secure &&
                            response.httpOnly == httpOnly &&
                            response.persistent == persistent &&
                            response.hostOnly == hostOnly
                }
                return false
            }
            1793 -> {
                val response2: Any? = name
                // Seeds with 17 and multiplies by 31 before adding each field. expiresAt goes
                // through LongHasher and each Boolean through BooleanHash, both with fixed keys,
                // and each result is cast to Int. This case covers the same nine fields as the
                // equality case, so cookies equal there also hash equally.
                val result2: Int = ((17 * 31 + response2.hashCode()) * 31 + value.hashCode()) * 31 + (LongHasher.dispatchHash(300321, expiresAt) as Int)
                val response3: Int = ((((result2 * 31 + domain.hashCode()) * 31 + path.hashCode()) * 31 + (BooleanHash.dispatchBoolean(26279, secure) as Int)) * 31 + (BooleanHash.dispatchBoolean(26279, httpOnly) as Int)) * 31
                return (response3 + (BooleanHash.dispatchBoolean(26279, persistent) as Int)) * 31 + (BooleanHash.dispatchBoolean(26279, hostOnly) as Int)
            }
            3138 -> {
                // Goes back through the public dispatch with false as the only argument and casts
                // the result to String.
                return dispatch(232750, false) as String
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchCookie(i, *os)
    }

    override fun equals(other: Any?): Boolean {
        // Passes other as the sole argument. The Boolean cast expects the case reached to return
        // one.
        return dispatchCookie(196181, other) as Boolean
    }

    @IgnoreJRERequirement
    override fun hashCode(): Int {
        // Sends a fixed key with no arguments and casts the reply to Int.
        return dispatchCookie(272081) as Int
    }

    override fun toString(): String {
        // Sends a fixed key with no arguments and casts the reply to String.
        return dispatchCookie(187084) as String
    }

    companion object {
        /**
         * Each pattern is compiled once during companion initialisation. A rebuilt literal that
         * fails to compile throws PatternSyntaxException there, and Cookie then cannot be
         * initialised.
         */
        val firstPattern: Pattern = Pattern.compile(ReflectionHelper.decodeStringWithKey("", (BaseKeySource.get() xor 0x5bce).toShort()))
        val secondPattern: Pattern = run {
            val s = (PcgRandom.getInt() xor 0xffff87c8.toInt()).toShort()
            val s1 = (PcgRandom.getInt() xor 0xffffc02f.toInt()).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var i = 0
            while (iterator.hasNext()) {
                val cp = iterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(cp)
                // Unlike the instance-side loops, this one adds the shift (position plus both
                // keys) instead of subtracting it.
                codePoints[i] = codec.fromOffset(s + i + codec.toOffset(cp) + s1)
                i++
            }
            Pattern.compile(String(codePoints, 0, i))
        }
        val thirdPattern: Pattern = Pattern.compile(AppRestarter.applyAppClass("", (MixKeySource.nextInt() xor 0x3fb7.toInt()).toShort()))
        val fourthPattern: Pattern = run {
            val s2 = (PcgRandom.getInt() xor 0xffffd0ca.toInt()).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var i1 = 0
            while (iterator.hasNext()) {
                val cp = iterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(cp)
                // The key xored with the position is added to each code point's offset.
                codePoints[i1] = codec.fromOffset((s2.toInt() xor i1) + codec.toOffset(cp))
                i1++
            }
            Pattern.compile(String(codePoints, 0, i1))
        }

        fun patternAt(index: Int, vararg args: Any?): Pattern? {
            // Remainders 7 to 10 map to the patterns out of declaration order: 7 gives the third,
            // 8 the second, 9 the fourth and 10 the first. Any other remainder gives null.
            when (index % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                7 -> return thirdPattern
                8 -> return secondPattern
                9 -> return fourthPattern
                10 -> return firstPattern
                else -> return null
            }
        }
    }
}
