package app.core

/** The client's cookie jar (OkHttp's CookieJar) as its no-cookies jar [ItemListStore] implements it. */
interface ItemStore2 : CookieJar {
    fun loadItems(bnq: Codec): List<Cookie>

    fun saveItems(bnq: Codec, list: List<Cookie>)

    fun dispatch(id: Int, vararg args: Any?): Any?
}
