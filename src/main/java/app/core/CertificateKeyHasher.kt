/*
 * Derives text and ByteBlock values from an X509 certificate's public key. The text branch puts a
 * decoded literal in front of the string that the ByteBlock from id 3757 produces. It rejects any
 * other certificate type with an IllegalArgumentException. The two ByteBlock branches wrap the
 * key's encoded bytes through the same ByteBlockFactory call and differ only in the id they apply
 * to the resulting block.
 */
package app.core

import java.security.Key
import java.security.cert.Certificate
import java.security.cert.X509Certificate

class CertificateKeyHasher {
    private fun dispatchInternal(methodId: Int, vararg args: Any?): Any? = when (methodId % (0xcf39c92e.toInt() xor getIntKey())) {
        1 -> {
            val certificate = args[0] as Certificate
            // Only X509Certificate reaches the key-reading branches; every other Certificate ends
            // in the exception below.
            if (certificate is X509Certificate) {
                val builder = StringBuilder()
                // Decodes the prefix literal
                val shift = (ShiftSource.current() xor 0x647b).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    // Each character is shifted forward by shift plus its index, so equal code
                    // points at different positions decode differently.
                    codes[index] = codec.encode(shift + index + codec.decode(codePoint))
                    index++
                }
                builder.append(String(codes, 0, index))
                    .append((dispatch(3757, certificate) as ByteBlock).dispatch(75081) as String).toString()
            } else {
                // Decodes the error message
                val mask = (MaskSource.current() xor 0x274c).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    // Subtracts mask XOR index from each code point, which makes the offset change
                    // with position.
                    codes[index] = codec.encode(codec.decode(codePoint) - (mask.toInt() xor index))
                    index++
                }
                throw IllegalArgumentException(String(codes, 0, index))
            }
        }
        2 -> {
            val certificate = args[0] as X509Certificate
            val factory = ByteBlock.factory
            val publicKey: Key = certificate.publicKey
            // Key.getEncoded returns the key in its standard encoding, which for X.509 public keys
            // is the SubjectPublicKeyInfo DER bytes.
            val encoded: ByteArray = publicKey.encoded
            (ByteBlockFactory.dispatchStatic(11269, factory, encoded, 0, 0, 3, null) as ByteBlock).dispatch(67588) as ByteBlock
        }
        3 -> {
            val certificate = args[0] as X509Certificate
            val factory = ByteBlock.factory
            val publicKey: Key = certificate.publicKey
            val encoded: ByteArray = publicKey.encoded
            (ByteBlockFactory.dispatchStatic(11269, factory, encoded, 0, 0, 3, null) as ByteBlock).dispatch(367909) as ByteBlock
        }
        else -> null
    }

    fun dispatch(methodId: Int, vararg args: Any?): Any? = dispatchInternal(methodId, *args)
}
