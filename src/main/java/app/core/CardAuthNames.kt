package app.core

import android.graphics.Bitmap
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat

// The card login screen (CardAuthFragment) and its captcha state observer (CardErrorHandler) under the names of the
// version they were written in.

/** The page settings the injector (MembersInjectorFactory2) hands the screen: its help links. */
typealias Dependency = Config

/** A fragment of the login host (SearchActivity) that handles the back button itself (WebFragment). */
typealias BackPressAware = Dispatchable19

/** The login ID rule of the form: an ID that a stored card already uses is refused. */
typealias AccountListValidator = SidInputValidator

/** A rule of the form that failed: its message is code 688. */
typealias ValidationResult = Dispatchable17

/** The observer of the captcha's state. */
typealias StateObserver = CardErrorHandler

/** The captcha model; code 6 clears its state. */
typealias ScreenBinding = ExpiringSession

/** The login form (li_selectable_card's included form, bound by BalloonCardBinding2). */
typealias CardInputBindingImpl = BalloonCardBinding2

/** The captcha image the model hands on. */
typealias StreamEvent = OptionalBox<BitmapHolder>

// The captcha's states (ExpiringSession) as CardErrorHandler names them: a wrong text shows its message; an empty text
// (EmptyRequest, the second branch as in the other version's ResultHandler) a dialog with no target; an expired or
// missing image (DefaultSession2, that handler's third) a dialog whose OK asks for a new image (348); accepted logs in.
typealias CardNotFoundError = InvalidInputState
typealias CardExpiredError = EmptyRequest
typealias CardStolenError = DefaultSession2
typealias CardLostError = ExpiredState
typealias PinLockedError = AcceptedState

val SelectableCardBinding.cardInput: NotificationMediaBinding2 get() = eventHandler

val NotificationMediaBinding2.userIdInput: EditText get() = emailField
val NotificationMediaBinding2.passwordInput: EditText get() = passwordField
val NotificationMediaBinding2.captchaInput: EditText get() = textField
val NotificationMediaBinding2.rememberCheck: SwitchCompat get() = switchView

/** The captcha images the model makes (a new one after each refresh). */
fun ExpiringSession.eventStream(): Flow<StreamEvent> = getDataSubject()

/** Keeps the images that are there (the fragment's code 7). */
class EventFilter : (StreamEvent) -> Boolean {
    override fun invoke(event: StreamEvent): Boolean = CardAuthFragment.dispatchStatic(7, event) as Boolean
}

/** Shows the captcha image on the form and clears the text typed for the previous one. */
class EventObserver(@JvmField val fragment: CardAuthFragment) : Dispatchable7<StreamEvent, EmptyResult2> {
    override fun invoke(event: StreamEvent): EmptyResult2 {
        val form = (CardAuthFragment.dispatchStatic(9, fragment) as SelectableCardBinding).cardInput
        form.thumbView.setImageBitmap(event.orNull()?.dispatch(4) as Bitmap?)
        form.textField.editableText.clear()
        return EmptyResult2.INSTANCE
    }
}
