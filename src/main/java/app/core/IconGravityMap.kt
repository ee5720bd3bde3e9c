package app.core

import com.skydoves.balloon.IconGravity

// Branch index for each IconGravity, used when switching over its values
object IconGravityMap {
    @JvmField
    val iconGravitySwitchMap: IntArray = IntArray(IconGravity.values().size).also {
        it[IconGravity.START.ordinal] = 1
        it[IconGravity.TOP.ordinal] = 2
        it[IconGravity.BOTTOM.ordinal] = 3
        it[IconGravity.END.ordinal] = 4
    }
}
