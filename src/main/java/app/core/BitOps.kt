/*
 * Packs two 30-bit fields into a Long, first clearing each field through a masked dispatch call
 * and then OR-ing in the value; another case tests bit 61.
 */
package app.core

class BitOps {
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return when (opcode % (0xCF39C92E.toInt() xor SeedProvider.getIntKey())) {
            1 -> { val a = args[0] as Long; if (a and (1L shl 61) != 0L) 2 else 1 }
            // ビット 0..29 を消してから値を入れる
            2 -> (dispatch(304078, args[0] as Long, 1073741823L) as Long) or ((args[1] as Int).toLong() shl 0)
            // ビット 30..59 を消してから値を入れる
            3 -> (dispatch(371650, args[0] as Long, 1152921503533105152L) as Long) or ((args[1] as Int).toLong() shl 30)
            // a and not b: a=0b1111, b=0b0101 gives 0b1010.
            4 -> (args[0] as Long) and (args[1] as Long).inv()
            else -> null
        }
    }
}
