/*
 * Holds calendar data from the API. Each CalendarInfo groups DateInfo entries under a base date,
 * and each DateInfo turns its raw date string and code into app types only when asked. validate
 * returns true unconditionally, so it never rejects this response.
 */
package jp.co.welnolia.cardapp.model.api

import app.core.BindingContext
import app.core.CardDate
import app.core.ComparatorHolder
import core.DatePatternFormatter
import org.threeten.bp.temporal.ChronoField

/**
 * カレンダー情報取得APIレスポンス
 */
data class CalendarResponse(
        override val ANS_CD: ResponseCode,
        override val ERR_MESSAGE: String?,
        val CALENDAR_INFO: List<CalendarInfo>) : ApiResponse {

    data class CalendarInfo(
            val BASE_DT: String,
            val DATE_INFO: List<DateInfo>)

    data class DateInfo(
            val DATE_DT: String,
            val DATE_CD: String?,
            val DATE_NM: String?,
            val DATE_URL: String?) {

        /**
         * Builds a new formatter on every call and parses DATE_DT with it. DATE_DT is non-null, so
         * only its text format matters here.
         */
        fun localDate(): CardDate {
            // 書式 yyyyMMdd、日 (DAY_OF_MONTH) の既定値 1 で日付を組み立てる
            val formatter = ((ComparatorHolder().call(255286, "yyyyMMdd") as ComparatorHolder)
                    .call(63819, ChronoField.DAY_OF_MONTH, 1L) as ComparatorHolder)
                    .call(116377) as DatePatternFormatter
            return CardDate.callStatic(105171, DATE_DT, formatter) as CardDate
        }

        /**
         * Maps the nullable DATE_CD to a ScheduleType, and the result may itself be null.
         */
        fun getScheduleType(): BindingContext.ScheduleType? {
            return BindingContext.ScheduleType.resolve(255273, DATE_CD) as BindingContext.ScheduleType?
        }
    }

    /**
     * Returns true for any ANS_CD, including an empty CALENDAR_INFO list.
     */
    override fun validate() = true
}
