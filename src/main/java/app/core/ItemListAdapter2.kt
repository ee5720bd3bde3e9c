/*
 * Registers a header delegate and one item list, then lets callers replace the list contents or
 * swap the header through coded dispatch operations. Codes it does not handle go to the base
 * adapter.
 */
package app.core

import android.view.LayoutInflater

class ItemListAdapter2(inflater: LayoutInflater) : ItemAdapter() {

	val viewType = 1
	val items3 = IdentifiedList<NoticeMessage>(1)

	var headerView: ItemAdapter3 = ItemAdapter3(inflater)

	init {
		delegatesManager.addDelegate(headerView)
		(dispatch(0x56277) as ItemList).dispatch(0x3aa9.toShort().toInt(), items3)
	}

	override fun dispatch(op: Int, vararg args: Any?): Any? = dispatchAdapter(op, *args)

	fun setItems(list: List<NoticeMessage>) {
		dispatchAdapter(0x3612f, list)
	}

	// Unhandled operation codes are passed on to the base adapter in reduced form.
	private fun dispatchAdapter(op: Int, vararg args: Any?): Any? {
		val reduced = op % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
		return when (reduced) {
			1 -> {
				val data = args[0] as List<NoticeMessage>
				// Clears and refills the same list instance rather than replacing it, so the
				// object handed over in init stays attached.
				items3.getItems().clear()
				items3.getItems().addAll(data)
				null
			}

			2 -> {
				headerView
			}

			3 -> {
				val v = args[0] as ItemAdapter3
				headerView = v
				null
			}

			else -> super.dispatch(reduced, *args)
		}
	}
}
