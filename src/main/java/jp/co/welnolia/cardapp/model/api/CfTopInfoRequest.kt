/*
 * Request payload that carries only the device OS info string.
 */
package jp.co.welnolia.cardapp.model.api

data class CfTopInfoRequest(
    val SP_OS_INFO: String
)
