package jp.co.welnolia.cardapp.model.api

/**
 * バナー情報
 */
data class Banner(
        val BANNER_URL: String?,
        val BANNER_LINK_URL: String?)
