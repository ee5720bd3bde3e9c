/*
 * Builds an AlpnSocketPlatform through reflection, or returns null when the runtime lacks what it
 * needs. Branch 1 reads a system property and stops when it parses as an integer of at least 9.
 * Otherwise it loads a provider class plus three classes named from one shared prefix, looks up
 * three methods that take an SSLSocket, and hands them to the AlpnSocketPlatform constructor. A
 * missing class or method also yields null. dispatch is the only entry point, reducing its key
 * modulo a KeySeed-derived value.
 */
package app.core

import javax.net.ssl.SSLSocket

// Decodes an obfuscated literal code point by code point.
private inline fun decodeGlyphs(encoded: String, shift: (Int, Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val reader = GlyphReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = GlyphCodec.of(codePoint)
        codePoints[index] = codec.encode(shift(codec.decode(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}

class SocketPlatform {
    private fun loadSocketHooks(key: Int, vararg args: Any?): AlpnSocketPlatform? {
        return when (key % (0xcf39c92e.toInt() xor KeySeed.value())) {
            1 -> {
                val propertyShift = (KeySalt.value() xor 0x15af).toShort()
                val propertyName = decodeGlyphs("") { value, index ->
                    val masks = GlyphTable.masks
                    value - (masks[index % masks.size].toInt() xor (propertyShift + index))
                }
                // When the property is unset, the decoded default is used instead.
                val javaVersion: String = System.getProperty(
                    propertyName,
                    CharDecoder.decode("", (KeyPad.value() xor 0x24bb).toShort()),
                )
                // "11" returns null here and "8" continues, while a value like "1.8" fails
                // toIntOrNull and also continues.
                if (javaVersion.toIntOrNull()?.let { it >= 9 } == true) {
                    return null
                }
                val prefixShift = (KeyShift.value() xor 0x355e).toShort()
                val providerName = decodeGlyphs("") { value, index -> prefixShift + prefixShift + index + value }
                val classShift = (KeySeed.value() xor 0xffff9c87.toInt()).toShort()
                val socketProviderName = decodeGlyphs("") { value, index -> value - (classShift + classShift + index) }
                try {
                    // A null loader means the bootstrap class loader, so classes present only on
                    // the application class path are not found here; each class is initialized on
                    // load.
                    val socketProviderClass = Class.forName(socketProviderName, true, null)
                    // This class is the prefix plus a separately decoded suffix and serves as the
                    // second parameter type of the first method lookup.
                    val socketProvider = Class.forName(
                        providerName + SymbolDecoder.decode(
                            "",
                            (KeySalt.value() xor 0x1144).toShort(),
                            (KeySalt.value() xor 0x555e).toShort(),
                        ),
                        true,
                        null,
                    )
                    val serverNameShift = (KeyShift.value() xor 0x46a8).toShort()
                    val serverNameStep = (KeyShift.value() xor 0x698e).toShort()
                    val serverNameSuffix = decodeGlyphs("") { value, index ->
                        val masks = GlyphTable.masks
                        value - (masks[index % masks.size].toInt() xor (index * serverNameStep + serverNameShift))
                    }
                    val serverNameProvider = Class.forName(providerName + serverNameSuffix, true, null)
                    val otherShift = (KeyMask.value() xor 0xfffffab8.toInt()).toShort()
                    val otherSuffix = decodeGlyphs("") { value, index -> value - (otherShift + index) }
                    val otherProvider = Class.forName(providerName + otherSuffix, true, null)
                    val methodShift = (KeySeed.value() xor 0xffffaca7.toInt()).toShort()
                    val methodOffset = (KeySeed.value() xor 0xffff8ff0.toInt()).toShort()
                    val getTlsMethodName = decodeGlyphs("") { value, index -> value - (methodShift + index) + methodOffset }
                    // getMethod finds only public methods, declared or inherited; a signature
                    // mismatch raises NoSuchMethodException, which is caught below.
                    val getTlsMethod = socketProviderClass.getMethod(getTlsMethodName, SSLSocket::class.java, socketProvider)
                    val isSupportedMethod = socketProviderClass.getMethod(
                        TextDecoder.decode(
                            "",
                            (KeyPad.value() xor 0x19be).toShort(),
                            (KeyPad.value() xor 0x2d18).toShort(),
                        ),
                        SSLSocket::class.java,
                    )
                    val setupNewHandshakeMethod = socketProviderClass.getMethod(
                        NameDecoder.decode("", (KeyPad.value() xor 0x63e4).toShort()),
                        SSLSocket::class.java,
                    )
                    // Constructor order is the three methods, then the two suffixed classes;
                    // socketProvider is used only for the lookup above.
                    AlpnSocketPlatform(getTlsMethod, isSupportedMethod, setupNewHandshakeMethod, serverNameProvider, otherProvider)
                } catch (error: ClassNotFoundException) {
                    null
                } catch (error: NoSuchMethodException) {
                    null
                }
            }

            else -> null
        }
    }

    fun dispatch(key: Int, vararg args: Any?): Any? = loadSocketHooks(key, *args)
}
