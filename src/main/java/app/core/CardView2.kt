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

typealias CardFlowView = CardView2

// CardFlowCallback's names for the same screen's members: the error text, the update answer, the call's end.
fun CardFlowView.showErrorMessage(text: String) = showMessage(text)

fun CardFlowView.showFailure() = onCancel()

fun CardFlowView.finishLoading() = showProgress()

// ApiCallback's name for the update answer.
fun CardView2.dismissProgress() = onCancel()

typealias ResultView = CardView2

// ApiResultCallback's name for the screen's message.
fun ResultView.showError(message: String) = showMessage(message)
