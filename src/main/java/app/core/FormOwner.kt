package app.core

/** The login form's screen as CardFormValidator's second constructor takes it (another version's CardFlowView); the validator uses nothing of it. */
typealias FormOwner = CardFlowView
