/*
 * Check whose one handled branch answers false for an ObjectChannel; other remainders return null.
 */
package app.core

object FlagChecks {
    fun checkFlag(id: Int, vararg args: Any?): Any? { when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
    1 -> {
                val channel = args[0] as ObjectChannel
        return false
    }
else -> return null
} 
}
}
