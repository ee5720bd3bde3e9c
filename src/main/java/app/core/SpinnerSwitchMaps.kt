/*
 * Holds lookup tables that map PowerSpinner enum ordinals to small case numbers, so a branch can
 * be chosen by array index. Each table is sized to the enum's constant count. Constants not
 * assigned here keep the default value 0, which matches none of the numbered cases. For example,
 * the table entry at SpinnerGravity.TOP.ordinal holds 2.
 */
package app.core

import com.skydoves.powerspinner.SpinnerAnimation
import com.skydoves.powerspinner.SpinnerGravity

object SpinnerSwitchMaps {
    @JvmField
    val `$SwitchMap$com$skydoves$powerspinner$SpinnerGravity`: IntArray = IntArray(SpinnerGravity.values().size)

    @JvmField
    val `$SwitchMap$com$skydoves$powerspinner$SpinnerAnimation`: IntArray

    init {
        `$SwitchMap$com$skydoves$powerspinner$SpinnerGravity`[SpinnerGravity.START.ordinal] = 1
        `$SwitchMap$com$skydoves$powerspinner$SpinnerGravity`[SpinnerGravity.TOP.ordinal] = 2
        `$SwitchMap$com$skydoves$powerspinner$SpinnerGravity`[SpinnerGravity.END.ordinal] = 3
        `$SwitchMap$com$skydoves$powerspinner$SpinnerGravity`[SpinnerGravity.BOTTOM.ordinal] = 4
        // The animation table is created inside init, not at its declaration, so this assignment
        // must come before the writes below.
        `$SwitchMap$com$skydoves$powerspinner$SpinnerAnimation` = IntArray(SpinnerAnimation.values().size)
        `$SwitchMap$com$skydoves$powerspinner$SpinnerAnimation`[SpinnerAnimation.DROPDOWN.ordinal] = 1
        `$SwitchMap$com$skydoves$powerspinner$SpinnerAnimation`[SpinnerAnimation.FADE.ordinal] = 2
        `$SwitchMap$com$skydoves$powerspinner$SpinnerAnimation`[SpinnerAnimation.BOUNCE.ordinal] = 3
    }
}
