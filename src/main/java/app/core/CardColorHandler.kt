/*
 * Adapts a one-argument callback that takes a CardColor into calls on CardSelectActivity. invoke
 * forwards its argument to handle with a fixed code. One branch passes the color and model to
 * CardSelectActivity.staticDispatch and returns null. Another branch dispatches the color again
 * and returns EmptyResult.INSTANCE.
 */
package app.core

import jp.co.welnolia.cardapp.model.domain.CardColor
import kotlin.jvm.internal.Lambda

class CardColorHandler(
    @JvmField val model: CardSelectActivity
) : Lambda<Any?>(1), DispatchFunction1 {

    // Routes an operation code to its implementation.
    private fun handle(i: Int, vararg os: Any?): Any? {
        var result: EmptyResult? = null
        when (i % (0xcf39c92e.toInt() xor SeedTable.seed())) {
            1 -> {
                val color = os[0] as CardColor
                CardSelectActivity.staticDispatch(26283, model, color)
            }
            1843 -> {
                dispatch(157669, os[0] as CardColor)
                result = EmptyResult.INSTANCE
            }
            else -> return null
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    override fun invoke(o: Any?): Any? {
        return handle(320933, o)
    }
}
