/*
 * Binds a notice item to a switch-style row binding and handles its clicks. invoke() goes through
 * dispatchImpl, which looks up the item at the stored position in view, pushes three of its values
 * into the binding and attaches a ClickHandlerC holding items and that item. The companion's
 * dispatchStatic handles the click by passing the item to the adapter's collector through accept.
 */
package app.core

import android.view.View
import kotlin.jvm.internal.Lambda

class ClickBindingFunction(
    @JvmField val view: ItemList,
    @JvmField val position: Int,
    @JvmField val items: ItemAdapter3
) : Lambda<Any?>(1), BindCallback {

    private fun dispatchImpl(identifier: Int, vararg args: Any?): Any? {
    // Stays null on the binding branch and becomes UnitValue.instance only on the branch that
    // re-dispatches with the binding.
    var result: UnitValue? = null
    when (identifier % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
      1 -> {
        val binding = args[0] as PreferenceWidgetSwitchBinding
        val item = view.dispatch(289064, position) as NoticeMessage
        binding.dispatch(56314, item.dispatch(322852) as String?)
        binding.dispatch(285310, item.dispatch(41305) as String?)
        binding.dispatch(116379, item.dispatch(266541) as Boolean)
        // A new listener is created on every bind, so a reused row always clicks through to the
        // item it currently shows.
        binding.root.setOnClickListener(ClickHandlerC(items, item))
      }
      1843 -> {
        dispatch(101359, args[0] as PreferenceWidgetSwitchBinding)
        result = UnitValue.instance
      }
      else -> return null
    }
    return result
  }

    override fun dispatch(identifier: Int, vararg args: Any?): Any? {
        return dispatchImpl(identifier, *args)
    }

    override fun invoke(p1: Any?): Any? {
        return dispatchImpl(88185, p1)
    }

    companion object {
        @JvmStatic
        fun onItemClick(identifier: Int, vararg args: Any?): Any? = dispatchStatic(identifier, *args)

        @JvmStatic
        fun dispatchStatic(identifier: Int, vararg args: Any?): Any? {
            when (identifier % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                // Forwards the same three arguments under another identifier; the branch reached
                // depends on that identifier's remainder.
                3 -> dispatchStatic(63822, args[0] as ItemAdapter3, args[1] as NoticeMessage, args[2] as View)
                4 -> {
                    val adapter = args[0] as ItemAdapter3
                    val item = args[1] as NoticeMessage
                    val collector = adapter.getItems()
                    collector.accept(item)
                }
            }
            return null
        }
    }
}
