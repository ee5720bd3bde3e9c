package app.core

/** One part of a multipart body (OkHttp's MultipartBody.Part): its headers and body; case 1 makes one. */
class DataHolder(@JvmField val headers: Headers2?, @JvmField val body: Frame) {
    companion object {
        operator fun invoke(code: Int, vararg args: Any?): Any? {
            return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                1 -> DataHolder(args[0] as Headers2?, args[1] as Frame)
                else -> null
            }
        }
    }
}
