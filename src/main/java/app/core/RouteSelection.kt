/*
 * Holds a CardDate, two flags and four value streams as a data class, with numbered access through
 * dispatch and a masked copy through dispatchStatic. In dispatch, remainders 1 to 7 return the
 * constructor values in order, and 8 copies with seven new values. Remainders 9 to 14 return
 * fields again plus summary, and 973, 1793 and 3138 give equals, hashCode and toString.
 */
package app.core

// The streams a day cell carries: the Observable copy (Flow), as ResultCombiner combines them.
typealias ValueStream<T> = Flow<T>

data class RouteSelection(
    val address: CardDate,
    val tls: Boolean,
    val webSocket: Boolean,
    val routes: ValueStream<List<CardDate>>,
    val failures: ValueStream<List<CardDate>>,
    val selections: ValueStream<Optional2<CardDate>>,
    val socketFailures: ValueStream<Optional2<CardDate>>,
) {
    // Computed once from address at construction. Because it is declared outside the constructor,
    // it takes no part in equals, hashCode, toString or copy, and a copy recomputes it.
    val summary: String = address.day().toString()

    // Routes a numbered call to the matching member.
    @Suppress("UNCHECKED_CAST")
    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0xcf39c92e.toInt() xor MasterSeed.value())) {
            1 -> address
            2 -> tls
            3 -> webSocket
            4 -> routes
            5 -> failures
            6 -> selections
            7 -> socketFailures
            // The casts to stream types are unchecked because of erasure, so a stream with a wrong
            // element type passes here and fails only when its values are used.
            8 -> copy(
                args[0] as CardDate,
                args[1] as Boolean,
                args[2] as Boolean,
                args[3] as ValueStream<List<CardDate>>,
                args[4] as ValueStream<List<CardDate>>,
                args[5] as ValueStream<Optional2<CardDate>>,
                args[6] as ValueStream<Optional2<CardDate>>,
            )
            9 -> selections
            10 -> summary
            11 -> failures
            12 -> routes
            13 -> address
            14 -> socketFailures
            973 -> equals(args[0])
            1793 -> hashCode()
            3138 -> toString()
            else -> null
        }

    companion object {
        // Copies a selection, keeping each current value whose bit is set in the mask.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchStatic(id: Int, vararg args: Any?): Any? =
            when (id % (0xcf39c92e.toInt() xor MasterSeed.value())) {
                16 -> {
                    val selection = args[0] as RouteSelection
                    // The mask comes after the seven replacement values; for example, mask 3 keeps
                    // address and tls and takes the other five values from args[3] through
                    // args[7].
                    val mask = args[8] as Int
                    selection.copy(
                        if ((mask and 1) != 0) selection.address else args[1] as CardDate,
                        if ((mask and 2) != 0) selection.tls else args[2] as Boolean,
                        if ((mask and 4) != 0) selection.webSocket else args[3] as Boolean,
                        if ((mask and 8) != 0) selection.routes else args[4] as ValueStream<List<CardDate>>,
                        if ((mask and 0x10) != 0) selection.failures else args[5] as ValueStream<List<CardDate>>,
                        if ((mask and 0x20) != 0) selection.selections else args[6] as ValueStream<Optional2<CardDate>>,
                        if ((mask and 0x40) != 0) selection.socketFailures else args[7] as ValueStream<Optional2<CardDate>>,
                    )
                }
                else -> null
            }
    }
}
