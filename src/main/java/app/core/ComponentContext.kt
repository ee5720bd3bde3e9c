/*
 * Mutable builder that gathers a Codec client, a name with an optional parent Frame, a
 * HeadersBuilder store and a class-to-service map, and assembles them into a ServiceRegistry.
 * Every public entry point funnels into handle, which picks the operation from the remainder of
 * the code modulo a divisor derived from DispatchKey.value(). Most operations mutate the builder
 * and return this for chaining. The second constructor copies state out of an existing registry so
 * that it can be changed and rebuilt.
 */
package app.core

/**
 * [ServiceRegistry]を組み立てるビルダ。
 */
open class ComponentContext {
    @JvmField
    var services: MutableMap<Class<*>, Any> = LinkedHashMap()

    @JvmField
    var name: String

    @JvmField
    var store: HeadersBuilder

    @JvmField
    var client: Codec? = null

    @JvmField
    var parent: Frame? = null

    /**
     * Starts with a name produced by PairDecoder and an empty HeadersBuilder; client and parent
     * stay null until they are set.
     */
    constructor() {
        name = PairDecoder.decodeSingle("", (SeedSource.value() xor 0xffffb060.toInt()).toShort())
        store = HeadersBuilder()
    }

    /**
     * Copies a registry's client, name, parent and services, and turns its headers snapshot back
     * into a builder. Services are copied into a new map, so later registrations here leave the
     * registry's own map untouched.
     */
    constructor(registry: ServiceRegistry) {
        this.client = registry.dispatch(285314) as Codec?
        this.name = registry.dispatch(210231) as String
        this.parent = registry.dispatch(221487) as Frame?
        this.services = if (registry.services.isEmpty()) LinkedHashMap() else registry.services.toMutableMap()
        this.store = (registry.dispatch(165181) as Headers2).dispatch(352879) as HeadersBuilder
    }

    /**
     * Forwards to handle and casts the result to ComponentContext, so the code must select an
     * operation that returns this builder.
     */
    fun <T> register(tClass: Class<in T>, service: T?): ComponentContext {
        return handle(78840, tClass, service) as ComponentContext
    }

    /**
     * invoke and dispatch are interchangeable aliases that both forward to handle.
     */
    fun invoke(i: Int, vararg os: Any?): Any? = handle(i, *os)

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            // Building requires a client. The headers come from a snapshot of the store, and the
            // services from an immutable copy. Without a client, this case throws
            // IllegalStateException instead.
            1 -> {
                val newClient = client
                if (newClient != null) {
                    val newName = name
                    val newData = store.dispatch(251523) as Headers2
                    val newParent = parent
                    val newServices = CollectionUtil.immutableCopy(services)
                    ServiceRegistry(newClient, newName, newData, newParent, newServices)
                } else {
                    // The message text is built from code points shifted back by three times the
                    // key plus the running index.
                    val key = (ShiftSource.value() xor 0x705e).toShort()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        chars[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + key + index))
                        index++
                    }
                    throw IllegalStateException(String(chars, 0, index))
                }
            }
            // Header edits go to the store builder; a registry that is already built does not see
            // them.
            2 -> {
                val key = os[0] as String
                val value = os[1] as String
                store.dispatch(33794, key, value)
                this
            }
            // Replaces the store with a builder derived from the given Headers2 snapshot, which
            // discards earlier header edits.
            3 -> {
                val snapshot = os[0] as Headers2
                this.store = snapshot.dispatch(127639) as HeadersBuilder
                this
            }
            // Validates the name before setting it. Name and parent are assigned only after every
            // check passes, so a rejected name leaves the builder unchanged.
            4 -> {
                val name = os[0] as String
                val parent = os[1] as Frame?
                if (name.isNotEmpty()) {
                    val prefixFirst = (PadSource.value() xor 0xffffce64.toInt()).toShort()
                    val prefixStep = (PadSource.value() xor 0xffffaf86.toInt()).toShort()
                    val prefixChars = IntArray("".length)
                    val prefixReader = CodePointReader("")
                    var prefixIndex = 0
                    while (prefixReader.hasNext()) {
                        val codePoint = prefixReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val offset = codec.toOffset(codePoint)
                        val table = KeyTable.ENTRIES
                        prefixChars[prefixIndex] = codec.fromOffset(
                            offset - (table[prefixIndex % table.size].toInt() xor (prefixIndex * prefixStep + prefixFirst))
                        )
                        prefixIndex++
                    }
                    val prefix = String(prefixChars, 0, prefixIndex)
                    // The two checks work in opposite directions. Without a parent, a true result
                    // from NameRules rejects the name; with a parent, a false result does.
                    if (parent == null) {
                        if (NameRules.dispatchStatic(360390, name) as Boolean) {
                            val suffixKey = (PadSource.value() xor 0xffff990d.toInt()).toShort()
                            val suffixChars = IntArray("".length)
                            val suffixReader = CodePointReader("")
                            var suffixIndex = 0
                            while (suffixReader.hasNext()) {
                                val codePoint = suffixReader.next()
                                val codec = GlyphCodec.of(codePoint)
                                suffixChars[suffixIndex] = codec.fromOffset(codec.toOffset(codePoint) - (suffixKey + suffixIndex))
                                suffixIndex++
                            }
                            throw IllegalArgumentException(prefix + name + String(suffixChars, 0, suffixIndex))
                        }
                    } else if (!(NameRules.dispatchStatic(93855, name) as Boolean)) {
                        throw IllegalArgumentException(
                            prefix + name + TextDecoder.decodePair(
                                "",
                                (NonceSource.value() xor 0x7440).toShort(),
                                (NonceSource.value() xor 0x22fc).toShort()
                            )
                        )
                    }
                    this.name = name
                    this.parent = parent
                    this
                } else {
                    // An empty name always throws IllegalArgumentException.
                    val emptyFirst = (OffsetSource.value() xor 0x745).toShort()
                    val emptyStep = (OffsetSource.value() xor 0x3c30).toShort()
                    val emptyChars = IntArray("".length)
                    val emptyReader = CodePointReader("")
                    var emptyIndex = 0
                    while (emptyReader.hasNext()) {
                        val codePoint = emptyReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        emptyChars[emptyIndex] = codec.fromOffset(
                            ((emptyIndex * emptyStep) xor emptyFirst.toInt()) + codec.toOffset(codePoint)
                        )
                        emptyIndex++
                    }
                    throw IllegalArgumentException(String(emptyChars, 0, emptyIndex))
                }
            }
            // Removes a header from the store by its key.
            5 -> {
                val key = os[0] as String
                store.dispatch(161429, key)
                this
            }
            6 -> {
                val tClass = os[0] as Class<*>
                val service = os[1]
                // A null service removes the class's entry, so registering null unregisters it.
                // Otherwise the service is cast to the class, which throws ClassCastException when
                // it is not an instance.
                if (service == null) {
                    this.services.remove(tClass)
                } else {
                    if (this.services.isEmpty()) {
                        this.services = LinkedHashMap()
                    }
                    this.services[tClass] = tClass.cast(service)!!
                }
                this
            }
            // Sets the client that building needs; a null argument fails the non-null cast.
            7 -> {
                this.client = os[0] as Codec
                this
            }
            else -> null
        }
    }
}
