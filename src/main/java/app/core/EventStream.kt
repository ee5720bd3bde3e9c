package app.core

import java.util.concurrent.TimeUnit

// The screens' name for the reactive library's observable (Flow); its static operators
// (combineLatest2 to combineLatest5) are reached through the alias.
typealias EventStream<T> = Flow<T>

/** [Flow.filter] with a Kotlin predicate. */
fun <T> Flow<T>.filter(predicate: (T) -> Boolean): Flow<T> = filter(object : Filter2<T> {
    override fun dispatch(i: Int, vararg objArr: Any?): Any? = null
    override fun matches(t: T): Boolean = predicate(t)
})

/** Emits an item once [timeout] has passed without a newer one (the library's throttleWithTimeout), on the computation scheduler. */
fun <T> Flow<T>.throttle(timeout: Long, unit: TimeUnit): Flow<T> =
    debounce(timeout, unit, SchedulerSource.call(4) as Scheduler)

/** The relay seen only as a stream: its subscribers can't feed it. */
fun <T> Observable2<T>.asStream(): EventStream<T> {
    val source = this
    return object : Flow<T>() {
        override fun subscribeActual(observer: Observer<in T>) = source.subscribe(observer)
    }
}

/** combineLatest of two streams into a [Pair] of their latest items. */
object StreamPairs {
    fun <A, B> combineLatest(first: Observable2<A>, second: Observable2<B>): Flow<Pair<A, B>> =
        Flow.combineLatest(first, second, object : BiCombiner<A, B, Pair<A, B>> {
            override fun dispatch(c: Int, vararg a: Any?): Any? = null
            override fun apply(t1: A, t2: B): Pair<A, B> = Pair(t1, t2)
        })
}

/** The reactive library's schedulers as the screens reach them: code 4 gives the computation scheduler. */
object SchedulerSource {
    private val computation: Scheduler by lazy { BackgroundExecutor() }

    fun call(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        4 -> computation
        else -> null
    }

    fun dispatchStatic(code: Int, vararg args: Any?): Any? = call(code, *args)
}

/** CardPagerAdapter's name for the schedulers. */
typealias SchedulerProvider = SchedulerSource
