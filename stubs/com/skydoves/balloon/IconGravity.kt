// Stand-in for com.skydoves.balloon.IconGravity: where the balloon copies in app.core (IconBuilder) put an icon.
package com.skydoves.balloon

enum class IconGravity {
    START,
    END,
    TOP,
    BOTTOM
}
