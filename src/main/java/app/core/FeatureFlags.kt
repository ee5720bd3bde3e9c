package app.core

/**
 * Flag gate that selects a [ViewMarker] implementation.
 */
object FeatureFlags {
    /**
     * Whether the flag is enabled.
     */
    @JvmField
    val enabled: Boolean

    /**
     * The selected instance, resolved once when this object is initialized.
     */
    @JvmField
    val selected: ViewMarker

    init {
        val mask = (OffsetSource.value() xor 0x4465).toShort()
        val offset = (OffsetSource.value() xor 0x3dc9).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            codes[index] = codec.encode(codec.decode(codePoint) - (mask + index) - offset)
            index++
        }
        enabled = SystemProps.read(45053, String(codes, 0, index), false) as Boolean
        selected = resolve()
    }

    @JvmStatic
    fun route(code: Int, vararg args: Any?): Any? =
        when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            2 -> selected
            3 -> resolve()
            else -> null
        }

    private fun resolve(): ViewMarker {
        if (!enabled) return FallbackModel.INSTANCE

        val entry = ProviderRegistry.get(41299) as ProviderEntry
        // Use the provided entry only if it passes the check and is a ViewMarker.
        return if (!(ProviderChecks.evaluate(266538, entry) as Boolean) && entry is ViewMarker) entry else FallbackModel.INSTANCE
    }
}
