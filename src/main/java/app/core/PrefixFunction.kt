/*
 * A one-argument function whose case 1 returns the stored prefix joined to a string argument; for
 * example, prefix "id-" and "7" give "id-7". A null argument fails the non-null cast.
 */
package app.core

import kotlin.jvm.internal.Lambda

class PrefixFunction(val prefix: String) : Lambda<Any?>(1), DispatchFunction {
    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor ConfigFlags.key())) {
            1 -> {
                val state = objArr[0] as String
                return "$prefix$state"
            }
            1843 -> {
                return dispatch(330353, objArr[0] as String?) as String?
            }
        }
        return null
    }

    override fun invoke(obj: Any?): Any? {
        return dispatch(1843, obj)
    }
}
