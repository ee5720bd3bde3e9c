/*
 * Request payload holding only the device OS info string, which is non-null.
 */
package jp.co.welnolia.cardapp.model.api

data class CfClaimRequest(
    val SP_OS_INFO: String
)
