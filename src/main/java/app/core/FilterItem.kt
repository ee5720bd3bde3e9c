package app.core

/**
 * The passcode screen's message line (StreamListener.onUpdate, StateSink.setErrorHandler): its
 * background colour, text and text colour, which PasscodeBinding reads by code (1, 2, 3).
 */
class FilterItem(val backgroundColor: Int, val message: String?, val textColor: Int) {

    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> backgroundColor
            2 -> message
            3 -> textColor
            else -> null
        }
}
