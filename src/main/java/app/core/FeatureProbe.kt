/*
 * Checks once, when the object is initialized, whether a class named by a decoded string can be
 * loaded, and exposes that cached result through a field and a numeric dispatch.
 */
package app.core

object FeatureProbe {
    @JvmField
    val AVAILABLE: Boolean = run {
        val testClassName = PermissionHelper.decodeScrambled(
            "",
            (MaskSeed.value() xor 0xffffa03d.toInt()).toShort(),
            (MaskSeed.value() xor 0xffffaf58.toInt()).toShort()
        )
        runCatching { Class.forName(testClassName) }.isSuccess
    }

    @JvmStatic
    fun dispatch(op: Int, vararg args: Any?): Any? {
        return when (op % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            2 -> AVAILABLE
            else -> null
        }
    }
}
