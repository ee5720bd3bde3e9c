package app.core

/** Marks a lazy value that has not been computed yet (Kotlin's UNINITIALIZED_VALUE). */
class UninitializedValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE = UninitializedValue()
    }
}
