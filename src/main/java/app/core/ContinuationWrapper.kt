/*
 * Coroutine job that wraps a delegate continuation and can report it as a stack frame. handleCall
 * answers a few remainders itself and passes every other one to CoroutineJob.dispatch. Both resume
 * branches first turn the state into a result with ResultSupport.recover. One hands the result to
 * ContinuationSupport; the other calls resumeWith on the delegate directly.
 */
package app.core

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class ContinuationWrapper<T>(
    context: ContextElement,
    delegate: Continuation2<in T>
) :
    CoroutineJob<T>(context, true, true), CoroutineStackFrame
{
    // The cast drops the in-variance so results of T can be passed to the delegate.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val _wrapper_delegate: Continuation2<T> = delegate as Continuation2<T>

    private fun handleCall(i: Int, vararg os: Any?): Any? {
        // The reduced index, not the raw selector, is what super.dispatch receives.
        val index = i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        when (index) {
            // Remainder 8 always answers true.
            8 -> return true
            17 -> {
                val state = os[0]
                ContinuationSupport.dispatchStatic(
                    221490,
                    ContinuationHelper.dispatchStatic(315340, _wrapper_delegate) as Continuation2<*>,
                    ResultSupport.recover(state, _wrapper_delegate), null, 2, null
                )
                return null
            }
            24 -> {
                val state = os[0]
                _wrapper_delegate.resumeWith(ResultSupport.recover(state, _wrapper_delegate))
                return null
            }
            // Null when the delegate is not a CoroutineStackFrame.
            1163 -> return _wrapper_delegate as? CoroutineStackFrame
        }
        return super.dispatch(index, *os)
    }

    override fun dispatch(x: Int, vararg args: Any?): Any? = handleCall(x, *args)

    final override val callerFrame: CoroutineStackFrame?
        get() = handleCall(241419) as CoroutineStackFrame?
}
