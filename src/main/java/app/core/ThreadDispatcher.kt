/*
 * Singleton dispatcher. Its task branch ignores the given execution context and hands the Runnable
 * to TaskRunner.instance with the default scheduler context and a false flag. All other selectors
 * go to BaseDispatcher.
 */
package app.core

object ThreadDispatcher : BaseDispatcher() {

    private fun dispatchTask(i: Int, vararg o: Any?): Any? {
        val i1 = i % (0xcf39c92e.toInt() xor ConfigFlags.getKey())
        return when (i1) {
            // The context argument is read but never used; scheduling always uses
            // DefaultScheduler.defaultContext.
            2 -> { val context = o[0] as ExecutionContext?
                val block = o[1] as Runnable?
                TaskRunner.instance.dispatch(191458, block, DefaultScheduler.defaultContext, false)
                null }
            else -> super.dispatch(i1, *o)
        }
    }

    override fun dispatch(i: Int, vararg o: Any?): Any? = dispatchTask(i, *o)
}
