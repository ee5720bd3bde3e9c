/*
 * Subscribes a Flow with error, complete and next callbacks, swapping in shared defaults where a
 * flags mask asks for them; every entry point ends in one static dispatch.
 */
package app.core

// The callers' other names for this object (the subscribeBy helper) and for its complete stub.
typealias SubscribeHelper = SafeSubscribe
typealias StreamSubscriber = SafeSubscribe
typealias Subscribers = SafeSubscribe
typealias EmptyAction = UnitThunk

/**
 * Stateless holder of the default callbacks and the subscribe entry points, all reachable
 * statically.
 */
@Suppress("UNCHECKED_CAST")
object SafeSubscribe
{
	// Fallback used for onNext when flag bit 4 is set.
	@JvmField
	val onNextDefault: Dispatchable7<Any?, UnitResult> = UnitConsumer as Dispatchable7<Any?, UnitResult>
	// Fallback used for onError when flag bit 1 is set.
	@JvmField
	val onErrorDefault: Dispatchable7<Throwable, UnitResult> = ErrorLogger3.INSTANCE as Dispatchable7<Throwable, UnitResult>
	// Fallback used for onComplete when flag bit 2 is set.
	@JvmField
	val onCompleteDefault: ResultSupplier<UnitResult> = EmptyAction as ResultSupplier<UnitResult>

	@JvmStatic
	fun <T> subscribe(source: Flow<T>, onError: Dispatchable7<in Throwable, UnitResult>, onComplete: ResultSupplier<UnitResult>, onNext: Dispatchable7<in T, UnitResult>): Disposable {
		return dispatch(296568, source, onError, onComplete, onNext) as Disposable
	}

	// Two static aliases of dispatch; both forward code and arguments unchanged.
	@JvmStatic
	fun dispatchStatic(i: Int, vararg objectArray: Any?): Any? = dispatch(i, *objectArray)

	@JvmStatic
	fun staticDispatch(i: Int, vararg objectArray: Any?): Any? = dispatch(i, *objectArray)

	// Picks the operation from the remainder of the call code
	@JvmStatic
	@Suppress("UNCHECKED_CAST")
	fun dispatch(i: Int, vararg objectArray: Any?): Any? {
		return when (i % (0xcf39c92e.toInt() xor SeedProvider.intKey())) {
			// Expects source, onError, onComplete, onNext and an Int flags mask; for example,
			// flags 5 sets bits 1 and 4, so onError and onNext become defaults while the supplied
			// onComplete must be non-null or the !! throws NullPointerException.
			3 -> {
				val source = objectArray[0] as Flow<Any?>
				val onError = objectArray[1] as Dispatchable7<in Throwable, UnitResult>?
				val onComplete = objectArray[2] as ResultSupplier<UnitResult>?
				val onNext = objectArray[3] as Dispatchable7<in Any?, UnitResult>?
				val flags = objectArray[4] as Int
				objectArray[5]

				// Each set bit replaces the matching callback with its default
				subscribe(source, if (flags and 1 != 0) onErrorDefault else onError!!, if (flags and 2 != 0) onCompleteDefault else onComplete!!, if (flags and 4 != 0) onNextDefault else onNext!!)
			}
			2 -> {
				val source = objectArray[0] as Flow<Any?>
				val onError = objectArray[1] as Dispatchable7<Throwable, UnitResult>
				val onComplete = objectArray[2] as ResultSupplier<UnitResult>
				val onNext = objectArray[3] as Dispatchable7<Any?, UnitResult>
				// Flow.subscribe takes next, error, complete, unlike the error, complete, next
				// order used here, and each callback is wrapped in an adapter first.
				source.subscribe(ConsumerAdapter3(onNext), ConsumerAdapter3(onError as Dispatchable7<Any?, UnitResult>), FunctionRunnable(onComplete))
			}
			else -> null
		}
	}
}
