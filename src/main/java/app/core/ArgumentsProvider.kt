/*
 * Pairs an int-keyed varargs dispatcher with a Bundle getter.
 */
package app.core

import android.os.Bundle

interface ArgumentsProvider {

    fun MTC(action: Int, vararg params: Any?): Any?

    fun getArguments(): Bundle
}
