package app.core

import jp.co.welnolia.cardapp.R

/** The spinner preference's styleable attributes and their indices (res/values/attrs.xml). */
object SpinnerAttributes {
    @JvmField val attrs: IntArray = R.styleable.SpinnerAttributes
    const val spinner_isFocusable = R.styleable.SpinnerAttributes_spinner_isFocusable
    const val spinner_gravity = R.styleable.SpinnerAttributes_spinner_gravity
    const val spinner_dropDownHeight = R.styleable.SpinnerAttributes_spinner_dropDownHeight
    const val spinner_dropDownDividerHeight = R.styleable.SpinnerAttributes_spinner_dropDownDividerHeight
    const val spinner_arrowAnimate = R.styleable.SpinnerAttributes_spinner_arrowAnimate
    const val spinner_arrowAnimateDuration = R.styleable.SpinnerAttributes_spinner_arrowAnimateDuration
    const val spinner_clearSelectedIndex = R.styleable.SpinnerAttributes_spinner_clearSelectedIndex
    const val spinner_arrowTint = R.styleable.SpinnerAttributes_spinner_arrowTint
    const val spinner_arrowGravity = R.styleable.SpinnerAttributes_spinner_arrowGravity
    const val spinner_showArrow = R.styleable.SpinnerAttributes_spinner_showArrow
    const val spinner_dismissWhenNotifiedItemSelected = R.styleable.SpinnerAttributes_spinner_dismissWhenNotifiedItemSelected
    const val spinner_popupAnimation = R.styleable.SpinnerAttributes_spinner_popupAnimation
    const val spinner_spinnerPopupWidth = R.styleable.SpinnerAttributes_spinner_spinnerPopupWidth
    const val spinner_spinnerPopupHeight = R.styleable.SpinnerAttributes_spinner_spinnerPopupHeight
    const val spinner_popupBackground = R.styleable.SpinnerAttributes_spinner_popupBackground
    const val spinner_setIsFocusable = R.styleable.SpinnerAttributes_spinner_setIsFocusable
}
