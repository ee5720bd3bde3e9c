package jp.co.welnolia.cardapp.model.domain

/**
 * The card's web-service registration (the top-info API's WEB_SV_ST), read by WebServiceStatusParser from the API's
 * number. The code names three states; the API's numbers are not in the tree, so they are counted in that order.
 */
enum class WebServiceStatus(val apiValue: Int) {
    REGISTERED(0),
    UNREGISTER(1),
    NOT_COVERED(2)
}
