/*
 * Wraps a MatchResultBase in a WrappedMatchResult when the selector's remainder is 1, and
 * otherwise returns null.
 */
package app.core

/**
 * [MatchResultBase] をラップしたオブジェクトを生成する。
 */
object SourceWrapper {
    @JvmStatic
    fun wrap(i: Int, vararg os: Any?): Any? =
        when (i % (0xcf39c92e.toInt() xor SeedKey.value())) {
            1 -> WrappedMatchResult(os[0] as MatchResultBase)
            else -> null
        }
}
