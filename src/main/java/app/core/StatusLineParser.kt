/*
 * Parses a status line into a StatusLine with a protocol, a three-digit code and optional message
 * text. Any malformed line throws ProtocolException, whose message is a fixed prefix followed by
 * the line. The line is first compared with one decoded text through StringMatcher. A match reads
 * a version digit at index 7 and the code from index 9. Otherwise the line must match a second
 * text, is taken as HTTP_1_0, and the code starts at index 4. Parsing of the code and the message
 * is shared by both paths.
 */
package app.core

import java.net.ProtocolException

import kotlin.jvm.internal.DefaultConstructorMarker

import okhttp3.Protocol

class StatusLineParser() {
    constructor(marker: DefaultConstructorMarker?) : this()

    private fun parseStatusLine(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> (os[0] as String).let { line ->
            val protocol: Protocol
            val codeOffset: Int
            val prefixKey1 = (SecureRandomSource.nextInt2() xor 0x771).toShort().toInt()
            val prefixKey2 = (SecureRandomSource.nextInt2() xor 0x163e).toShort().toInt()
            val prefixCodes = IntArray("".length)
            val prefixReader = CodePointReader("")
            var prefixLength = 0
            while (prefixReader.hasMore()) {
                val code = prefixReader.nextCode()
                val strategy = CodeStrategy.forCode(code)
                prefixCodes[prefixLength] = strategy.shift(prefixKey1 + prefixLength + strategy.offset(code) + prefixKey2)
                prefixLength++
            }
            val startsWithPrefix = StringMatcher.dispatchStatic(97699, line, String(prefixCodes, 0, prefixLength), false, 2, null) as Boolean
            // Every ProtocolException below uses this prefix with the offending line appended.
            val errorKey = (MaskSource.getInt() xor 0xffff9aa0.toInt()).toShort().toInt()
            val errorCodes = IntArray("".length)
            val errorReader = CodePointReader("")
            var errorLength = 0
            while (errorReader.hasMore()) {
                val code = errorReader.nextCode()
                val strategy = CodeStrategy.forCode(code)
                val offset = strategy.offset(code)
                val table = KeyTable.VALUES
                errorCodes[errorLength] = strategy.shift((table[errorLength % table.size].toInt() xor (errorKey + errorKey + errorLength)) + offset)
                errorLength++
            }
            val errorPrefix = String(errorCodes, 0, errorLength)
            if (startsWithPrefix) {
                // The line must reach index 8 and hold a space there; the length check runs first,
                // so a line of length 8 throws without indexing past its end.
                if (line.length < 9 || line[8] != ' ') {
                    throw ProtocolException(errorPrefix + line)
                }
                // The digit at index 7 is converted by subtracting the code of '0': '0' gives 0
                // and HTTP_1_0, '1' gives 49 minus 48 and HTTP_1_1, and any other character
                // throws.
                when (line[7].code - '0'.code) {
                    0 -> {
                        protocol = Protocol.HTTP_1_0
                    }
                    1 -> {
                        protocol = Protocol.HTTP_1_1
                    }
                    else -> {
                        throw ProtocolException(errorPrefix + line)
                    }
                }
                // The code starts right after the nine characters that were checked, the last of
                // which is the space at index 8.
                codeOffset = 9
            } else {
                val altKey = (SeedProvider.getIntKey() xor 0xffffcebb.toInt()).toShort().toInt()
                val altCodes = IntArray("".length)
                val altReader = CodePointReader("")
                var altLength = 0
                while (altReader.hasMore()) {
                    val code = altReader.nextCode()
                    val strategy = CodeStrategy.forCode(code)
                    altCodes[altLength] = strategy.shift((altKey xor altLength) + strategy.offset(code))
                    altLength++
                }
                if (!(StringMatcher.dispatchStatic(97699, line, String(altCodes, 0, altLength), false, 2, null) as Boolean)) {
                    throw ProtocolException(errorPrefix + line)
                }
                protocol = Protocol.HTTP_1_0
                codeOffset = 4
            }

            // Parse code.
            val codeEnd = codeOffset + 3
            // Three characters are needed for the code, so with codeOffset 9 the line must be at
            // least 12 long.
            if (line.length < codeEnd) {
                throw ProtocolException(errorPrefix + line)
            }
            val statusCode = try {
                // A code that is not numeric becomes a ProtocolException instead of a
                // NumberFormatException.
                line.substring(codeOffset, codeEnd).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException(errorPrefix + line)
            }

            // Parse message.
            val message: String
            // Text after the code must begin with a space. For example, with codeOffset 9 and
            // length 15, index 12 must be a space and the message is indices 13 and 14. A line
            // that ends right after the code gets an empty message.
            if (line.length > codeEnd) {
                if (line[codeEnd] != ' ') {
                    throw ProtocolException(errorPrefix + line)
                }
                message = line.substring(codeOffset + 4)
            } else {
                message = ""
            }

            StatusLine(protocol, statusCode, message)
        }
        else -> null
    }

    @Throws(ProtocolException::class)
    fun dispatch(i: Int, vararg os: Any?): Any? = parseStatusLine(i, *os)

}
