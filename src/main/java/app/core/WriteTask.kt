/*
 * Request task that writes settings and port through the handler's Http2Writer. An IOException is
 * handed to ErrorHandler instead of being thrown.
 */
package app.core

import java.io.IOException

class WriteTask(
  @JvmField val key: String, @JvmField val ack: Boolean, host: String, enableHttp2: Boolean, @JvmField val handler: ErrorHandler, @JvmField val settings: Int, @JvmField val port: Long
) : CancelableRequest(host, enableHttp2) {

  override fun execute(): Long {
    try {
      val writer = handler.dispatch(198963) as Http2Writer
      writer.dispatch(112627, settings, port)
    } catch (e: IOException) {
      ErrorHandler.dispatchStatic(229040, handler, e)
    }

    // -1L is returned whether or not the write succeeded.
    return -1L
  }

  // Routes an obfuscated member index to the matching member.
  override fun dispatch(methodId: Int, vararg args: Any?): Any? {
    // The reduced index, not the original methodId, is what gets forwarded to the superclass.
    val index = methodId % (0xcf39c92e.toInt() xor DispatchSeed.value())
    return when (index) {
      6 -> execute()
      else -> super.dispatch(index, *args)
    }
  }
}
