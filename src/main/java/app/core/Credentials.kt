/*
 * Joins a username and a password, encodes the result through DynamicObject in the given charset,
 * and puts a decoded prefix before the encoded text to give a String. The second branch settles
 * the charset from a flag bit and then calls the first.
 */
package app.core

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

object Credentials {
    @JvmStatic
    fun basic(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        3 -> (os[0] as String).let { username ->
            (os[1] as String).let { password ->
                (os[2] as Charset).let { charset ->
                    val usernameAndPassword = "$username${""}$password"
                    val encoded = (DynamicObject.INSTANCE.dispatch(319092,  usernameAndPassword, charset ) as DynamicObject).dispatch(274043) as String
                    "${PrefixDecoder.decode("", (KeySource.getInt() xor 0xffffd1bc.toInt()).toShort(), (KeySource.getInt() xor 0xffffd661.toInt()).toShort())}$encoded"
                }
            }
        }
        4 -> (os[0] as String).let { username ->
            (os[1] as String).let { password ->
                var charset = os[2] as Charset?
                val index = os[3] as Int
                os[4]
                // When bit 4 of index is set, for example with index 4 or 6, ISO_8859_1 replaces
                // the passed charset. Otherwise the passed value, which may be null, is kept.
                charset = if ((index and 4) != 0) {
                    StandardCharsets.ISO_8859_1
                } else {
                    charset
                }
                this.basic(213981, username, password, charset) as String
            }
        }
        else -> null
    }

}
