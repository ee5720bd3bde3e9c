package app.core

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// A launched coroutine's job (the copies of AbstractCoroutine and its job core Session): it completes
// when its body returns, and cancelling it cancels its child while it waits for its body to stop. The
// cancelled state itself (HandledFailure) reflects on a hidden field name, so the test stops before it.
class CoroutineJobTest {

    private class Body(val suspends: Boolean) : BinaryFunction<Any?, Continuation2<in EmptyResult2>, Any?> {
        override fun dispatch(id: Int, vararg args: Any?): Any? = null

        override fun invoke(p1: Any?, p2: Continuation2<in EmptyResult2>): Any? {
            return if (suspends) COROUTINE_SUSPENDED else EmptyResult2
        }
    }

    private fun recordInto(causes: MutableList<Throwable?>) = object : Dispatchable7<Throwable?, EmptyResult2> {
        override fun invoke(p1: Throwable?): EmptyResult2 {
            causes.add(p1)
            return EmptyResult2
        }
    }

    @Test
    fun jobCompletesWhenItsBodyReturns() {
        val job = EagerCoroutine(EmptyContext, true)
        val causes = ArrayList<Throwable?>()
        job.invokeOnCompletion(false, true, recordInto(causes))
        assertTrue(job.isActive())

        job.startWith(CoroutineStart.DEFAULT, job, Body(suspends = false))

        assertFalse(job.isActive())
        assertEquals(listOf<Throwable?>(null), causes)
    }

    @Test
    fun cancellingAJobCancelsItsChildAndWaitsForItsBody() {
        val parent = EagerCoroutine(EmptyContext, true)
        parent.startWith(CoroutineStart.DEFAULT, parent, Body(suspends = true))
        val child = EagerCoroutine(parent, true)
        child.startWith(CoroutineStart.DEFAULT, child, Body(suspends = true))
        val parentCauses = ArrayList<Throwable?>()
        val childCancels = ArrayList<Throwable?>()
        parent.invokeOnCompletion(false, true, recordInto(parentCauses))
        child.invokeOnCompletion(true, true, recordInto(childCancels))
        assertTrue(parent.isActive() && child.isActive())

        parent.dispatch(296912, null)

        assertFalse(parent.isActive())
        assertFalse(child.isActive())
        assertTrue(childCancels.single() is CancellationException)
        assertTrue(parentCauses.isEmpty())
    }
}
