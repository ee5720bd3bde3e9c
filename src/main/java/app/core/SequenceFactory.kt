package app.core

/** The sequence builders (Kotlin's SequencesKt__SequencesKt) as [SequenceOps] reaches them. */
object SequenceFactory {
    @JvmStatic fun asSequence(iterator: Iterator<Any?>?): Sequence<Any?> = iterator!!.asSequence()
    @JvmStatic fun <T> empty(): Sequence<T> = emptySequence()
    @JvmStatic fun generateSequence(seed: Any?, next: Dispatchable7<Any?, Any?>?): Sequence<Any> = generateSequence(seed) { next!!(it) }
    @JvmStatic fun fromSupplier(next: ResultSupplier<*>?): Sequence<Any> = generateSequence { next!!.invoke() }
}
