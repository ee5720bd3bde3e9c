/*
 * Shared clock whose key 1 returns System.nanoTime(); other keys return null. It is reached
 * through the single instance.
 */
package app.core

class NanoClock : DispatchBase4() {

    override fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0xcf39c92e.toInt() xor OpcodeKey.value())) {
            1 -> return System.nanoTime()
        }
        return null
    }


    companion object {
        @JvmField
        val instance = NanoClock()
    }
}
