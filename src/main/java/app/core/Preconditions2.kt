/*
 * Throws IllegalArgumentException whose message is a text decoded at run time with the given
 * session appended, either directly or through int-selected dispatch.
 */
package app.core

object Preconditions2 {

    fun nothing(q: LoginSession?): Nothing {
        throw IllegalArgumentException(KeyedCipher.decodeKeyed("", (IndexCache.getCachedIndex() xor 0x5e40).toShort()) + q)
    }

    fun dispatch(i1: Int, vararg inputs2: Any?): Any? {
        when (i1 % (0xcf39c92e.toInt() xor DispatchKey.getIntKey())) {

            1 -> {

                nothing(inputs2[0] as LoginSession?)

            }

            2 -> {

               val lang: LoginSession? = inputs2[0] as LoginSession?
               val index: Int = inputs2[1] as Int

                // An odd index passes null instead of the session, so 3 gives null and 4 keeps it;
                // unmatched selectors return null.
                return nothing(if ((index and 1) != 0) null else lang)

            }

        }

        return null

    }

}
