package app.core

import jp.co.welnolia.cardapp.model.domain.TopPaymentType
import jp.co.welnolia.cardapp.model.domain.TopPointType
import jp.co.welnolia.cardapp.model.domain.WebServiceStatus

/**
 * The top page's data for one card (built by TopPageData2): web-service status, payment state and amount, point,
 * menus and banners, the two promotion icons (CardMenuFactory's CORD_ICON and OTHER_ICON entries) and the flags that
 * show the coupon and revolving menus. Callers read the fields through [dispatch]/[call] (cases 25 to 47; 48 the
 * payment date's text, with a context, is [label]).
 */
data class TopPageData(
    val serviceStatus: WebServiceStatus,
    val paymentType: TopPaymentType,
    val label: String?,
    val subtitle: String?,
    val name: String?,
    val timestamp: Long?,
    val pointType: TopPointType,
    val description: String?,
    val count: Long?,
    val banners: List<ImageLink>?,
    val menuItems: List<MenuItem2>?,
    val heading: String?,
    val pointName: String?,
    val pointCaption: String?,
    val dataVisible: Boolean,
    val national: Boolean,
    val logoUrl: String?,
    val targetRate: String?,
    val imageUrl: String?,
    val errorMessage: String?,
    val errorDetail: String?,
    val infoUrl: String?,
    val qrCodeString: String?
) {
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        25 -> timestamp
        26 -> banners
        27 -> pointCaption
        28 -> targetRate
        29 -> imageUrl
        30 -> logoUrl
        31 -> heading
        32 -> menuItems
        33 -> qrCodeString
        34 -> infoUrl
        35 -> errorMessage
        36 -> errorDetail
        37 -> name
        38 -> subtitle
        39 -> paymentType
        40 -> label
        41 -> count
        42 -> description
        43 -> pointType
        44 -> pointName
        45 -> serviceStatus
        46 -> national
        47 -> dataVisible
        48 -> label // the payment date text (PaymentMessages code 20), as the API gives it (CLAIM_MD)
        else -> null
    }

    fun call(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    /** The point balance and the point notice's message (the point's name, POINT_NM), as DialogStateFactory reads them. */
    val point: Long? get() = count
    val message: String? get() = pointName

    /** The banners, as CardMenuController names them. */
    val cards: List<ImageLink>? get() = banners
}
