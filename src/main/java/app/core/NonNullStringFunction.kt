/*
 * Single-argument function object whose invoke runs through an int-selected dispatch and returns
 * its String input, or null when no branch matches.
 */
package app.core

import kotlin.jvm.internal.Lambda

object NonNullStringFunction : Lambda<String>(1), SingleArgFunction {

    private fun dispatchInvoke(i1: Int, vararg inputs2: Any?): String? {
        // The selector is reduced modulo a value built at run time, so the branch taken depends on
        // DispatchKey.getIntKey().
        when (i1 % (0xcf39c92e.toInt() xor DispatchKey.getIntKey())) {

            1843 -> {

                return dispatch(247765, inputs2[0] as String?) as String?

            }

            1 -> {

                // 受け取った文字列をそのまま返す
                return inputs2[0] as String

            }

        }

        return null

    }

    override fun dispatch(i: Int, vararg a: Any?): Any? {
        return dispatchInvoke(i, *a)
    }

    override fun invoke(p1: Any?): Any? {
        return dispatchInvoke(343457, p1)
    }

}
