/*
 * Copies an InputStream into an OutputStream through one buffer and returns the byte count as a
 * Long. The key, taken modulo a value derived from SeedProvider, picks the branch. The second
 * branch only chooses a buffer size and re-enters; neither branch closes the streams.
 */
package app.core

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object StreamCopier {
    @Throws(IOException::class)
    operator fun invoke(
        key: Int,
        vararg args: Any?,
    ): Any? =
        when (key % (0xcf39c92e.toInt() xor SeedProvider.intKey)) {
            1 -> {
                val input = args[0] as InputStream
                val output = args[1] as OutputStream
                val bufferSize = args[2] as Int
                val buffer = ByteArray(bufferSize)
                var bytesRead = input.read(buffer)
                var total = 0L
                // read returns -1 at end of stream, so any non-negative count, including 0, is
                // written and added to the total.
                while (bytesRead >= 0) {
                    output.write(buffer, 0, bytesRead)
                    total += bytesRead.toLong()
                    bytesRead = input.read(buffer)
                }
                total
            }

            2 -> {
                val input = args[0] as InputStream
                val output = args[1] as OutputStream
                val bufferSize = args[2] as Int
                // For example, a mask of 3 has the 2 bit set and copies with DEFAULT_BUFFER_SIZE,
                // while a mask of 1 keeps bufferSize.
                val defaultsMask = args[3] as Int
                // Bit 2 of the mask selects the default buffer size
                invoke(112621, input, output, if ((defaultsMask and 2) != 0) DEFAULT_BUFFER_SIZE else bufferSize) as Long
            }

            else -> null
        }
}
