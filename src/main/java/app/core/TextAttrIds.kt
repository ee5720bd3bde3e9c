package app.core

import jp.co.welnolia.cardapp.R

/** StyledTextView's attributes (res/values/attrs.xml) and the indices it reads them at. */
object TextAttrIds {
    @JvmField val styleableAttrs45: IntArray = R.styleable.TextAttrIds
    const val indexZero = R.styleable.TextAttrIds_styled_drawableStart
    const val indexTwo = R.styleable.TextAttrIds_styled_drawableEnd
    const val indexThree = R.styleable.TextAttrIds_styled_drawableBottom
    const val indexEight = R.styleable.TextAttrIds_styled_drawableTop
    const val indexFour = R.styleable.TextAttrIds_styled_drawablePadding
    const val indexSix = R.styleable.TextAttrIds_styled_drawableTint
    const val indexSeven = R.styleable.TextAttrIds_styled_drawableWidth
    const val indexOne = R.styleable.TextAttrIds_styled_drawableHeight
    const val indexFive = R.styleable.TextAttrIds_styled_drawableSquareSize
}
