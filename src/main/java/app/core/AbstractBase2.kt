package app.core

/** The state of the captcha a login form's user typed (ExpiringSession): empty, wrong, expired, not loaded, or accepted. */
abstract class AbstractBase2(val message: String? = null)

/** An empty text: the first commit's EmptyRequest, the state CardErrorHandler shows in a dialog with no follow-up. */
typealias EmptyInputState = EmptyRequest

object InvalidInputState : AbstractBase2(null)

object ExpiredState : AbstractBase2(null)

/** No image: the first commit's DefaultSession2. */
typealias NotLoadedState = DefaultSession2

object AcceptedState : AbstractBase2(null)
