/*
 * Provides a singleton one-argument lambda whose invoke sends its argument through dispatchCheck
 * with a fixed key. One branch treats the argument as a BoolSource and asks its dispatch for a
 * Boolean; the other re-enters dispatch with a nullable BoolSource.
 */
package app.core

import kotlin.jvm.internal.Lambda

/** The calendar's holidays (CalendarFragment marks them). */
typealias SelectedItemPredicate = BooleanLambda

/**
 * Boolean value invocation lambda.
 */
object BooleanLambda : Lambda<Any?>(1), Dispatchable7<Any?, Any?> {
    /**
     * Returns this same object, so every access yields one instance.
     */
    val INSTANCE: BooleanLambda get() = this

    private fun dispatchCheck(k: Int, vararg args: Any?): Any? = when (k % (0xCF39C92E.toInt() xor DispatchKey.value())) {
        // The non-null cast throws when the argument is null or is not a BoolSource.
        1 -> { val source = args[0] as BoolSource
            source.dispatch(75089) as Boolean
        }
        // Goes back through dispatchCheck under a new key; the nullable casts let null pass.
        1843 -> { dispatch(228995, args[0] as BoolSource?) as Boolean? }
        else -> null
    }
    override fun dispatch(k: Int, vararg args: Any?): Any? = dispatchCheck(k, *args)

    override fun invoke(p1: Any?): Any? = dispatchCheck(332195, p1)
}
