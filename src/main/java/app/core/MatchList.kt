/*
 * Presents the capture groups of one regex match as a read-only collection. The size is the group
 * count plus one, so the whole match takes slot 0. A slot holds a RegexMatchGroup carrying the
 * group's text and range, or null when that range's value is negative. Iteration maps every index
 * through GroupLookup.
 */
package app.core

import java.util.regex.MatchResult

class MatchList(
    val matchResult: RegexMatchResult
) : AbstractCollection<RegexMatchGroup?>(), RegexMatchCollection {

    private fun listMatch(i: Int, vararg o: Any?): Any? = when (i % (0xcf39c92e.toInt() xor ConfigFlags.getKey())) {
        // Lazily maps indices 0..size-1 to groups through GroupLookup, so groups are built only as
        // they are iterated.
        2040 -> { (SequenceSupport.dispatchStatic(300365, indices.asSequence(), GroupLookup(this)) as MappedSequence).iterator() }
        3 -> { val index = o[0] as Int
            val zs1 = MatchRanges.dispatchStatic(127639, RegexMatchResult.dispatchStatic(176440, matchResult) as MatchResult, index) as RegexMatch
            // A negative value here marks a group that took no part in the match, so its slot is
            // null. For example, "(x)?y" matched on "y" gives null at slot 1.
            if( (zs1.dispatch(22527) as Int)>=0 ) {
                RegexMatchGroup((RegexMatchResult.dispatchStatic(176440, matchResult) as MatchResult).group(index), zs1)
            }else {
                null
            }
        }
        // For example, a pattern "(a)(b)" has groupCount 2, giving size 3.
        1 -> { (RegexMatchResult.dispatchStatic(176440, matchResult) as MatchResult).groupCount()  + 1 }
        2 -> { super.contains(o[0] as RegexMatchGroup?) }
        1925 -> { false }
        813 -> { val element = o[0]
            // A non-null value of another type can never be contained. Null is still checked,
            // because slots may be null.
            if( element != null && element !is RegexMatchGroup ) {
                false
            }else {
                dispatch(78836, element as RegexMatchGroup?) as Boolean
            }
        }
        else -> null
    }

    fun dispatch(i: Int, vararg o: Any?): Any? = listMatch(i, *o)

    override val size: Int
        get() = listMatch(364139) as Int

    override fun contains(element: RegexMatchGroup?): Boolean = listMatch(181005, element) as Boolean

    override fun isEmpty(): Boolean = listMatch(80759) as Boolean

    override fun iterator(): Iterator<RegexMatchGroup?> = listMatch(313622) as Iterator<RegexMatchGroup?>

}
