/*
 * Holds two flags and a failure-message resource, and exposes them and a formatted string through
 * a key-selected dispatch.
 */
package app.core

import jp.co.welnolia.cardapp.R

class BiometricAuthState(
    val checked: Boolean,
    val enabled: Boolean
) : ScopedHandle {
    /**
     * Depending on the remainder against a SeedProvider-keyed divisor, returns checked, enabled,
     * the message id or a StateFormatter string; other remainders give null.
     */
    private fun getValue(index: Int, vararg args: Any?): Any? {
        when (index % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            3388 -> {
                return StateFormatter.dispatchStatic(157669, this) as String?
            }
            3335 -> {
                return enabled
            }
            244 -> {
                return messageResId
            }
            2215 -> {
                return checked
            }
            else -> return null
        }
    }
    override fun dispatch(index: Int, vararg args: Any?): Any? = getValue(index, *args)

    val messageResId = R.string.biometric_failed
}
