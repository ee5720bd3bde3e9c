/*
 * Orders strings by their characters from index 4 onward, ignoring the first four, then by length,
 * so "AAAAx" and "BBBBx" compare equal.
 */
package app.core

import java.util.Comparator

/**
 * 文字列同士の大小を、先頭4文字を除いて比較するComparator.
 */
class ByteStringComparator : Comparator<String> {

    override fun compare(byteStrL: String, byteStrR: String): Int {

        // If either string has 4 or fewer characters, the loop is skipped and only the lengths
        // decide.
        val limit = minOf(byteStrL.length, byteStrR.length)

        // インデックス4から比較する
        var i = 4
        while (i < limit) {
            val byteL = byteStrL[i]
            val byteR = byteStrR[i]
            // 文字単位で比較し、差異がある時点で大小を返す.
            if (byteL != byteR) {
                return if (byteL >= byteR) 1 else -1
            }
            i++
        }

        // 文字比較で差異がない場合、文字列の長さで大小を比較.
        val sizeL = byteStrL.length
        val sizeR = byteStrR.length
        if (sizeL != sizeR) {
            // 長い方が大きい
            return if (sizeL >= sizeR) 1 else -1
        } else {
            // 完全一致
            return 0
        }
    }

}
