/*
 * Builds a view holder on the content layout and passes an optional channel to its binding once,
 * at construction.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Concrete holder that binds the content layout.
 */
class LayoutHolder(
    ctx: Context,
    inflater: LayoutInflater,
    parent: ViewGroup,
    channel: HfChannel? = null,
) : ViewBindingHolder<ContentBinding>(inflater, parent, R.layout.content) {
    init {
        // The safe call skips this when binding is null, and channel may be passed as null.
        binding?.dispatch(3758, channel)
    }
}
