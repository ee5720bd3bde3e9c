package app.core

public class OptionalFactory2 {
    // Operation codes are reduced by the runtime key before they are matched.
    private fun dispatchOptional(i: Int, vararg params: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey())) {
            1 -> if (dispatch(30034) as Boolean) OptionalFeature() else null

            2 -> OptionalFeature.dispatchStatic(116395) as Boolean

            else -> null
        }
    }

    fun dispatch(i: Int, vararg objects: Any?): Any? {
        return dispatchOptional(i, *objects)
    }
}
