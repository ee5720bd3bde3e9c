package app.core

/** A request body under another content type (Retrofit's ContentTypeOverridingRequestBody). */
class TypedBody(@JvmField val delegate: Frame, @JvmField val contentType: ByteSource2) : Frame() {
    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            2 -> contentType
            else -> delegate.dispatch(i, *args)
        }
    }
}
