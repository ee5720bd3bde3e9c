package app.core

import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A client HTTP/2 connection, built by the copied connection builder, sends a request's header block and
 * body over a loopback socket; the test's peer reads those frames back with the reader, answers a header
 * block and a data frame with the writer, and the client's stream reads them.
 */
class Http2ConnectionTest {

    @Test
    fun headerBlockAndDataFrameRoundTrip() {
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val clientSocket = Socket(server.inetAddress, server.localPort)
            val peer = server.accept()
            val peerSource = RealSink(SocketStreams.create(6, peer) as TimedCloseable)
            val peerWriter = Http2Writer(BufferedSink(SocketStreams.create(4, peer) as ByteSink), false)
            val received = StringBuilder()
            var requestStream = 0
            val peerHandler = object : FrameWriter {
                override fun call(op: Int, vararg args: Any?): Any? {
                    if (op == 2) received.append("data: ").append(String(Http2Reader.readBytes(args[2] as ByteChannelReader, (args[3] as Int).toLong())))
                        .append(if (args[0] as Boolean) " (end)" else "")
                    return null
                }
                override fun ackSettings() {}
                override fun pushPromise(streamId: Int, promisedStreamId: Int, requestHeaders: List<Header>) {}
                override fun headers(inFinished: Boolean, streamId: Int, associatedStreamId: Int, headerBlock: List<Header>) {
                    received.append(headerBlock.joinToString { "${it.name}: ${it.value}" }).append("; ")
                    requestStream = streamId
                }
            }

            val connection = (Connection(true, Loggers.DEFAULT).dispatch(13, clientSocket, "localhost",
                RealSink(SocketStreams.create(6, clientSocket) as TimedCloseable),
                BufferedSink(SocketStreams.create(4, clientSocket) as ByteSink)) as Connection).dispatch(1) as ErrorHandler
            connection.start()
            val stream = connection.newStream(listOf(Header("x-request", "ping-1")), true)
            stream.sink.write(Buffer2().writeUtf8("ping"), 4L)
            stream.sink.close()

            val peerReader = Http2Reader(peerSource, false)
            peerReader.readConnectionPreface(peerHandler)
            peerWriter.settings(IndexedFlagSet())
            while (!received.endsWith("(end)")) peerReader.nextFrame(false, peerHandler)
            assertEquals("x-request: ping-1; data: ping (end)", received.toString())

            peerWriter.headers(false, requestStream, listOf(Header("x-reply", "pong-1")))
            peerWriter.data(true, requestStream, Buffer2().writeUtf8("pong"), 4)
            peerWriter.flush()
            assertEquals("pong-1", stream.takeHeaders().namesAndValues[1])
            val body = Buffer2()
            while (stream.source.read(body, 8192L) != -1L) {
            }
            assertEquals("pong", String(body.readByteArray()))
            connection.close(okhttp3.internal.http2.ErrorCode.NO_ERROR, okhttp3.internal.http2.ErrorCode.CANCEL, null)
            peer.close()
        }
    }
}
