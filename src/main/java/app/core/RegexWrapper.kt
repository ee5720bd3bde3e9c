/*
 * Wraps a compiled Pattern and routes find, full match, replace and string conversion through one
 * coded dispatcher. Both find variants create a fresh Matcher and pass it, with the input and, in
 * one case, a start index, to RegexMatchers to build the result object.
 */
package app.core

import java.io.Serializable
import java.util.regex.Pattern

class RegexWrapper(nativePattern: Pattern) : Serializable {

	@JvmField
	val pattern: Pattern = nativePattern

	constructor(pattern: String) : this(Pattern.compile(pattern))

	fun find(charSequence: CharSequence, start: Int = 0): MatchResultBase? =
		dispatch(0x2ce8c, charSequence, start) as MatchResultBase?

	override fun toString(): String = dispatch(0x542b0) as String

	// Selects the operation by the remainder of the operation code.
	private fun dispatchMatcher(op: Int, vararg args: Any?): Any? {
		return when (op % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
			1 -> {
				val charSeq = args[0] as CharSequence
				// Returns only a Boolean for whether any match exists anywhere in the input,
				// without building a result object.
				pattern.matcher(charSeq).find()
			}

			2 -> {
				val charSeq = args[0] as CharSequence
				val startIdx = args[1] as Int
				val targetMatcher = pattern.matcher(charSeq)
				RegexMatchers.dispatchMatch(0x1c697, targetMatcher, startIdx, charSeq) as MatchResultBase?
			}

			3 -> {
				val charSeq = args[0] as CharSequence
				val targetMatcher = pattern.matcher(charSeq)
				RegexMatchers.dispatchMatch(0x107f6, targetMatcher, charSeq) as MatchResultBase?
			}

			4 -> {
				val charSeq = args[0] as CharSequence
				// Requires the whole input to match, unlike the find cases, which accept a match
				// anywhere.
				pattern.matcher(charSeq).matches()
			}

			5 -> {
				val charSeq = args[0] as CharSequence
				val replacement = args[1] as String
				// The replacement string may use group references such as $1, as java.util.regex
				// defines.
				pattern.matcher(charSeq).replaceAll(replacement)
			}

			0xc42 -> {
				pattern.toString()
			}

			else -> null
		}
	}

	fun dispatch(op: Int, vararg args: Any?): Any? = dispatchMatcher(op, *args)
}
