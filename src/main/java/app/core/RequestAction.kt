package app.core

/**
 * Runs a one-argument action that binds the item at a stored position to a given binding, reached
 * through an integer-keyed dispatcher or by invoking it as a function.
 */
class RequestAction : FunctionDispatchable, (Any) -> Any? {

    val request: ItemList
    val position: Int

    constructor(request: ItemList, position: Int) {
        this.request = request
        this.position = position
    }

    private fun dispatchAction(i: Int, vararg os: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                val mergedBuilder: PreferenceInformationMaterialBinding = os[0] as PreferenceInformationMaterialBinding
                // Looks up the handle for position in the request list, then passes it to the
                // binding's call with a fixed key.
                val localRequest: ScopedHandle = request.dispatch(367898, position) as ScopedHandle
                mergedBuilder.call(330354, localRequest)
                return null
            }
            1843 -> {
                // Forwards the argument through the public dispatch and returns UnitResult, so
                // function-style callers get a value back.
                dispatch(30033, os[0] as PreferenceInformationMaterialBinding)
                return UnitResult
            }
            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchAction(i, *os)
    }

    override fun invoke(p1: Any): Any? {
        // The function argument is passed unchanged as the only dispatch argument.
        return dispatchAction(290901, p1)
    }
}
