/*
 * Hashes a code string together with a random per-instance session id, so that a later input can
 * be checked against the stored hash. The digest algorithm name is decoded once into a single
 * MessageDigest shared by every instance. The constructor computes codeHash through verifyOrHash,
 * and call exposes the same selector-based dispatch for checking a candidate code. Because the
 * session id is random for each object, a hash only matches within the instance that produced it.
 */
package app.core

import java.security.MessageDigest
import java.util.UUID

class CodeVerifier(code: String) {
    companion object {
        @JvmField
        val digest: MessageDigest = run {
            // The shift key comes from a runtime SeedTable value, so the decoded algorithm name
            // depends on that table.
            val k = (SeedTable.getCachedIndex() xor 0x65EB).toShort()
            // Decodes the obfuscated constant passed to getInstance.
            val codes = IntArray("".length)
            val reader = CharReader("")
            var n = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = CharCodec.of(cp)
                // Each code point is lowered by k xor its position n, so equal characters at
                // different positions decode differently.
                codes[n] = codec.encode(codec.decode(cp) - (k.toInt() xor n))
                n++
            }
            MessageDigest.getInstance(String(codes, 0, n))
        }
    }

    @JvmField
    val holder = ResponseModel.lookup(101393) as ResponseModel
    @JvmField
    val sessionId: UUID = UUID.randomUUID()
    /**
     * holder and sessionId must stay declared above codeHash, because its initializer calls
     * verifyOrHash, which reads both, and properties initialize in declaration order.
     */
    @JvmField
    val codeHash: ByteArray = verifyOrHash(240260, code) as ByteArray

    /**
     * The selector is reduced modulo a SeedProvider key before a branch is chosen, and any
     * unmatched value yields null.
     */
    private fun verifyOrHash(i: Int, vararg os: Any?): Any? = when (i % (SeedProvider.getIntKey() xor 0xCF39C92E.toInt())) {
        1 -> {
            val inputCode = os[0] as String
            // Recomputes the salted hash of the candidate with this instance's session id and
            // compares the two byte by byte.
            codeHash.contentEquals(verifyOrHash(240260, inputCode) as ByteArray)
        }
        4 -> {
            val code = os[0] as String
            val charset = CharsetConfig.CHARSET
            val hashed = digest.digest(code.toByteArray(charset))
            val combined = hashed.toMutableList()
            // The session id bytes are inserted at a position chosen by the holder.
            val index = ((holder.call(217745) as Long).rem(combined.size)).toInt()
            combined.addAll(index, sessionId.toString().toByteArray(charset).toList())
            digest.digest(combined.toByteArray())
        }
        else -> null
    }

    fun call(i: Int, vararg os: Any?): Any? = verifyOrHash(i, *os)
}
