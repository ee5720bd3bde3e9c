/*
 * Holds card number, expiry, security code, birthday, email, password, device OS info and a hash
 * as one request payload, and any field may be null.
 */
package jp.co.welnolia.cardapp.model.api

data class CfCedynaviIdRequest(
    val CARD_NO: String?,               // カード番号
    val EXP_DATE: String?,          // 有効期限
    val S_CODE: String?,                // セキュリティコード
    val BIRTHDAY: String?,        // 生年月日
    val EMAIL: String?,                 // メールアドレス
    val PW: String?,           // ログインパスワード
    val SP_OS_INFO: String?,
    val HASH: String?
)
