package app.core

import jp.co.welnolia.cardapp.model.web.UrlType

// The host screen of a WebFragment, told of each link the page opens with its type (SimpleContainerActivity).
interface BannerActions {
    fun handleUrlType(type: UrlType, url: String)
}
