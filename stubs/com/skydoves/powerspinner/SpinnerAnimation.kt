// Stand-in for com.skydoves.powerspinner.SpinnerAnimation: the popup animation that PowerSpinnerPreference in app.core
// reads from its attribute by value.
package com.skydoves.powerspinner

enum class SpinnerAnimation(val value: Int) {
    DROPDOWN(0),
    FADE(1),
    BOUNCE(2)
}
