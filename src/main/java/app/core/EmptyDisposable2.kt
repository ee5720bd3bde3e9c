/*
 * Provides a singleton disposable whose dispose and toString both run through dispatchText.
 * toString builds its text in one branch by walking the code points of a source string and
 * shifting each one within its Alphabet by offsets taken from DispatchKey.value(). The Throwable
 * branch always returns false, and dispose keeps no state.
 */
package app.core

/**
 * An empty singleton reusable instance of [DisposableDispatcher].
 */
object EmptyDisposable2 : DisposableDispatcher, DelayedTaskHeap {
    private fun dispatchText(k: Int, vararg args: Any?): Any? = when (k % (0xCF39C92E.toInt() xor DispatchKey.value())) {
        3138 -> {
            // Both offsets are computed on each call, so they follow the current
            // DispatchKey.value().
            val s = (DispatchKey.value() xor 0xFFFFE4EF.toInt()).toShort()
            val s1 = (DispatchKey.value() xor 0xFFFF957F.toInt()).toShort()
            // One slot per UTF-16 char is enough, because a string never has more code points than
            // chars.
            val out = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val alphabet = Alphabet.of(codePoint)
                // The index shift grows by one per position: with s+s1 equal to 3, the first code
                // point moves back 3 places and the second 4.
                out[n] = alphabet.charAt(alphabet.indexOf(codePoint) - (s + n) - s1)
                n++
            }
            // Only the first n slots are filled, since surrogate pairs yield fewer code points
            // than chars.
            String(out, 0, n)
        }
        2087 -> { val t = args[0] as Throwable?
            false
        }
        918 -> null
        else -> null
    }
    override fun dispatch(k: Int, vararg args: Any?): Any? = dispatchText(k, *args)

    override fun dispose() {
        // The result is ignored; dispose only runs the dispatch call.
        dispatchText(196126)
    }

    /**
     * The cast needs the key to reach the text-building branch, which returns a String.
     */
    override fun toString(): String = dispatchText(3138) as String
}
