/*
 * A stateless sequence with no items that is both an ItemIterable and a TaskChain; iterator,
 * derive and dispatch all funnel into one code-switched helper.
 */
package app.core

object EmptySequence : ItemIterable<Nothing>, TaskChain<Nothing> {
    override fun iterator(): Iterator<Nothing> {
        return dispatchInternal(347408) as Iterator<Nothing>
    }

    override fun derive(i: Int): ItemIterable<Nothing> {
        return dispatchInternal(
            143087,
            i
        ) as ItemIterable<Nothing>
    }

    override fun dispatch(i: Int, vararg objectArray: Any?): Any? {
        return dispatchInternal(i, *objectArray)
    }

    // Picks the operation from the remainder of the call code
    @JvmStatic
    private fun dispatchInternal(i: Int, vararg objectArray: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor SeedProvider.intKey())) {
            // Iterating yields nothing because the iterator comes from an empty list.
            2040 -> emptyList<Any>().iterator()
            435 -> dispatch(127637, objectArray[0] as Int) as EmptySequence
            // The argument is only cast to Int, and the same singleton comes back whatever its
            // value, so deriving never adds items.
            1 -> {
                objectArray[0] as Int
                EmptySequence
            }
            else -> null
        }
    }
}
