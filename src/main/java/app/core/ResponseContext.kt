package app.core

/** The screens' name for a registered card that an API call answered for. */
typealias ResponseContext = LoginSession
