/*
 * Declares an item iterable that can derive another iterable from an Int.
 */
package app.core

interface TaskChain<out T> : ItemIterable<T> {
    override fun dispatch(key: Int, vararg args: Any?): Any?

    fun derive(value: Int): ItemIterable<T>
}
