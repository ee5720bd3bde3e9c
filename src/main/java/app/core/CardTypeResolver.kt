/*
 * Resolves a CardType from a LoginSession's runtime class or from a string id; the public dispatch
 * passes its code and arguments straight to the private resolver.
 */
package app.core

import jp.co.welnolia.cardapp.model.domain.CardType

class CardTypeResolver
{
    private fun resolveCardType(i: Int, vararg objects: Any?): CardType? {
        // The remainder of i modulo a key mixed from SeedProvider picks the branch; other
        // remainders give null.
        return when (i % (0xcf39c92e.toInt() xor SeedProvider.intKey())) {
            // A session that is neither CardSession nor CardData ends in
            // UnexpectedBranchException.
            1 -> if (objects[0] as LoginSession is CardSession) CardType.OMC_Plus else if (objects[0] as LoginSession is CardData) CardType.CF_Webiew else {
                Preconditions2.nothing(objects[0] as LoginSession)
                throw UnexpectedBranchException()
            }
            2 -> {
                val id = objects[0] as String
                var match: CardType? = null
                val types =
                    CardType.values()
                // The first CardType whose id equals the argument wins; no match throws.
                for (type in types) {
                    if (type.id == id) {
                        match = type
                        break
                    }
                }
                match ?: run {
                    Preconditions2.nothing(null)
                    throw UnexpectedBranchException()
                }
            }
            else -> null
        }
    }

    fun dispatch(i: Int, vararg obj: Any?): Any?
    {
        return resolveCardType(i, *obj)
    }
}
