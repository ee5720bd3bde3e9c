/*
 * A cancellation exception that records the job it came from and compares by message, job and
 * cause.
 */
package app.core

import java.util.concurrent.CancellationException

class JobCancellationException(msg: String?, cause: Throwable?, val parentJob: CoroutineJob) : CancellationException(msg) {

    init {
        cause?.apply(::initCause)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is JobCancellationException && other.message == message && other.parentJob == parentJob && other.cause == cause
    }

    override fun fillInStackTrace(): Throwable {
        // Leaving the trace empty skips stack capture on every construction.
        stackTrace = arrayOf()
        return this
    }

    /**
     * Needs a non-null message; hashing an instance built with a null message throws.
     */
    override fun hashCode() = (message!!.hashCode() * 31 + parentJob.hashCode()) * 31 + (cause?.hashCode() ?: 0)

    override fun toString() = "${super.toString()}${StringDecoder.decode("", (ShiftSeed.value() xor 0x4846).toShort())}$parentJob"
}
