package app.core

/** A match seen as its groups' values after the whole match (the regex copy's destructured match). */
class WrappedMatchResult(val match: MatchResultBase) {

    fun toList(): List<String> = match.groupValues().subList(1, match.groupValues().size)
}

/** RegexMatchResult's name for it. */
typealias MatchRange = WrappedMatchResult
