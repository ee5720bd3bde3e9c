package app.core

import java.security.MessageDigest

/**
 * ダイジェスト値算出ユーティリティクラス
 */
object HashUtil {

    /**
     * 既定のアルゴリズムを用いて、指定された文字列のダイジェスト値を取得
     *
     * @param key 値
     * @return ダイジェスト値
     */
    fun digestDefaultHex(key: String): String {
        return digestHex("".obf(), key)
    }

    /**
     * 指定されたアルゴリズムを用いて、指定された文字列のダイジェスト値を取得
     *
     * @param algo ダイジェストアルゴリズム
     * @param key 値
     * @return ダイジェスト値
     */
    private fun digestHex(algo: String, key: String): String {
        val digest = MessageDigest.getInstance(algo).digest(key.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(digest.size * 2)
        val nibbleChars = "".obf()
        digest.forEach {
            sb.append(nibbleChars[(it.toInt() shr 4).and(0x0f)])
            sb.append(nibbleChars[it.toInt().and(0x0f)])
        }
        return sb.toString()
    }

}
