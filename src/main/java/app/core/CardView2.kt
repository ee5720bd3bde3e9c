package app.core

/**
 * What the login presenter and its ApiCallback ask of the card login screen (CardAuthFragment). As the screen
 * implements them, [hideProgress] opens its progress dialog and [showProgress] closes it.
 */
interface CardView2 {

    fun showProgress()

    fun hideProgress()

    fun showMessage(text: String)

    fun showRequest(response: ResponseContext)
    fun onCancel()
}
