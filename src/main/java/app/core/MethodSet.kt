package app.core

import java.lang.reflect.Method

/**
 * The platform's guard of closeables (OkHttp's CloseGuard over the runtime's own, reached by reflection;
 * `MethodLookup`, its [factory], finds the guard's get, open and warn methods): code 1 opens a guard
 * for the closer's name and gives it, code 2 has an open guard report its leak (false when there is
 * no guard, so the platform logs the leak itself).
 */
class MethodSet(
    @JvmField val getMethod: Method?,
    @JvmField val openMethod: Method?,
    @JvmField val warnIfOpenMethod: Method?
) {
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> if (getMethod == null) null else try {
            getMethod.invoke(null).also { openMethod!!.invoke(it, args[0] as String) }
        } catch (e: Exception) {
            null
        }
        2 -> if (args[0] == null) false else try {
            warnIfOpenMethod!!.invoke(args[0])
            true
        } catch (e: Exception) {
            false
        }
        else -> null
    }

    companion object {
        @JvmField
        val factory = MethodLookup()
    }
}
