package app.core

/**
 * バナーリソースリストクラス
 *
 * @param banners バナーリソース
 */
data class BannerList(
    val banners: List<ImageLink> 
) {
    companion object {
        /** The factory codes (CardListFactory, the banners of a top page), as CardMenuController reaches them. */
        fun dispatch(i: Int, vararg os: Any?): Any? = CardListFactory().dispatch(i, *os)

        @JvmStatic 
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey())) {
                6 -> {
                    val target = os[0] as BannerList
                    target.copy(if (((os[2] as Int) and 1) != 0) target.banners else os[1] as List<ImageLink>)
                }
                else -> null
            }
        }
    }

    /**
     * バナーリソースリストクラス プロパティ群
     *
     * @param i アクセサーメソッド 識別子
     * @param os 値
     */
    fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey())) {
            1 -> this.banners
            2 -> copy(os[0] as List<ImageLink>)
            3 -> this.banners
            973 -> { val o = os[0]
                this === o || (o is BannerList && this.banners == o.banners)
            }
            1793 -> banners.hashCode()
            3138 -> PackageMetadata.decodeText("", (PcgRandom.getInt() xor 0xffffd40b.toInt()).toShort()) + banners + ""
            else -> null
        }

    override fun toString(): String = dispatch(96988) as String

    /** The banners, as the banner pager names them. */
    fun getBannerList(): List<ImageLink> = banners
}
