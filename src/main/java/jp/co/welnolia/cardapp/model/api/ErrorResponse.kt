/*
 * Pairs a response code with an optional message and carries no validation.
 */
package jp.co.welnolia.cardapp.model.api

data class ErrorResponse(
    val code: ResponseCode,
    val message: String?,
)
