package app.core

/** The Kotlin sequence helpers as MatchList reaches them: 45 maps a sequence lazily. */
object SequenceSupport {

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        45 -> (args[0] as Sequence<Any?>).map(args[1] as (Any?) -> Any?)
        else -> null
    }
}

typealias MappedSequence = Sequence<Any?>

/** A match's group by its index, as MatchList's iterator maps the indices. */
class GroupLookup(private val list: MatchList) : (Int) -> RegexMatchGroup? {

    override fun invoke(index: Int): RegexMatchGroup? = list.dispatch(3, index) as RegexMatchGroup?
}

/** MatchList's name for the matcher helpers (code 3: a group's range). */
typealias MatchRanges = RegexMatchers
