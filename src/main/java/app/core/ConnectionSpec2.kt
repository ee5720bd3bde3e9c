/*
 * Mutable holder for a connection's TLS flag, cipher suite names, TLS version names and
 * TLS-extension support. It is filled either from an existing ConnectionSpec or from a bare tls
 * flag. All behaviour runs through dispatch, which picks a branch from the remainder of the code
 * modulo a key derived from SeedProvider.getIntKey(). One branch builds a new ConnectionSpec from
 * the current fields, and the others set fields and return this so calls can be chained. Every
 * setting branch throws IllegalArgumentException when tls is false, so the secondary constructor
 * must get true before suites, versions or the extension flag can be set.
 */
package app.core

import okhttp3.TlsVersion

class ConnectionSpec2 {
    @JvmField
    var tls: Boolean

    @JvmField
    var cipherSuites: Array<String>? = null

    @JvmField
    var tlsVersions: Array<String>? = null

    @JvmField
    var supportsTlsExtensions: Boolean = false

    /**
     * Copies all four fields from spec through its dispatch and the static readStringArray, each
     * selected by a fixed code.
     */
    constructor(spec: ConnectionSpec) {
        tls = spec.dispatch(71330) as Boolean
        cipherSuites = ConnectionSpec.readStringArray(63827, spec) as Array<String>?
        tlsVersions = ConnectionSpec.readStringArray(168940, spec) as Array<String>?
        supportsTlsExtensions = spec.dispatch(187705) as Boolean
    }

    /**
     * Only tls is set; cipherSuites and tlsVersions stay null and supportsTlsExtensions stays
     * false.
     */
    constructor(tls: Boolean) {
        this.tls = tls
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        // The branch is the remainder of code divided by a value mixed from
        // SeedProvider.getIntKey(); any remainder without a branch returns null.
        return when (code % (-818296530 xor SeedProvider.getIntKey())) {
            // Passes the fields in the order tls, supportsTlsExtensions, cipherSuites,
            // tlsVersions; arrays that were never set are passed as null.
            1 -> ConnectionSpec(tls, supportsTlsExtensions, cipherSuites, tlsVersions)
            2 -> { // cipherSuites
                val cipherSuites = args[0] as Array<String>
                // Rejects the call when tls is false; the exception message is assembled character
                // by character from a CodeCursor, mixing each code with a ShortTable entry and two
                // keys from SeedProvider.
                if (!tls) {
                    // decode the exception message
                    val keyBase = (SeedProvider.getIntKey() xor 0xfffff0eb.toInt()).toShort()
                    val keyStep = (SeedProvider.getIntKey() xor 0xffffffef.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodeCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val charCode = cursor.nextCode()
                        val strategy = CodeStrategy.forCode(charCode)
                        val offset = strategy.offset(charCode)
                        val table = ShortTable.table
                        codes[index] = strategy.shift(
                            (table[index % table.size].toInt() xor (keyBase + keyBase + index * keyStep)) + offset
                        )
                        index++
                    }
                    throw IllegalArgumentException(String(codes, 0, index))
                }
                // An empty array is rejected after the tls check, so cipherSuites is never stored
                // empty by this branch.
                if (cipherSuites.isEmpty()) {
                    throw IllegalArgumentException(
                        StringDecoder.decode("", (MaskSource.getMask() xor 0xffffc63b.toInt()).toShort())
                    )
                }
                // Stores a copy so later changes to the caller's array do not alter this object.
                this.cipherSuites = cipherSuites.clone()
                this
            }
            3 -> { // cipherSuites
                val cipherSuites = args[0] as Array<CipherSuite>
                if (!tls) {
                    // decode the exception message
                    val key = (SlotTable.mainClassHash() xor 0x16ce).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodeCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val charCode = cursor.nextCode()
                        val strategy = CodeStrategy.forCode(charCode)
                        codes[index] = strategy.shift(strategy.offset(charCode) - (key.toInt() xor index))
                        index++
                    }
                    throw IllegalArgumentException(String(codes, 0, index))
                }
                // Converts each CipherSuite to a String through its own dispatch, then re-enters
                // dispatch with a fixed code and a copy of the names, casting the result back to
                // ConnectionSpec2.
                val strings = cipherSuites.map { it.dispatch(206471) as String }.toTypedArray()
                dispatch(277798, strings.copyOf()) as ConnectionSpec2
            }
            4 -> { // supportsTlsExtensions
                val supportsTlsExtensions = args[0] as Boolean
                if (!tls) {
                    throw IllegalArgumentException(
                        StringUnscrambler.unscramble(
                            "",
                            (SeedTable.getCachedIndex() xor 0x3053).toShort(),
                            (SeedTable.getCachedIndex() xor 0x74d1).toShort()
                        )
                    )
                }
                // Stored only after the tls check has passed.
                this.supportsTlsExtensions = supportsTlsExtensions
                // Returns the same instance so setters can be chained.
                this
            }
            5 -> { // tlsVersions
                val tlsVersions = args[0] as Array<String>
                if (!tls) {
                    throw IllegalArgumentException(
                        StringUnmasker.unmask("", (SeedTable.getCachedIndex() xor 0x7eb7).toShort())
                    )
                }
                // Checked after the tls check, so when tls is false and the array is empty, the
                // tls error is the one thrown.
                if (tlsVersions.isEmpty()) {
                    // decode the exception message
                    val key = (SlotTable.mainClassHash() xor 0x1d1f).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodeCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val charCode = cursor.nextCode()
                        val strategy = CodeStrategy.forCode(charCode)
                        val offset = strategy.offset(charCode)
                        val table = ShortTable.table
                        codes[index] = strategy.shift(offset - (table[index % table.size].toInt() xor (key + index)))
                        index++
                    }
                    throw IllegalArgumentException(String(codes, 0, index))
                }
                // Copied for the same reason as cipherSuites: the caller's array stays separate
                // from the stored one.
                this.tlsVersions = tlsVersions.clone()
                this
            }
            6 -> { // tlsVersions
                val tlsVersions = args[0] as Array<TlsVersion>
                if (!tls) {
                    throw IllegalArgumentException(
                        StringRestorer.restore("", (SlotTable.mainClassHash() xor 0xbca).toShort())
                    )
                }
                // Maps each okhttp3 TlsVersion to its javaName string before re-entering dispatch
                // with a fixed code.
                val strings = tlsVersions.map { it.javaName() }.toTypedArray()
                dispatch(277801, strings.copyOf()) as ConnectionSpec2
            }
            else -> null
        }
    }
}
