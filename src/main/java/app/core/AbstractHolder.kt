/*
 * Implements the holder's context operations by sending every public call through one routing
 * method, which either returns the stored source or passes this object and the call's arguments to
 * ContextOps. Each public method passes a fixed code and casts the result, so a code that matches
 * no branch returns null, which the non-nullable casts reject.
 */
package app.core

abstract class AbstractHolder(@JvmField val source: ItemHolder<*>) : BaseModel {

    // Routes an operation code to its handler
    private fun handle(code: Int, vararg args: Any?): Any? {
        val result: Any?
        when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            253 -> result = ContextOps.dispatchStatic(18774, this, args[0] as ContextElement) as ContextElement
            258 -> result = ContextOps.minusKey(this, args[0] as ItemHolder<*>)
            263 -> result = source
            396 -> result = ContextOps.get(this, args[0] as ItemHolder<*>)
            3_272 -> result = ContextOps.fold(this, args[0], args[1] as BinaryFunction<Any?, BaseModel, Any?>)
            else -> return null
        }
        return result
    }

    override operator fun plus(element: ContextElement): ContextElement = handle(49055, element) as ContextElement

    override fun minusKey(holder: ItemHolder<*>): ContextElement = handle(64076, holder) as ContextElement

    override fun getSource(): ItemHolder<*> = handle(94113) as ItemHolder<*>

    override fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    override fun <E : BaseModel> get(holder: ItemHolder<E>): E? = handle(154310, holder) as E?

    override fun <R> fold(initial: R, operation: BinaryFunction<in R, in BaseModel, out R>): R =
        handle(119646, initial, operation) as R
}
