/*
 * Decides when to ask the user for an in-app review, keeping its state in AppPrefs: a login count,
 * the date that count was last reset and the date of the last request. Dates are stored as strings
 * in DATE_FORMAT with the US locale and compared through Calendar. Branches gated by another
 * operation bump the count or, once it reaches the threshold, start a review request. Further
 * branches report whether the last request is old enough and reset the count periodically. The
 * static dispatch launches the review flow when the review-info task reports success.
 */
package app.core

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.a
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import jp.co.welnolia.cardapp.data.AppPrefs

object ReviewPrompter {
    @Throws(ParseException::class)
    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey())) {
            1 -> {
                val appPrefs = os[0] as AppPrefs
                // The count grows only when this check returns true, and only after the other
                // operation has run on the same prefs.
                if (dispatch(11268, appPrefs) as kotlin.Boolean) {
                    dispatch(330360, appPrefs)
                    appPrefs.loginCount++
                }
            }

            2 -> {
                val appPrefs = os[0] as AppPrefs
                val activity = os[1] as Activity
                val context = os[2] as Context
                if (dispatch(11268, appPrefs) as kotlin.Boolean) {
                    val inAppReviewManager = a.a(context)

                    // Example: at a loginCount of 10 the request goes out and the count drops to
                    // 0; at 9 nothing changes.
                    if (appPrefs.loginCount >= net_LOGIN_COUNT_THRESHOLD) {
                        val simpleDateFormat = SimpleDateFormat(DATE_FORMAT, java.util.Locale.US)
                        val calendar = Calendar.getInstance()
                        // Today's date and the zeroed count are written before the asynchronous
                        // request, so they stay updated even if the review info never arrives.
                        appPrefs.lastReview = simpleDateFormat.format(calendar.time)
                        appPrefs.loginCount = 0
                        // ActivityLauncher receives the manager and the activity, so the success
                        // handler can start the review flow.
                        inAppReviewManager.requestReviewInfo().addOnSuccessListener(
                            ActivityLauncher(inAppReviewManager, activity)
                        )
                    }
                }
            }

            6 -> {
                val lastReview = (os[0] as AppPrefs).lastReview
                var shouldReview = true
                // An empty stored date means no earlier request, so the result stays true.
                if (lastReview != "") {
                    val simpleDateFormat = SimpleDateFormat(DATE_FORMAT, java.util.Locale.US)
                    val calendar = Calendar.getInstance()
                    val calendar2 = Calendar.getInstance()
                    // A malformed stored date makes parse throw ParseException, which dispatch
                    // declares.
                    val date = simpleDateFormat.parse(lastReview)
                    if (date != null) {
                        calendar2.time = date
                        // Calendar field 5 is the day of the month, so this sets the deadline 180
                        // days after the last request.
                        calendar2.add(net_REVIEW_FIELD, net_REVIEW_AMOUNT)
                        // A current time at or before the deadline blocks a new request. For
                        // example, a request 100 days ago gives false and one 181 days ago gives
                        // true.
                        if (calendar <= calendar2) {
                            shouldReview = false
                        }
                    }
                }
                return shouldReview
            }

            8 -> {
                val appPrefs = os[0] as AppPrefs
                val simpleDateFormat = SimpleDateFormat(DATE_FORMAT, java.util.Locale.US)
                val loginCountResetDate = appPrefs.loginCountResetDate
                val calendar = Calendar.getInstance()
                val today = simpleDateFormat.format(calendar.time)
                // With no reset date stored, the period starts today with a count of zero.
                if (loginCountResetDate == "") {
                    appPrefs.loginCountResetDate = today
                    appPrefs.loginCount = 0
                } else {
                    val calendar2 = Calendar.getInstance()
                    calendar2.time =
                        simpleDateFormat.parse(loginCountResetDate) ?: Date()
                    calendar2.add(net_LOGIN_RESET_FIELD, net_LOGIN_RESET_AMOUNT)
                    // The count resets and the period restarts only when more than 180 days have
                    // passed since the stored date.
                    if (calendar > calendar2) {
                        appPrefs.loginCountResetDate = today
                        appPrefs.loginCount = 0
                    }
                }
            }
        }
        return null
    }

    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey())) {
            5 -> {
                dispatchStatic(165183, os[0] as InAppReviewManager, os[1] as Activity, os[2] as Task2)
            }

            7 -> {
                val inAppReviewManager = os[0] as InAppReviewManager
                val activity = os[1] as Activity
                val task = os[2] as Task2

                // The flow is launched only when the task's check returns true, and the task's
                // result is cast to ReviewInfo.
                if (task.dispatch(15023) as kotlin.Boolean) {
                    val `object` = task.getResult()
                    inAppReviewManager.launchReviewFlow(activity, `object` as ReviewInfo)
                }
            }
        }
        return null
    }

    /**
     * The same pattern both writes and parses the stored dates, so it must match the values
     * already saved in AppPrefs.
     */
    val DATE_FORMAT = TextDecoder.decodeVariant("", (KeyProviderB.nextInt() xor 0x29fe).toShort())
    const val net_LOGIN_COUNT_THRESHOLD: kotlin.Int = 10
    const val net_LOGIN_RESET_FIELD: kotlin.Int = 5
    const val net_LOGIN_RESET_AMOUNT: kotlin.Int = 180
    const val net_REVIEW_FIELD: kotlin.Int = 5
    const val net_REVIEW_AMOUNT: kotlin.Int = 180
}
