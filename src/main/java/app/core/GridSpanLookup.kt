/*
 * Supplies grid span sizes to a RecyclerView by asking the owner fragment's CardMenuController.
 * getSpanSize sends the position through dispatch. dispatch fetches the controller from
 * AttachedFragment on every call and returns the span the controller reports for that position.
 */
package app.core

import androidx.recyclerview.widget.GridLayoutManager

class GridSpanLookup(val owner: AttachedFragment) : GridLayoutManager.SpanSizeLookup() {

    private fun dispatch(id: Int, vararg args: Any?): Any? { val reduced = id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        when (reduced) {
    5 -> {
                val position = args[0] as Int
                val controller = AttachedFragment.getAttachedState(270302, owner) as CardMenuController?
        if (controller == null) {
            val key = (SeedProvider.getIntKey() xor 0xffffaa4e.toInt()).toShort()
            val key2 = (SeedProvider.getIntKey() xor 0xffffe80c.toInt()).toShort()
            throw UninitializedPropertyAccessException("lateinit property ${ByteScanner.decodeName("", key, key2)} has not been initialized")
        }
        return (controller.dispatch(236509, position) as Int)
    }
else -> return super.MTC(reduced, *args)
} 
}
override fun getSpanSize(position: Int): Int = dispatch(356635, position) as Int

    override fun MTC(id: Int, vararg args: Any?): Any? = dispatch(id, *args)
}
