package app.core

/** The four groups of digits as one card number (CardInputActivity 68). */
class CardInfoCombiner : QuadFunction2<String, String, String, String, CardInfo> {

    override fun call(p0: Int, vararg p1: Any?): Any? = null

    override fun apply(t1: String, t2: String, t3: String, t4: String): CardInfo =
        CardInputActivity.dispatchStatic(68, t1, t2, t3, t4) as CardInfo
}
