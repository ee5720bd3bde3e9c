/*
 * Binds the item at a fixed index into a row binding and colours the row by its schedule type.
 * Holidays get one colour resource and every other type gets another. Both values go through the
 * binding's dispatch, using code 5 for the schedule and code 6 for the colour.
 */
package app.core

import androidx.core.content.ContextCompat
import jp.co.welnolia.cardapp.R

/**
 * スケジュールを設定し、その種別に応じた色を設定するクラス
 */
class ScheduleColorHandler(private val owner: ItemList, private val index: Int, private val resources: CardAdapterDelegate) : Dispatchable7<ContentBinding, Unit> {

    /**
     * スケジュールの種別に応じた色を設定する
     * @param holder ViewHolder
     */
    override fun invoke(holder: ContentBinding) {
        // The cast throws if the item is not a BindingContext.
        holder.schedule = owner.getItem(index) as BindingContext
        // Reads back through the getter, which returns dataModel; if that is null, no colour is
        // set.
        val color = holder.schedule?.let {
            val scheduleType = it.scheduleType
            when (scheduleType) {
                BindingContext.ScheduleType.HOLIDAY -> {
                    ContextCompat.getColor(resources.context, R.color.image_auth_background)
                }
                else -> {
                    ContextCompat.getColor(resources.context, R.color.error_color_material_dark)
                }
            }
        }

        // Applies the colour only when one was resolved.
        color?.let { holder.setColor(it) }
    }

}

// The row binding's schedule (its code 5) and text colour (code 6), as this file names them.
private var ContentBinding.schedule: BindingContext?
    get() = dataModel
    set(value) { dispatch(5, value) }

private fun ContentBinding.setColor(color: Int) = dispatch(6, color)
