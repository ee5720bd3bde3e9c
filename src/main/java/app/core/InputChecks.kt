/*
 * Offers two static entry points that send a StringSink and a string through one selector table.
 * One branch hands both values to Validator. The other matched branches only cast their arguments,
 * and every path returns null.
 */
package app.core

object InputChecks {

    @JvmStatic
    fun  showInput    (t: StringSink?, s: String): Unit { handleValidation(285306,t,s)
    }
    @JvmStatic
    fun  checkInput   (t: StringSink?, s: String): Unit { handleValidation(349123,t,s)
    }

    @JvmStatic
    fun handleValidation(i: Int, vararg o: Any?): Any? {
        // The remainder of the selector, modulo a key-derived divisor, picks the branch.
        when (i % (0xcf39c92e.toInt() xor ConfigFlags.getKey())) {
            1 -> { val t = o[0] as StringSink?
                val s = o[1] as String
                // Only this branch has an effect; the sink may be null.
                Validator.dispatchStatic(97605, t, s) }
            2 -> { val t = o[0] as StringSink?
                o[1] as String }
            3 -> { val t = o[0] as StringSink?
                o[1] as String }
            else -> return null
        }
        return null
    }

}
