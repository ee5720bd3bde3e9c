package app.core

/** The state of the captcha a login form's user typed (ExpiringSession): empty, wrong, expired, not loaded, or accepted. */
abstract class AbstractBase2(val message: String? = null)

object EmptyInputState : AbstractBase2(null)

object InvalidInputState : AbstractBase2(null)

object ExpiredState : AbstractBase2(null)

object NotLoadedState : AbstractBase2(null)

object AcceptedState : AbstractBase2(null)
