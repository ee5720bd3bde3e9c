/*
 * Holds an image from the generator in one relay and checks typed text against it, publishing a
 * verdict to a second relay. Refreshing swaps in a new image and restarts a five-minute timer on
 * the uptime clock. The constructor fetches the first image, so the data relay is never empty
 * after construction. Every public method passes a fixed code to one dispatcher, and the remainder
 * of that code against a key-derived divisor picks the branch.
 */
package app.core

import android.os.SystemClock

class ExpiringSession(private val source: CaptchaGenerator) {

    private val dataSubject: ValueRelay<OptionalBox<BitmapHolder>>
    private var stateSubject: ValueRelay<OptionalBox<AbstractBase2>>

    /**
     * Read from SystemClock.uptimeMillis, so time spent in deep sleep doesn't count toward expiry.
     */
    private var lastRefreshMillis: Long = 0

    companion object {
        /**
         * Expiry uses a strict greater-than, so data exactly 300000 ms old still counts as fresh.
         */
        const val expiryMillis = 300000L // 5 minutes
    }

    init {
        dataSubject = ValueRelay.create()
        // The state relay starts with an empty box, so subscribers get a value at once. The data
        // relay has no default until the first image is accepted below.
        stateSubject = ValueRelay.createDefault(OptionalBox.empty())
        // The timer is stamped before the first fetch, so the time that fetch takes counts toward
        // expiry.
        lastRefreshMillis = SystemClock.uptimeMillis()

        val initialCaptcha = source.dispatch(319091) as BitmapHolder
        dataSubject.accept(OptionalBox.of(initialCaptcha))
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatchInternal(classCode: Int, vararg intArray: Any?): Any? {
        return when (classCode % (0xCF39C92E.toInt() xor app.core.SeedProvider.getIntKey())) {
            // Publishes the state that matches the entered text
            1 -> {
                val input = intArray[0] as String
                val state: AbstractBase2 = if (input.length == 0) {
                    EmptyInputState
                } else {
                    // If there is no image, or it yields no matcher, the validator is null and the
                    // text can't count as a mismatch.
                    val validator = dataSubject.current().orNull()?.dispatch(202721) as InputMatcher?
                    val mismatch = validator != null && !(validator.dispatch(296567, input) as Boolean)
                    // The order of checks sets priority: mismatch, then expiry, then missing data.
                    // For example, expired data with wrong text gives InvalidInputState.
                    // NotLoadedState is reached only when the data box is empty.
                    if (mismatch) {
                        InvalidInputState
                    } else if (dispatchInternal(48812) as Boolean) {
                        ExpiredState
                    } else if (dataSubject.current().orNull() == null) {
                        NotLoadedState
                    } else {
                        AcceptedState
                    }
                }
                // A verdict is emitted on every call, even when it equals the previous one.
                stateSubject.accept(OptionalBox.of(state))
                null
            }
            // getDataSubject
            2 -> dataSubject
            // getStateSubject
            3 -> stateSubject
            4 -> {
                val current = dataSubject.current().orNull()
                if (current != null) {
                    current.dispatch(240262)
                    // A non-null result tells the caller an image was present and received the
                    // dispatch. Null means there was none.
                    EmptyResult2.INSTANCE
                } else {
                    null
                }
            }
            // Replaces the current data with a fresh one and restarts the expiry timer
            5 -> {
                // The outgoing image gets its dispatch before the replacement is published.
                dataSubject.current().orNull()?.dispatch(18776)
                dataSubject.accept(OptionalBox.of(source.dispatch(127637) as BitmapHolder))
                lastRefreshMillis = SystemClock.uptimeMillis()
                null
            }
            6 -> {
                stateSubject.accept(OptionalBox.empty())
                null
            }
            // setStateSubject
            7 -> {
                val newSubject = intArray[0] as ValueRelay<OptionalBox<AbstractBase2>>
                // Only later publishes go to the new relay. The old relay keeps its last value and
                // receives nothing more.
                stateSubject = newSubject
                null
            }
            // Whether the current data has expired
            10 -> SystemClock.uptimeMillis() - lastRefreshMillis > expiryMillis
            else -> null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getDataSubject(): ValueRelay<OptionalBox<BitmapHolder>> = dispatchInternal(337862) as ValueRelay<OptionalBox<BitmapHolder>>
    fun setStateSubject(subject: ValueRelay<OptionalBox<AbstractBase2>>) { dispatchInternal(37547, subject) }
    @Suppress("UNCHECKED_CAST")
    fun getStateSubject(): ValueRelay<OptionalBox<AbstractBase2>> = dispatchInternal(322847) as ValueRelay<OptionalBox<AbstractBase2>>

    fun dispatch(classCode: Int, vararg intArray: Any?): Any? = dispatchInternal(classCode, *intArray)
}
