/*
 * Wraps a subscription so that invoking this one-argument callback cancels it.
 */
package app.core

import kotlin.jvm.internal.Lambda

internal class CancellableCallback(@JvmField val job: Subscription2<*>) : Lambda<EmptyResult2>(1), Dispatchable7<Throwable?, EmptyResult2> {

  override fun invoke(cause: Throwable?): EmptyResult2 {
    // The cause, null or not, is never consulted before cancelling.
    job.cancel()
    return EmptyResult2
  }
}
