package app.core

// The Kotlin IntRange copy is ClosedIntRange; the regex copy, the card input screen and the split sequence name it so.
typealias IntSpan = ClosedIntRange

typealias NumberRange = ClosedIntRange

typealias RegexMatch = ClosedIntRange
