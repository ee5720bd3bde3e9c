/*
 * Wraps java.util.regex matching behind a static code dispatcher that either runs a Matcher or
 * reads a group's bounds. Three branches only forward their arguments to the dispatcher under
 * other codes, using nullable casts. The others call find from an index, require a whole-input
 * match, or turn a group's start and end into an IntSpan through RangeFactory. A successful match
 * is wrapped, with the matcher and the original input, in RegexMatchResult.
 */
package app.core

import java.util.regex.MatchResult
import java.util.regex.Matcher

class RegexMatchers {
    companion object {
        /** RegexWrapper's name for [dispatchStatic]. */
        @JvmStatic
        fun dispatchMatch(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)

        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0xcf39c92e.toInt() xor DispatchKey.value())) {
                1 -> {
                    val matcher = args[0] as Matcher?
                    val startIndex = args[1] as Int
                    val input = args[2] as CharSequence?
                    dispatchStatic(41298, matcher, startIndex, input) as MatchValue?
                }
                2 -> dispatchStatic(108871, args[0] as Matcher?, args[1] as CharSequence?) as MatchValue?
                3 -> dispatchStatic(206476, args[0] as MatchResult?, args[1] as Int) as IntSpan?
                4 -> {
                    val matcher = args[0] as Matcher
                    val startIndex = args[1] as Int
                    val input = args[2] as CharSequence
                    // Matcher.find(int) resets the matcher before searching and throws
                    // IndexOutOfBoundsException when startIndex lies outside the input; no match
                    // gives null.
                    if (!matcher.find(startIndex)) null else RegexMatchResult(matcher, input)
                }
                5 -> {
                    val matcher = args[0] as Matcher
                    val input = args[1] as CharSequence
                    // matches() succeeds only when the whole region matches, unlike find.
                    if (!matcher.matches()) null else RegexMatchResult(matcher, input)
                }
                6 -> {
                    val matchResult = args[0] as MatchResult
                    val groupIndex = args[1] as Int
                    // For a group that took no part in the match, start and end are both -1.
                    val start = matchResult.start(groupIndex)
                    val end = matchResult.end(groupIndex)
                    RangeFactory.dispatchStatic(168947, start, end) as IntSpan?
                }
                else -> null
            }
        }
    }
}
