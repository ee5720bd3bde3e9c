/*
 * Builds an Intent for PasscodeActivity that carries the Boolean extras isSetting and withSecure,
 * under keys computed at run time. The instance switch does the building. The companion's
 * dispatchStatic unpacks a factory, context, both flags and a mask, forces flags to false as the
 * mask selects, and calls the instance dispatch. launch feeds it false, false and mask 6.
 */
package app.core

import android.content.Context
import android.content.Intent

open class IntentFactory4 {
    private fun buildIntent(i: Int, vararg os: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                val context = os[0] as Context
                val isSetting = os[1] as Boolean
                val withSecure = os[2] as Boolean
                val passcodeIntent = Intent(context, PasscodeActivity::class.java)
                passcodeIntent.putExtra(AppUtils.decryptString("", (SecureRandomSource.nextInt2() xor 0x180d).toShort()), isSetting)
                passcodeIntent.putExtra(CodecUtils.decodeWithKey("", (PcgRandom.getInt() xor 0xffffd97f.toInt()).toShort()), withSecure)
                // Only when both flags are false is FLAG_ACTIVITY_REORDER_TO_FRONT added, so a
                // running PasscodeActivity is brought forward instead of stacked.
                val flagCondition: Boolean = !isSetting && !withSecure
                if (flagCondition) {
                    passcodeIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                }
                return passcodeIntent
            }
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return buildIntent(i, *os)
    }

    /**
     * A second entry into the same switch as dispatch.
     */
    fun MTC(i: Int, vararg os: Any?): Any? = buildIntent(i, *os)

    companion object {
        // The lock intent as AppStateHandler builds it (not for the setting, no secure flag).
        @JvmStatic
        fun launch(factory: IntentFactory4, context: Context): Any? = dispatchStatic(236506, factory, context, false, false, 6, null)

        // Applies the default flags (bit 2: isSetting, bit 4: withSecure) before building the intent
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            // Branch 4 reads five arguments; the trailing null that launch passes is never read.
            when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                4 -> {
                    val factory = os[0] as IntentFactory4
                    val context = os[1] as Context
                    val isSetting = os[2] as Boolean
                    val withSecure = os[3] as Boolean
                    // Mask 6 sets both bits, so both flags become false whatever was passed; mask
                    // 0 keeps them as given; mask 2 clears only isSetting.
                    val mask = os[4] as Int
                    val secure = if ((mask and 4) != 0) false else withSecure
                    return factory.dispatch(86343, context, if ((mask and 2) != 0) false else isSetting, secure) as Intent
                }
            }
            return null
        }
    }
}
