/*
 * Hands out a Logger by opcode: key 1 returns the Logger from Loggers.resolve(30039), and any
 * other key returns null.
 */
package app.core

import java.util.logging.Logger

class LoggerProvider {

    private fun createLogger(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0xcf39c92e.toInt() xor OpcodeKey.value())) {
            1 -> return Loggers.resolve(30039) as Logger?
        }
        return null
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = createLogger(opcode, *args)
}
