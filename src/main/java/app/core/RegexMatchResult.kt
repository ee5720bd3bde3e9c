/*
 * Wraps a java.util.regex Matcher and its input as a MatchResultBase, exposing groups and a
 * group-value list that is created on first use. The instance and static dispatchers pick branches
 * by the remainder of op against a key-derived divisor. Their branches return the matcher, a
 * MatchRange built by SourceWrapper, or the group-value list.
 */
package app.core

import java.util.regex.MatchResult
import java.util.regex.Matcher

@Suppress("NAME_SHADOWING")
class RegexMatchResult(
    val matcher: Matcher, val input: CharSequence
) : MatchResultBase {

    val groups: MatchGroups = MatchList(this)

    var groupValues: List<String>? = null

    private fun dispatchGroup(
        op: Int,
        vararg os: Any?
    ): Any? = when (op % (0xCF39C92E.toInt() xor DispatchKey.value())) {
        3 -> matcher
        386 -> SourceWrapper.wrap(210225, this) as MatchRange
        2648 -> {
            // created lazily on first access
            if (groupValues == null)
                groupValues = GroupValueList(this)
            // After the first call, this same GroupValueList instance is returned each time.
            groupValues!!
        }
        else -> null
    }

    override fun dispatch(op: Int, vararg os: Any?): Any? = dispatchGroup(op, *os)

    @Suppress("UNCHECKED_CAST")
    override fun groupValues(): List<String> = dispatchGroup(92744) as List<String>

    companion object {
        @JvmStatic
        fun dispatchStatic(op: Int, vararg os: Any?): Any? = when (op % (0xCF39C92E.toInt() xor DispatchKey.value())) {
            2 -> {
                val result = os[0] as RegexMatchResult
                result.dispatchGroup(168933) as MatchResult
            }
            else -> null
        }
    }
}
