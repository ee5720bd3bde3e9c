/*
 * Builds a BannerList from a TopPageData through a private dispatch. One branch pulls the page's
 * banners, or an empty list when the page is null, and another wraps the list that buildCards gets
 * back from that dispatch.
 */
package app.core

import android.content.Context
import kotlin.jvm.internal.DefaultConstructorMarker

class CardListFactory() {

    constructor(marker: DefaultConstructorMarker?) : this()

    fun dispatch(action: Int, vararg args: Any?): Any? {
        return dispatchBuild(action, *args)
    }

    private fun dispatchBuild(action: Int, vararg args: Any?): Any? {
        when (action % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            4 -> { val tp = (args[0] as TopPageData?)?.getBanners() ?: emptyList<Banner>(); return tp }
            1 -> { val context = args[0] as Context; val tp = args[1] as TopPageData?; return BannerList(buildCards(tp)) }
            else -> return null
        }
    }

    private fun buildCards(tp: TopPageData?): List<Banner> = dispatchBuild(112624, tp) as List<Banner>
}

// This file's call form of the top page's banners.
private fun TopPageData.getBanners() = banners
