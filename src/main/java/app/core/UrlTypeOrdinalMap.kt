package app.core

import jp.co.welnolia.cardapp.model.web.UrlType

/** Maps each [UrlType] ordinal to its branch index in `when` dispatches. */
object UrlTypeOrdinalMap {

  @JvmField
  val urlTypeSwitchMap: IntArray = IntArray(UrlType.values().size).also {
    it[UrlType.WEB_VIEW.ordinal] = 1
    it[UrlType.BROWSER.ordinal] = 2
    it[UrlType.REDIRECT.ordinal] = 3
    it[UrlType.TEL.ordinal] = 4
    it[UrlType.LOGOUT.ordinal] = 5
    it[UrlType.OMC_TOP.ordinal] = 6
    it[UrlType.CANCELLED.ordinal] = 7
  }
}
