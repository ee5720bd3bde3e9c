/*
 * Cancels the wrapped subscription each time it is invoked, whatever the cause, including null.
 */
package app.core

import kotlin.jvm.internal.Lambda

class CancelHandler(
    val continuation: Subscription2<*>
) : Lambda<Unit>(1), (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        continuation.cancel()
    }
}
