package app.core

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// A coroutine launched in a scope (launch, AbstractCoroutine and its job core Session): it completes when
// its body returns, and cancelling the scope cancels it while the scope waits for its own body to stop. The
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
    fun launchedJobCompletesWhenItsBodyReturns() {
        val scope = EagerCoroutine(EmptyContext, true)
        val causes = ArrayList<Throwable?>()

        val job = scope.launch(EmptyContext, CoroutineStart.DEFAULT, Body(suspends = false))
        job.invokeOnCompletion(false, true, recordInto(causes))

        assertFalse(job.isActive())
        assertEquals(listOf<Throwable?>(null), causes)
        assertTrue(scope.isActive())
    }

    @Test
    fun cancellingAScopeCancelsItsJobAndWaitsForItsBody() {
        val scope = EagerCoroutine(EmptyContext, true)
        scope.startWith(CoroutineStart.DEFAULT, scope, Body(suspends = true))
        val job = scope.launch(EmptyContext, CoroutineStart.DEFAULT, Body(suspends = true))
        val scopeCauses = ArrayList<Throwable?>()
        val jobCancels = ArrayList<Throwable?>()
        scope.invokeOnCompletion(false, true, recordInto(scopeCauses))
        job.invokeOnCompletion(true, true, recordInto(jobCancels))
        assertTrue(scope.isActive() && job.isActive())

        scope.dispatch(296912, null)

        assertFalse(scope.isActive())
        assertFalse(job.isActive())
        assertTrue(jobCancels.single() is CancellationException)
        // the cause names the cancelled scope by its class (ObjectNames, code 1)
        assertEquals("EagerCoroutine", jobCancels.single()!!.message)
        assertTrue(scopeCauses.isEmpty())
    }
}
