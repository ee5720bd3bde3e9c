/*
 * Adapts a Dispatchable7 function into a Consumer2. accept routes the value through dispatch,
 * whose matching case passes it to transform and discards the result.
 */
package app.core

class ConsumerAdapter3(@JvmField val transform: Dispatchable7<Any?, Any?>) : Consumer2<Any?> {

    override fun accept(value: Any?) {
        this.dispatch(83110, value)
    }

    override fun dispatch(i: Int, vararg objs: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor SwitchSeed.value())) {
            522 -> {
                transform.invoke(objs[0])
                return null
            }
            else -> return null
        }
    }
}
