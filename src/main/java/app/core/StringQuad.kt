package app.core

import java.io.Serializable

/** The card number in its four groups of digits, as the four inputs of NotificationIconGroupBinding hold it; an intent extra. */
data class StringQuad(val first: String, val second: String, val third: String, val fourth: String) : Serializable
