/*
 * Looks up an OkHttp HTTP/2 ErrorCode by its numeric code behind an opcode dispatcher, and returns
 * null for every other opcode.
 */
package app.core

import okhttp3.internal.http2.ErrorCode

class ErrorCodeLookup {
    fun call(opcode: Int, vararg args: Any?): Any? = findErrorCode(opcode, *args)

    private fun findErrorCode(opcode: Int, vararg args: Any?): Any? {
        return when (opcode % (0xCF39C92E.toInt() xor DispatchKey.value())) {
            1 -> {
                val httpCode = args[0] as Int
                // find returns null when no ErrorCode carries the given code.
                ErrorCode.values().find { it.httpCode == httpCode }
            }
            else -> null
        }
    }
}
