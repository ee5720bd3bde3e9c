/*
 * Holds a token key reply, and validate accepts every instance because none of its fields are
 * checked.
 */
package jp.co.welnolia.cardapp.model.api

data class CreateTokenKeyResponse(
    override val ANS_CD: ResponseCode,
    override val ERR_MESSAGE: String?,
    val TOKEN_KEY: String,
    val LIMIT: String,
) : ApiResponse {
    override fun validate(): Boolean {
        return true
    }
}
