package app.core

/** One group of a match: its text and where it stands in the input. */
data class RegexMatchGroup(val value: String, val range: RegexMatch)

/** The groups of a match (MatchList), indexed from 0 (the whole match). */
interface RegexMatchCollection : Collection<RegexMatchGroup?>

typealias MatchGroups = RegexMatchCollection
