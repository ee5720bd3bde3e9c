/*
 * Acts as a one-argument callback that looks up the item at a fixed index in its owner list and
 * hands it to a NotificationIconGroupBinding. invoke and dispatch both route through dispatchImpl,
 * where the branch depends on a key-dependent selector.
 */
package app.core

import kotlin.jvm.internal.Lambda

class RegisterAction(private val owner: ItemList, val index: Int) : Lambda<Any?>(1), ItemAction {
    override fun invoke(p1: Any?): Any? = dispatchImpl(268377, p1)

    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        when (id % (0xCF39C92E.toInt() xor ConfigFlags.getIntKey())) {
            1 -> {
                val p1 = args[0] as NotificationIconGroupBinding
                // The list item is fetched when the callback runs, not at construction, so it
                // reflects the owner's current contents.
                p1.dispatch(262782, owner.dispatch(108872, index) as ListItem)
            }
            1843 -> {
                dispatch(150161, args[0] as NotificationIconGroupBinding)
                // This branch returns Completion.DONE as the callback result, while the other
                // branch falls through to null.
                return Completion.DONE
            }
            else -> return null
        }
        return null
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchImpl(id, *args)
}
