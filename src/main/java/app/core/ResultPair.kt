package app.core

/**
 * A check's outcome as the card input screen's streams pass it on: whether it passed, and the message to show. It is
 * the code's pair (Pair2): the screen's stream functions cast it so.
 */
typealias ResultPair<A, B> = Pair2<A, B>
