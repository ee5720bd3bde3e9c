/*
 * Styles one date entry of a DetailViewHolder from a ConnectionConfig. It sets the text color, the
 * background drawable and a base-date flag on the owner's item bindings, then flushes pending
 * bindings so the changes show at once. Calling it as a one-argument function forwards to
 * dispatch, which picks a case from the flag modulo a runtime key.
 */
package app.core

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import jp.co.welnolia.cardapp.R
import kotlin.jvm.internal.Lambda
import org.threeten.bp.DayOfWeek

class CardStateBinder(@JvmField val owner: DetailViewHolder) : Lambda<Any?>(1), Dispatchable7<Any?, Any?> {
    /**
     * The argument goes to dispatch unchanged, so callers must pass a ConnectionConfig for the
     * cases that read one.
     */
    override fun invoke(p1: Any?): Any? {
        return this.dispatch(133233, p1)
    }

    override fun dispatch(BindingActionFlag: Int, vararg args: Any?): Any? {
        // Stays null in the styling case, so dispatch returns null there; only the wrapper case
        // sets it to EmptyResult2.INSTANCE.
        var EMPTY: Any? = null
        when (BindingActionFlag % (0xcf39c92e.toInt() xor DispatchKey.get())) {
            1 -> {
                val config = args[0] as ConnectionConfig
                val selection = config.dispatch(228995) as RouteSelection
                // Dates in this list get the btn_edit_card drawable when the selection is enabled
                // and the date is not the selected one.
                val cardFinancingListId = config.getTrustedCerts()
                // Dates outside this list that are not Sundays get error_color_material_dark text.
                val cardFinancingListId2 = config.getRevokedCerts()

                val baseDate = config.dispatch(146410) as CardDate?
                val selectedDate = config.dispatch(168935) as CardDate?
                val date = selection.dispatch(52569) as CardDate?

                val context = (owner.dispatch(60066) as ItemBinding2).root.context
                (owner.dispatch(67574) as ItemBinding2).dispatch(341622,
                        ContextCompat.getColor(context,
                                when {
                                    // Branch order sets priority: a disabled selection beats every
                                    // other rule, then the selected date, then the weekday and
                                    // list test. For example, an enabled, unselected Sunday falls
                                    // through to secondary_text_default_material_dark.
                                    !selection.isEnabled ->
                                        R.color.ic_launcher_background
                                    date == selectedDate ->
                                        2131099856
                                    // Reaching this branch needs a non-null date, because of the
                                    // !!; a null date equal to a null selectedDate has already
                                    // matched the branch above.
                                    date!!.weekday() != DayOfWeek.SUNDAY && !cardFinancingListId2.contains(date) ->
                                        R.color.error_color_material_dark
                                    else ->
                                        R.color.secondary_text_default_material_dark
                                }
                        ))
                // Used when no drawable rule matches or getDrawable returns null, so the entry
                // shows no drawable.
                var EMPTY2: Drawable? = null

                (owner.dispatch(191456) as ItemBinding2).dispatch(56317,
                                    when {
                                        selection.isEnabled && date == selectedDate ->
                                           ContextCompat.getDrawable(context, R.drawable.btn_registration) ?: EMPTY2
                                        // The selected-date rule comes first, so a selected date
                                        // that is also in cardFinancingListId still gets
                                        // btn_registration.
                                        selection.isEnabled && cardFinancingListId.contains(date) ->
                                            ContextCompat.getDrawable(context, R.drawable.btn_edit_card) ?: EMPTY2
                                        else ->
                                            EMPTY2
                                    }
                            )

                (owner.dispatch(63820) as ItemBinding2).dispatch(142662, date == baseDate && selection.isEnabled)

                (owner.dispatch(22526) as ItemBinding2).executePendingBindings()
            }
            // Wrapper case: runs dispatch again with the same config, then returns
            // EmptyResult2.INSTANCE instead of null.
            1843 -> {
                this.dispatch(225241, args[0] as ConnectionConfig)
                EMPTY = EmptyResult2.INSTANCE
            }
            else -> return null
        }

        return EMPTY
    }
}
