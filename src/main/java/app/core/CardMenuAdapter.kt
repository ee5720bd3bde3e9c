/*
 * Adapts menu items for a RecyclerView dropdown. It decides which positions it handles, creates
 * DropdownViewHolder rows, binds each row through MenuRowBinder, sets row icons and decides which
 * CardMenuType entries to show for a given LoginHandler. The overridden hooks and the companion
 * all go through route. route picks a case from the code's remainder modulo a divisor derived from
 * SeedProvider.getIntKey(), and codes with no case of their own fall through to the superclass
 * dispatch.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.welnolia.cardapp.model.domain.CardMenuType

class CardMenuAdapter(
    @JvmField val context: Context,
    @JvmField val inflater: LayoutInflater,
    @JvmField val callback: OnDropdownItemSelectedListener? = null,
    @JvmField val menuHandler: LoginHandler?
) : ViewHolderBinder<Any?>() {

    @JvmField
    val helper: AppContext = AppContext.dispatchStatic(86359, context) as AppContext

    override fun canRecycle(tq: Any?, intValue: Int): Boolean {
        return route(48809, tq, intValue) as Boolean
    }

    override fun bindViewHolder(tq: Any?, intValue: Int, d: RecyclerView.ViewHolder, list: List<Any?>) {
        route(105120, tq, intValue, d, list)
    }

    fun bindItem(tq: ItemList, intValue: Int, d: RecyclerView.ViewHolder, list: List<Any?>) {
        route(307834, tq, intValue, d, list)
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = route(i, *args)

    /**
     * Cases that produce nothing leave result null. The else branch passes the reduced index, not
     * the original code, to the superclass.
     */
    private fun route(i: Int, vararg args: Any?): Any? {
        var result: Any? = null
        val index = i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        when (index) {
            1 -> result = menuHandler
            2 -> result = context
            3 -> result = inflater
            4 -> result = callback
            5 -> {
                val tq = args[0] as ItemList
                val intValue = args[1] as Int
                // True only when the entry at that position is a MenuItem2; any other entry type
                // yields false.
                result = tq.dispatch(277802, intValue) is MenuItem2
            }
            6 -> {
                val tq = args[0] as ItemList
                val intValue = args[1] as Int
                val d = args[2] as RecyclerView.ViewHolder
                val holder: BindableViewHolder = d as DropdownViewHolder
                val item = tq.dispatch(30038, intValue) as MenuItem2
                // The column is taken modulo 3, so a value of 7 puts the row in column 1.
                val column = (tq.dispatch(180199, intValue) as Int) % 3
                holder.bind(MenuRowBinder(item, column, this))
            }
            7 -> {
                val tq = args[0]
                val intValue = args[1] as Int
                result = dispatch(334111, tq as ItemList, intValue) as Boolean
            }
            8 -> {
                val tq = args[0]
                val intValue = args[1] as Int
                val d = args[2] as RecyclerView.ViewHolder
                @Suppress("UNCHECKED_CAST")
                val list = args[3] as List<Any?>
                bindItem(tq as ItemList, intValue, d, list)
            }
            9 -> {
                val viewGroup = args[0] as ViewGroup
                // Each new holder receives the adapter's selection callback, which may be null.
                result = DropdownViewHolder(inflater, viewGroup, callback)
            }
            19 -> {
                val item = args[0] as MenuItem2
                (args[1] as ItemMenuDropdownBinding).iconView
                    .setImageResource((item.dispatch(45060) as CardMenuType).iconRes)
            }
            20 -> {
                val item = args[0] as MenuItem2
                val handler = args[1] as LoginHandler?
                val type = item.dispatch(334118) as CardMenuType
                // Some entries are only shown for a particular kind of handler
                result = when (type) {
                    // A null handler fails the is check, so these three types are hidden without a
                    // MemberLoginHandler. The five listed next are shown for any handler, and
                    // every other type is hidden.
                    CardMenuType.TRAVEL_DESK,
                    CardMenuType.CAMPAIGN,
                    CardMenuType.CHANGE_PAYMENT_METHOD -> handler is MemberLoginHandler
                    CardMenuType.SUMMARY,
                    CardMenuType.POINT_MALL,
                    CardMenuType.CARD_LOST,
                    CardMenuType.WAKUWAKU_DENKI,
                    CardMenuType.CEDYNAVI -> true
                    else -> false
                }
            }
            else -> return super.dispatch(index, *args)
        }
        return result
    }

    companion object {
        // TopMenuMarginConfigurator's name for the same entry.
        @JvmStatic
        fun staticDispatch(i: Int, vararg args: Any?): Any? = dispatchStatic(i, *args)

        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            var result: Any? = null
            when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                // Each case casts args[0] to CardMenuAdapter and forwards into that instance,
                // which is how callers outside the class reach the private route. Any other code
                // returns null.
                16 -> (args[0] as CardMenuAdapter).route(48821, args[1] as MenuItem2, args[2] as ItemMenuDropdownBinding)
                17 -> result = (args[0] as CardMenuAdapter).helper
                18 -> result = (args[0] as CardMenuAdapter).route(105132, args[1] as MenuItem2, args[2] as LoginHandler?) as Boolean
                else -> return null
            }
            return result
        }
    }
}

// This file's name for the row's icon.
private val ItemMenuDropdownBinding.iconView get() = imageView
