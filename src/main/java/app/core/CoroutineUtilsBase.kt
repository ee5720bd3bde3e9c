package app.core

// The base of the coroutine intrinsics holder CoroutineUtilsKt2; its callers use no member of it.
open class CoroutineUtilsBase
