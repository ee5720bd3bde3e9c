package app.core

/** The card input screen's name for the card number in its four groups (the binding's and the next screen's StringQuad). */
typealias CardInfo = StringQuad
