@file:JvmName("n0")

package androidx.lifecycle

import app.core.NullResultHandler
import app.core.ValueMap

fun a(owner: ViewModelStoreOwner): ValueMap {
    return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
    else NullResultHandler.BASE
}

// This file's name for the empty extras object.
private val NullResultHandler.BASE: ValueMap get() = this
