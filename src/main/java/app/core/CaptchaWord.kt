package app.core

/** One word block of a captcha image: its text, text size, width and top margin (dp). */
data class CaptchaWord(val text: String, val textSize: Int, val textWidth: Int, val topMargin: Int)
