package app.core

object SafeSubscribe
{
	@JvmField
	val onNextDefault: Dispatchable7<Any?, UnitResult> = UnitConsumer
	@JvmField
	val onErrorDefault: Dispatchable7<Throwable, UnitResult> = ErrorLogger3
	@JvmField
	val onCompleteDefault: ResultSupplier<UnitResult> = EmptyAction

	@JvmStatic
	fun <T> subscribe(source: Flow<T>, onError: Dispatchable7<in Throwable, UnitResult>, onComplete: ResultSupplier<UnitResult>, onNext: Dispatchable7<in T, UnitResult>): Disposable {
		return dispatch(296568, source, onError, onComplete, onNext) as Disposable
	}

	// Picks the operation from the remainder of the call code
	@JvmStatic
	@Suppress("UNCHECKED_CAST")
	fun dispatch(i: Int, vararg objectArray: Any?): Any? {
		return when (i % (0xcf39c92e.toInt() xor SeedProvider.intKey())) {
			3 -> {
				val source = objectArray[0] as Flow<Any?>
				val onError = objectArray[1] as Dispatchable7<in Throwable, UnitResult>
				val onComplete = objectArray[2] as ResultSupplier<UnitResult>
				val onNext = objectArray[3] as Dispatchable7<in Any?, UnitResult>
				val flags = objectArray[4] as Int
				objectArray[5]

				// Each set bit replaces the matching callback with its default
				subscribe(source, if (flags and 1 != 0) onErrorDefault else onError, if (flags and 2 != 0) onCompleteDefault else onComplete, if (flags and 4 != 0) onNextDefault else onNext)
			}
			2 -> {
				val source = objectArray[0] as Flow<Any?>
				val onError = objectArray[1] as Dispatchable7<Throwable, UnitResult>
				val onComplete = objectArray[2] as ResultSupplier<UnitResult>
				val onNext = objectArray[3] as Dispatchable7<Any?, UnitResult>
				source.subscribe(ConsumerAdapter3(onNext), ConsumerAdapter3(onError), FunctionRunnable(onComplete))
			}
			else -> null
		}
	}
}
