/*
 * Holds three fixed AbstractTask providers and returns one of them, or PlatformLoader's platform,
 * for a DispatchSeed-reduced key; other remainders give null.
 */
package app.core

object ProviderRegistry {
    @JvmField
    val primary: AbstractTask = BufferState

    @JvmField
    val secondary: AbstractTask = InlineTask

    @JvmField
    val tertiary: AbstractTask = BackgroundExecutor2

    @JvmStatic
    fun get(fns: Int, vararg p: Any?): Any? = when (fns % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
        3 -> primary
        4 -> tertiary
        5 -> PlatformLoader.platform
        else -> null
    }
}
