package app.core

/**
 * カレンダーの予定 1 件: 名前、種別、リンク先 (CalendarResponse.DateInfo の DATE_NM / DATE_CD / DATE_URL)
 */
data class BindingContext(
    val name: String,
    val scheduleType: ScheduleType?,
    val url: String
) : CardItem {

    /** A link is shown (and opened on tap) only when the entry has a URL. */
    val hasLink: Boolean get() = url.isNotEmpty()

    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            5 -> hasLink
            6 -> name
            7 -> scheduleType
            8 -> url
            else -> null
        }

    /**
     * 予定の種別。API の DATE_CD の値はどのファイルにもないため、種別名で対応づける。
     * The type icons are in no file either: iconRes 0 shows none.
     */
    enum class ScheduleType(val iconRes: Int) {
        NONE(0), HOLIDAY(0), DEDUCTION(0), REVOLVING(0), NOTIFICATION(0);

        companion object {
            @JvmStatic
            fun resolve(code: Int, vararg args: Any?): Any? =
                when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                    1 -> (args[0] as String?)?.let { cd -> values().firstOrNull { it.name == cd } }
                    else -> null
                }
        }
    }
}
