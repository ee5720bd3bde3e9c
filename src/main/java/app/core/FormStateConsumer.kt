package app.core

/** Enables the next button once every field passes (CardInputActivity 96). */
class FormStateConsumer(private val activity: CardInputActivity) : Consumer2<Boolean> {

    override fun accept(valid: Boolean) {
        CardInputActivity.dispatchStatic(96, activity, valid)
    }
}
