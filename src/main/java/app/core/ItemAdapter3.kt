package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemAdapter3(@JvmField val inflater: LayoutInflater) : ViewHolderBinder<Any?>() {
    @JvmField
    var items: SubjectImpl<NoticeMessage> = SubjectImpl.create()

    @Suppress("UNCHECKED_CAST")
    private fun dispatchPrivate(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0xcf39c92e.toInt() xor DispatchKey.value())
        return when (reduced) {
            1 -> items
            2 -> {
                val itemList = args[0] as ItemList
                val position = args[1] as Int
                itemList.dispatch(3760, position) is NoticeMessage
            }
            3 -> {
                val itemList = args[0] as ItemList
                val position = args[1] as Int
                val holder = args[2] as RecyclerView.ViewHolder
                val bindingHolder: BindingViewHolder? = holder as? SwitchPreferenceViewHolder
                bindingHolder?.withBinding(ClickBindingFunction(itemList, position, this))
                null
            }
            4 -> {
                items = args[0] as SubjectImpl<NoticeMessage>
                null
            }
            7 -> {
                val item = args[0]
                val position = args[1] as Int
                dispatch(187702, item as ItemList?, position) as Boolean
            }
            8 -> {
                val item = args[0]
                val position = args[1] as Int
                val holder = args[2] as RecyclerView.ViewHolder
                val payloads = args[3] as List<Any?>
                bindItem(item as ItemList, position, holder, payloads)
                null
            }
            9 -> {
                val parent = args[0] as ViewGroup
                SwitchPreferenceViewHolder(inflater, parent)
            }
            else -> super.dispatch(reduced, *args)
        }
    }

    override fun canRecycle(item: Any?, itemIndex: Int): Boolean = dispatchPrivate(75087, item, itemIndex) as Boolean

    override fun bindViewHolder(item: Any?, itemIndex: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        dispatchPrivate(105120, item, itemIndex, holder, payloads)
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = dispatchPrivate(code, *args)

    @Suppress("UNCHECKED_CAST")
    fun currentItems(): SubjectImpl<NoticeMessage> = dispatchPrivate(292813) as SubjectImpl<NoticeMessage>

    fun bindItem(itemList: ItemList, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        dispatchPrivate(161425, itemList, position, holder, payloads)
    }

    fun getItems(): SubjectImpl<NoticeMessage> = items

    fun replaceItems(subject: SubjectImpl<NoticeMessage>) {
        dispatchPrivate(236506, subject)
    }
}
