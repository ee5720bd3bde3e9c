// Stand-in for com.skydoves.powerspinner.SpinnerGravity: the arrow gravity that PowerSpinnerPreference in app.core
// reads from the spinner_gravity attribute by value.
package com.skydoves.powerspinner

enum class SpinnerGravity(val value: Int) {
    START(0),
    TOP(1),
    END(2),
    BOTTOM(3)
}
