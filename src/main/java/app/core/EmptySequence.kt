package app.core

object EmptySequence : ItemIterable, TaskChain {
    override fun iterator(): Iterator<Any> {
        return dispatchInternal(347408) as Iterator<Any>
    }

    override fun chain(i: Int): ItemIterable {
        return dispatchInternal(
            143087,
            i
        ) as ItemIterable
    }

    override fun dispatch(i: Int, vararg objectArray: Any?): Any? {
        return dispatchInternal(i, *objectArray)
    }

    // Picks the operation from the remainder of the call code
    @JvmStatic
    private fun dispatchInternal(i: Int, vararg objectArray: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor SeedProvider.intKey())) {
            2040 -> emptyList<Any>().iterator()
            435 -> dispatch(127637, objectArray[0] as Int) as EmptySequence
            1 -> {
                objectArray[0] as Int
                EmptySequence
            }
            else -> null
        }
    }
}
