/*
 * Extends the common response contract with nullable new and old app version strings.
 */
package jp.co.welnolia.cardapp.model.api

/**
 * APIレスポンス共通情報（アプリバージョン）
 */
interface ApiResponseWithAppVer : ApiResponse {

    val AP_NEW_VER: String?

    val AP_OLD_VER: String?
}
