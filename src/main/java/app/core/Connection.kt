/*
 * Holds the state of one socket connection: its side flag, loggers, socket, reader, writer,
 * handler, chain and stream id, all reached through dispatch. dispatch takes its code modulo a
 * value derived from SeedProvider's key. Some branches return a field, two set one field and
 * return this for chaining, and one fills socket, description, reader and writer together. The
 * lateinit fields must be set by that branch before their getters run, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package app.core

import java.net.Socket

class Connection(@JvmField var isSecure: Boolean, @JvmField val loggers: Loggers) {
    lateinit var description: String
    lateinit var socket: Socket
    lateinit var reader: ByteChannelReader
    lateinit var writer: FlushableByteChannel
    /**
     * These defaults keep handler and chain non-null until a caller replaces the handler.
     */
    @JvmField var handler: BaseHandler = BaseHandler.EMPTY
    @JvmField var chain: ChainHandler = ChainHandler.DEFAULT
    @JvmField var streamId: Int = 0

    fun dispatch(attr: Int, vararg args: Any): Any? {
        when (attr % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            11 -> {
                handler = args[0] as BaseHandler
                return this
            }
            6 -> return chain as ChainHandler
            2 -> return isSecure as Boolean
            4 -> return handler as BaseHandler
            5 -> return streamId as Int
            8 -> return socket as Socket
            // Expects args in the order socket, peer name, reader, writer.
            13 -> {
                socket = args[0] as Socket
                val peerName = args[1] as String
                val builder: StringBuilder
                // the name prefix depends on which side opened the connection
                if (isSecure) {
                    builder = StringBuilder()
                    builder.append(ClientIdentity.NAME)
                    builder.append(' ')
                } else {
                    builder = StringBuilder()
                    builder.append(
                        LabelDecoder.decode(
                            "",
                            (ShiftKey.getIntKey() xor 0x54f9).toShort(),
                            (ShiftKey.getIntKey() xor 0x6e78).toShort()
                        )
                    )
                }
                // For example, with isSecure true and peer name p, the description is
                // ClientIdentity.NAME, a space, then p.
                description = builder.append(peerName).toString()
                reader = args[2] as ByteChannelReader
                writer = args[3] as FlushableByteChannel
                return this as Connection
            }
            10 -> return loggers as Loggers
            9 -> return reader as ByteChannelReader
            7 -> return writer as FlushableByteChannel
            // A new ErrorHandler wrapping this connection is built on each call, not cached.
            1 -> return ErrorHandler(this@Connection) as ErrorHandler
            3 -> return description as String
            12 -> {
                streamId = args[0] as Int
                return this as Connection
            }
        }
        return null
    }
}
