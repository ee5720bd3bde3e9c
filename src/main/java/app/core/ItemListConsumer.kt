/*
 * Wraps an ItemList as a one-argument function. Each submit stores the given messages in the list
 * through ItemList.staticDispatch and then scrolls the list from its layout binding back to
 * position 0.
 */
package app.core

import kotlin.jvm.internal.Lambda

class ItemListConsumer(val itemList: ItemList) : Lambda<Any?>(1), DispatchFunction {

    fun submit(messages: List<MessageItem>) {
        dispatch(1, messages)
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor ConfigFlags.key())) {
            1 -> {
                val messages = objArr[0] as List<MessageItem>
                ItemList.staticDispatch(15204, itemList, messages)
                val binding = ItemList.staticDispatch(289076, itemList) as LayoutBinding2
                binding.list.scrollToPosition(0)
            }
            1843 -> {
                submit(objArr[0] as List<MessageItem>)
                return EmptyResult2.VALUE
            }
        }
        return null
    }

    /**
     * invoke routes its argument through dispatch. Case 1843 submits the list and returns
     * EmptyResult2.VALUE, and branches without a return give null.
     */
    override fun invoke(obj: Any?): Any? {
        return dispatch(174527, obj)
    }
}
