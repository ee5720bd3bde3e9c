package app.core

/** The text a captcha image shows (CaptchaGenerator): 1 tells whether a typed text is it. */
class CaptchaAnswer(val text: String) {

    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> args[0] as String == text
        else -> null
    }
}

// The captcha image's holder (BitmapHolder3) names its answer so; ExpiringSession checks the input through it.
typealias BitmapSource = CaptchaAnswer

typealias InputMatcher = CaptchaAnswer
