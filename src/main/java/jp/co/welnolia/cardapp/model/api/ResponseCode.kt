/*
 * Moshi's @Json names map the two-digit answer code strings in JSON to constants, for example "04"
 * to PASSWORD_ERROR_LIMIT_OVER.
 */
package jp.co.welnolia.cardapp.model.api

import com.squareup.moshi.Json

/**
 * isAccountError is true for six codes (01 to 04, 10 and 11) and false for success and for the
 * card, system and connection codes.
 */
enum class ResponseCode(val isAccountError: Boolean) {
    @Json(name = "00") SUCCESS(false), // 成功
    @Json(name = "01") INVALID_INPUT(true), // 入力エラー
    @Json(name = "02") AUTH_ERROR(true), // 認証エラー
    @Json(name = "03") INVALID_ID(true), // 無効なID
    @Json(name = "04") PASSWORD_ERROR_LIMIT_OVER(true), // パスワード累積エラー回数がオーバー
    @Json(name = "05") CARD_ATTRIBUTE_ERROR(false), // カード属性エラー
    @Json(name = "06") MAINTENANCE(false), // システムメンテナンス中
    @Json(name = "07") SYSTEM_ERROR(false), // システムエラー
    @Json(name = "08") CONNECTION_EXPIRED(false), // 接続期限切れ
    @Json(name = "09") INVALID_CARD(false), // 無効なカード
    @Json(name = "10") SECURITY_CODE_LOCK(true), // セキュリティコードロック
    @Json(name = "11") ACCOUNT_MIGRATION(true) // 移行ID
}
