/*
 * Exposes a response body whose source, content type and length are fixed at construction. Each
 * accessor sends a key through handle. handle reduces the key and returns the matching field, or
 * falls back to the superclass dispatch for other values.
 */
package app.core

class ResultBinding(
  @JvmField val source: ByteChannelReader,
  @JvmField val contentType: ByteSource2,
  @JvmField val contentLength: Long,
) : ResponseBody2() {

  private fun handle(key: Int, vararg args: Any?): Any? {
    val reduced = key % (0xcf39c92e.toInt() xor DispatchSeed.value())
    return when (reduced) {
      2 -> contentLength
      3 -> contentType
      4 -> source
      else -> super.dispatch(reduced, *args)
    }
  }

  override fun contentType(): ByteSource2 = handle(165179) as ByteSource2

  override fun contentLength(): Long = handle(18772) as Long

  override fun dispatch(key: Int, vararg args: Any?): Any? = handle(key, *args)

  override fun source(): ByteChannelReader = handle(277800) as ByteChannelReader
}
