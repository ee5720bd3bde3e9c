package jp.co.welnolia.cardapp.model.api

import jp.co.welnolia.cardapp.R

/**
 * API呼び出しエラーの種類
 * @property messageRes ユーザーに提示するメッセージのリソースID
 */
enum class ApiError(val messageRes: Int) {

    /**
     * 通信エラー
     */
    NETWORK_ERROR(R.string.dialog_message_api_network_error),

    /**
     * 通信タイムアウト
     */
    TIMEOUT(R.string.dialog_message_api_timeout),

    /**
     * システムエラー
     */
    SYSTEM_ERROR(R.string.dialog_message_api_system_error)
}
