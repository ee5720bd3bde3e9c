@file:JvmName("n0")

package androidx.lifecycle

import app.core.NullResultHandler
import app.core.ValueMap

fun a(owner: p0): ValueMap {
    return if (owner is j) owner.defaultViewModelCreationExtras
    else NullResultHandler.BASE
}

// This file's name for the empty extras object.
private val NullResultHandler.BASE: ValueMap get() = this
