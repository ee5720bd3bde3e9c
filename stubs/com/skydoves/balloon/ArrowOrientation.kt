// Stand-in for com.skydoves.balloon.ArrowOrientation: the arrow sides of the balloon copies in app.core.
package com.skydoves.balloon

enum class ArrowOrientation {
    BOTTOM,
    TOP,
    LEFT,
    RIGHT,
    START,
    END
}
