/*
 * Common response contract: answer code, optional error text and a validity check.
 */
package jp.co.welnolia.cardapp.model.api

/**
 * APIレスポンス共通情報
 */
interface ApiResponse {

    val ANS_CD: ResponseCode

    val ERR_MESSAGE: String?

    /**
     * レスポンスの正常性をチェックする
     * @return レスポンスが正常ならtrue
     */
    fun validate(): Boolean
}
