/*
 * Keeps an ordered list of ObjectChannel items and treats them as consecutive slot ranges, each
 * item's width read through its invoke. Index lookups go through applyAt, which walks the list
 * until the index falls inside an item and then passes the local offset to that item. Mutators
 * return this so calls can chain, and dispatch maps integer codes onto the same operations.
 */
package app.core

class ItemList {

    private val items = mutableListOf<ObjectChannel>()

    fun addItem(factor: ObjectChannel): ItemList {
        items.add(factor)
        return this
    }

    fun removeItem(factor: ObjectChannel): ItemList {
        items.remove(factor)
        return this
    }

    fun clear(): ItemList {
        items.clear()
        return this
    }

    fun getTotalTickets(): Int {
        return items.sumOf { it.invoke(30322) as Int }
    }

    fun getTicketValue(index: Int): Int {
        // Falls back to -1 when no item's range covers index.
        return applyAt(index) {  factor, ix ->
            factor.invoke(2009, ix) as Int
        } ?: -1
    }

    fun getItem(position: Int): Any {
        val item = applyAt(position) { factor, offset ->
            factor.invoke(16899, offset)
        }
        if (item != null) {
            return item
        }
        val key = (kz.FQ() xor 0x26f5).toShort()
        val codes = IntArray("".length)
        val decoder = CodePointReader("")
        var count = 0
        while (decoder.hasNext()) {
            val code = decoder.next()
            val charMap = CharCodec.of(code)
            codes[count] = charMap.fromValue(key + key + key + count + charMap.toValue(code))
            count++
        }
        // Reached only when applyAt found no covering item, so the exception message ends with the
        // position that missed.
        throw IllegalArgumentException(String(codes, 0, count) + position)
    }

    fun getAttack(rank: Int): Boolean {
        return applyAt(rank) {  p, r ->
            p.invoke(7037, r) as Boolean
        } ?: false
    }

    // The adapters reach their sections through these call codes (ItemAdapter's code 11).
    fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> addItem(args[0] as ObjectChannel)
        2 -> clear()
        6 -> getItem(args[0] as Int)
        7 -> applyAt(args[0] as Int) { _, offset -> offset }
        8 -> removeItem(args[0] as ObjectChannel)
        10 -> sort()
        else -> null
    }

    fun call(i: Int, vararg args: Any?): Any? = dispatch(i, *args)

    fun invoke(i: Int, vararg args: Any?): Any? = dispatch(i, *args)

    fun get(position: Int): Any = getItem(position)

    fun getItems(): List<ObjectChannel> {
        // Hands out the backing list itself, so later add, remove or sort calls show through it.
        return items
    }

    fun getWinnerFor(value: Int): ObjectChannel? {
        return items.firstOrNull { it.invoke(35534) as Int == value }
    }

    fun getDifference(key: Int): Boolean {
        return applyAt(key) { factor, k ->
            factor.invoke(7524, k) as Int != 0
        } ?: false
    }

    fun sort(): ItemList {
        if (items.size > 1) {
            // Lists of zero or one item are left as they are; sortWith is stable, so items equal
            // under IntKeyComparator keep their order.
            items.sortWith(IntKeyComparator<Any?>())
        }
        return this
    }

    // Finds the item whose slot range covers [index] and applies [block] with the offset inside it.
    private fun <T> applyAt(
        index: Int,
        block: (ObjectChannel, Int) -> T
    ): T? {
        // With widths 3 and 5, index 4 skips the first item (4 is not below 3), leaving remaining
        // 1, so block runs on the second item with offset 1; index 8 or more exhausts the list and
        // yields null.
        var remaining = index
        for (factor in items) {
            val tickets = factor.invoke(285594) as Int
            if (remaining < tickets) {
                return block(factor, remaining)
            }
            remaining -= tickets
        }
        return null
    }
}
