/*
 * Adds nullable new and old OS version strings on top of the app-version fields.
 */
package jp.co.welnolia.cardapp.model.api

/**
 * APIレスポンス共通情報（OSバージョン）
 */
interface ApiResponseWithOsVer : ApiResponseWithAppVer {

    val OS_NEW_VER: String?

    val OS_OLD_VER: String?
}
