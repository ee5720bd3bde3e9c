package jp.co.welnolia.cardapp.model.web

/**
 * How a link opened from an in-app web page is handled (PageWebViewClient); [shouldExit] tells the hosting
 * screen to close (SimpleContainerActivity): after a logout or a cancel.
 */
enum class UrlType(val shouldExit: Boolean = false) {
    WEB_VIEW,
    BROWSER,
    REDIRECT,
    TEL,
    LOGOUT(true),
    OMC_TOP,
    CANCELLED(true)
}
