/*
 * Helpers that inspect raw result values rather than instances. The cases are: remainder 2 returns
 * the value unchanged, 3 extracts a Failure's exception or null, 4 tests for Failure, and 5 tests
 * for non-Failure.
 */
package app.core

import java.io.Serializable

class ResultBox<out T : Any?> : Serializable {
    companion object {
        @JvmStatic
        fun <T> unwrap(value: T): Any? {
            // The branch taken depends on 33788's remainder under the seed-derived divisor.
            return dispatch(33788, value)
        }

        // Routes an obfuscated member index to the matching member.
        @JvmStatic
        fun dispatch(methodId: Int, vararg args: Any?): Any? {
            return when (methodId % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
                2 -> args[0]
                3 -> {
                    val value = args[0]
                    if (value is Failure) value.exception else null
                }
                4 -> args[0] is Failure
                5 -> args[0] !is Failure
                else -> null
            }
        }
    }

}
