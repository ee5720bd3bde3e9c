package app.core

import androidx.lifecycle.LifecycleOwner

/**
 * A [LifecycleOwner] that also exposes its [SavedStateRegistry].
 */
interface SavedStateOwner : LifecycleOwner {
    override fun dispatch(i: Int, vararg args: Any?): Any?

    val savedStateRegistry: SavedStateRegistryImpl
}
