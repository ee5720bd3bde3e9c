/*
 * Resumes a queued task's continuation through its dispatcher, through an event loop on the
 * current thread, or inline. The routing branch hands the task to the continuation's dispatcher
 * only when the mode is not 4, the continuation is a ContinuationWrapper, and the requested mode
 * and task.resumeMode fall in the same class; otherwise it resumes inline. The inline path reads
 * the task's state, turns an exception into a failure value and resumes the continuation,
 * restoring thread context for wrapped continuations whether resumption returns or throws.
 */
package app.core

fun <T> resumeFrom(task: QueuedTask<in T>, continuation: TaskContinuation<in T>, wrapped: Boolean) {
    dispatchTask(262784, task, continuation, wrapped)
}

fun resumeNow(task: QueuedTask<*>) {
    dispatchTask(183951, task)
}

fun <T> resumeMode(task: QueuedTask<in T>, mode: Int) {
    dispatchTask(330353, task, mode)
}

@Suppress("UNCHECKED_CAST")
fun dispatchTask(identifier: Int, vararg args: Any?): Any? {
  var result: Boolean? = null
  when (identifier % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
    1 -> {
      val task = args[0] as QueuedTask<Any?>
      val mode = args[1] as Int
      val continuation = task.getDelegate()
      // Mode 4 alone forces the inline path and makes it treat the continuation as a
      // ContinuationWrapper.
      val wrapped = mode == 4
      if (!wrapped && continuation is ContinuationWrapper<*> &&
        (dispatchTask(371648, mode) as Boolean) == (dispatchTask(371648, task.resumeMode) as Boolean)) {
        val dispatcher = continuation.dispatcher
        val context = continuation.context
        // The dispatcher is asked first whether the context needs dispatching; if not, the task
        // goes to resumeNow instead of being posted.
        if (dispatcher.dispatch(93851, context) as Boolean) {
          dispatcher.dispatch(326600, context, task)
        } else {
          resumeNow(task)
        }
      } else {
        resumeFrom(task, continuation, wrapped)
      }
    }
    2 -> {
      val mode = args[0] as Int
      // Modes 1 and 2 form one class and every other mode the other: modes 1 and 2 compare equal,
      // while 0 and 1 differ.
      result = mode == 1 || mode == 2
    }
    3 -> result = args[0] as Int == 2
    4 -> {
      val task = args[0] as QueuedTask<Any?>
      val continuation = args[1] as TaskContinuation<Any?>
      val wrapped = args[2] as Boolean
      val state = task.dispatch(352882)
      val exception = task.dispatch(150163, state) as Throwable?
      val value = if (exception != null) FailureFactory.dispatchStatic(108867, exception) else task.getSuccessfulResult(state)
      val outcome = ResultBox.wrap(value)
      if (wrapped) {
        val wrapper = continuation as ContinuationWrapper<Any?>
        val delegate = wrapper.delegate
        val contextState = wrapper.threadContextState
        val context = delegate.context
        val oldValue = ThreadContextBridge.dispatchStatic(56314, context, contextState)
        // Only a previous context value other than emptyState is tracked; the tracker then decides
        // whether this frame restores it.
        val tracked: TrackedCompletion? =
          if (oldValue !== ThreadContextBridge.emptyState) ContextTracker.attach(delegate, context, oldValue) else null
        try {
          wrapper.delegate.resumeWith(outcome)
        } catch (e: Throwable) {
          // The restore runs on both the throwing and the normal exit, so the thread's context is
          // put back before the exception propagates.
          if (tracked == null || tracked.dispatch(187728) as Boolean) {
            ThreadContextBridge.dispatchStatic(127638, context, oldValue)
          }
          throw e
        }
        if (tracked == null || tracked.dispatch(341642) as Boolean) {
          ThreadContextBridge.dispatchStatic(127638, context, oldValue)
        }
      } else {
        continuation.resumeWith(outcome)
      }
    }
    5 -> {
      val task = args[0] as QueuedTask<Any?>
      val loop = ServiceLocator.instance.dispatch(191455) as TimedTask
      // When this check returns true the task is only enqueued; otherwise this call runs it and
      // then drains the loop until dispatch reports no more work.
      if (loop.dispatch(123890) as Boolean) {
        loop.enqueue(task)
        return null
      }
      loop.dispatch(270295, true)
      try {
        try {
          resumeFrom(task, task.getDelegate(), true)
          do {
            val more = loop.dispatch(326609) as Boolean
          } while (more)
        } catch (e: Throwable) {
          // Failures while running or draining are passed to the task instead of being rethrown.
          task.dispatch(41299, e, null)
        }
      } catch (e: Throwable) {
        // Both the exceptional and the normal exit call the loop with true under different
        // identifiers before leaving.
        loop.dispatch(337864, true)
        throw e
      }
      loop.dispatch(217736, true)
    }
    else -> return null
  }
  return result
}
