/*
 * Holds one possibly null value so callers can test for presence and transform it. map skips the
 * transform and returns an empty instance when value is null, and valueNonNull throws when empty.
 */
package app.core

public class Optional2<T>(public val value: T? = null) {

    public val valueNonNull: T
        get() = value!!

    public fun <R> map(transform: (T) -> R): Optional2<R> = when {
        value != null -> Optional2(transform(value))
        else -> Optional2()
    }

    public fun isNotEmpty(): Boolean = value != null

    public fun isEmpty(): Boolean = value == null

    override fun toString(): String {
        val prefix = orC.FQ("", (SeedProvider.getIntKey() xor 0xffff88a6.toInt()).toShort())
        val text = value?.toString()
            ?: nrC.wQ("", (JjQ.FQ() xor 0xffffe1ea.toInt()).toShort(), (JjQ.FQ() xor 0xffff8c08.toInt()).toShort())
        return "$prefix$text]"
    }
}
