package app.core

/** A screen that the settings list's rows report to (CardStateSource); it adds no members of its own. */
interface StateTagged
