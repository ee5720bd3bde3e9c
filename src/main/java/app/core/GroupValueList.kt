package app.core

/** The texts of a match's groups ("" for a group that took no part). */
class GroupValueList(private val result: RegexMatchResult) : AbstractList<String>() {

    override val size: Int
        get() = result.matcher.groupCount() + 1

    override fun get(index: Int): String = result.matcher.group(index) ?: ""
}
