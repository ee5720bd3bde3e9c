/*
 * Holds a name, a Codec, header entries, optional Frame metadata and a class-to-instance service
 * map, exposed through one coded dispatcher that the services property, getService, toString,
 * dispatch and invoke all use. One branch builds a CacheControl2 from the entries on first request
 * and keeps it in lazyCache.
 */
package app.core

class ServiceRegistry(
    @JvmField val enabled: Codec,
    @JvmField val name: String,
    @JvmField val entries: Headers2,
    @JvmField val metadata: Frame?,
    @JvmField val serviceMap: Map<Class<*>, Any>
) {
    @Suppress("UNCHECKED_CAST")
    val services: Map<Class<*>, Any>
        get() = dispatchInternal(86345) as Map<Class<*>, Any>

    @Suppress("UNCHECKED_CAST")
    fun <T> getService(type: Class<out T>): T?
    {
        return dispatchInternal(206479, type) as T?
    }

    /**
     * Null until the cache branch fills it; resetting it to null forces a rebuild from entries.
     */
    @JvmField
    var lazyCache: CacheControl2? = null

    fun dispatch(i: Int, vararg objectArray: Any?
    ): Any?
    {
        return dispatchInternal(i, *objectArray)
    }

    /**
     * Operator form, so registry(code, args) equals registry.dispatch(code, args).
     */
    operator fun invoke(i: Int, vararg objectArray: Any?): Any? = dispatchInternal(i, *objectArray)

    override fun toString(): String
    {
        return dispatchInternal(314720) as String
    }

    // Picks the operation from the remainder of the call code
    private fun dispatchInternal(i: Int, vararg objectArray: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor SeedProvider.intKey())) {
            6 -> enabled.dispatch(270296) as Boolean
            1 -> metadata
            // Returns the cached value, or builds one from entries, stores it and returns it.
            2 -> lazyCache ?: (CacheControl2.Companion.dispatch(315337,
                entries) as CacheControl2).also { lazyCache = it }
            10 -> enabled
            5 -> entries
            4 -> entries.call(18771, objectArray[0] as String) as String?
            8 -> ComponentContext(this)
            9 -> {
                val type = objectArray[0] as Class<*>
                // Null when the class has no entry; Class.cast throws ClassCastException if the
                // stored object is not an instance of that class.
                type.cast(serviceMap[type])
            }
            3 -> serviceMap
            7 -> name
            // Text form: a label, the name, a label, the codec, then the headers when the entry
            // count is non-zero and the service map when it is non-empty, closing with a brace.
            3138 -> {
                var builder = StringBuilder()
                // The labels below are decoded at run time
                val openKey = (SaltProvider.value() xor 0x1b4).toShort()
                // Sized to the encoded text's char count, which is never less than its code point
                // count, so the writes fit.
                val openCodes = IntArray("".length)
                val openReader = CodePointReader("")
                var openLength = 0
                while (openReader.hasMore()) {
                    val codePoint = openReader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    // Each code point's codec value drops by three times the key plus its index;
                    // with key k, the third drops by 3k + 2.
                    openCodes[openLength] = codec.fromValue(codec.toValue(codePoint) - (openKey + openKey + openKey + openLength))
                    openLength++
                }
                builder.append(String(openCodes, 0, openLength))
                builder.append(name)
                val midKeyA = (MaskProvider.value() xor 0x1b55).toShort()
                val midKeyB = (MaskProvider.value() xor 0x4a84).toShort()
                val midCodes = IntArray("".length)
                val midReader = CodePointReader("")
                var midLength = 0
                while (midReader.hasMore()) {
                    val codePoint = midReader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    // Here the shift is the index times the second key, XORed with the first key.
                    midCodes[midLength] = codec.fromValue(codec.toValue(codePoint) - (midLength * midKeyB xor midKeyA.toInt()))
                    midLength++
                }
                builder.append(String(midCodes, 0, midLength))
                builder.append(enabled)
                if ((entries.call(30038) as Int) != 0) {
                    val listKey = (ShiftProvider.value() xor 0x4d1f).toShort()
                    val listCodes = IntArray("".length)
                    val listReader = CodePointReader("")
                    var listLength = 0
                    while (listReader.hasMore()) {
                        val codePoint = listReader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        // This label is shifted up instead, by twice the key plus the index.
                        listCodes[listLength] = codec.fromValue(listKey + listKey + listLength + codec.toValue(codePoint))
                        listLength++
                    }
                    builder.append(String(listCodes, 0, listLength))
                    // A separator precedes every header but the first, so A:1 and B:2 print as
                    // A:1, separator, B:2.
                    entries.forEachIndexed { index, header ->
                        val headerName: String = header.component1()
                        val headerValue: String = header.second

                        if (index > 0) {
                            builder.append(SingleKeyDecoder.decode("", (OffsetProvider.value() xor 0xffffe404.toInt()).toShort()))
                        }

                        builder.append(headerName)
                        builder.append(':')
                        builder.append(headerValue)
                    }
                    builder.append(']')
                }
                if (serviceMap.isNotEmpty()) {
                    builder.append(DualKeyDecoder.decode("", (SaltProvider.value() xor 0x64dd).toShort(), (SaltProvider.value() xor 0x1bd0).toShort()))
                    builder.append(serviceMap)
                }
                builder.append('}')
                builder.toString()
            }
            else -> null
        }
    }
}
