package app.core

/** A tap on a list row's title (PreferenceViewHolder hands it on under code 293049). */
interface ItemClickCallback {
    fun dispatch(i: Int, vararg args: Any?): Any?
}

/** The row click handler as InflaterBinder and MenuViewModel name it. */
typealias Dispatchable9 = ItemClickCallback
typealias BannerScreen = ItemClickCallback
