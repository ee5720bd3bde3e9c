package app.core

/**
 * A regular expression's match (the Kotlin regex copy's MatchResult), as RegexWrapper returns it and RegexMatchResult
 * implements it: its members are reached by dispatch code, its group values directly.
 */
interface MatchResultBase {

    fun dispatch(op: Int, vararg os: Any?): Any?

    fun groupValues(): List<String>
}

/** RegexMatchers' name for the match. */
typealias MatchValue = MatchResultBase
