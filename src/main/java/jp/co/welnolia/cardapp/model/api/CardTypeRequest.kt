package jp.co.welnolia.cardapp.model.api

/**
 * カードタイプ取得APIリクエスト
 */
data class CardTypeRequest(
        val SID: String?,
        val PW: String?,
        val SP_OS_INFO: String?)
