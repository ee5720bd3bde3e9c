/*
 * Exposes iteration over an ItemIterable as a function object and through a numeric dispatch
 * entry; every public entry forwards to handle, which picks a branch from the op code reduced by a
 * key-derived modulus.
 */
package app.core

object ChildIteratorFunction : (Any?) -> Any?, Dispatchable7 {
    override fun dispatch(op: Int, vararg args: Any?): Any? = handle(op, *args)

    override fun invoke(value: Any?): Any? = handle(268377, value)

    fun iterator(iterable: ItemIterable): Iterator<*> = handle(259033, iterable) as Iterator<*>

    private fun handle(op: Int, vararg args: Any?): Any? {
        return when (op % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            7 -> (args[0] as ItemIterable).iterator()
            1843 -> iterator(args[0] as ItemIterable)
            else -> null
        }
    }
}
