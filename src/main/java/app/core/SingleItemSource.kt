/*
 * Item source that holds at most one item along with an integer id. Every public method routes
 * through one dispatch. It can read or replace the item, report a count of 1 or 0, return a list
 * of zero or one element, or return the item for a position. A position lookup throws
 * IllegalArgumentException when no item is held.
 */
package app.core

/**
 * Item source that holds at most one item.
 */
class SingleItemSource<T>(id: Int, item: T? = null) : ItemSource {
    @JvmField
    var item: T? = item

    @JvmField
    var id: Int = id

    // The operation index selects the member that runs.
    private fun process(index: Int, vararg args: Any?): Any? {
        // The case is chosen by the index remainder modulo a key-derived value. An index that
        // matches no case returns null.
        when (index % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> return item
            2 -> {
                @Suppress("UNCHECKED_CAST")
                item = args[0] as T?
                return null
            }
            // This delegates to ItemSourceDefaults, passing this source as the argument.
            276 -> return ItemSourceDefaults.dispatchStatic(142653, this) as Boolean
            // The count is 1 when an item is held and 0 otherwise.
            290 -> return if (item != null) 1 else 0
            // listOfNotNull drops a null item, so the list size always equals the count above.
            298 -> return listOfNotNull(item)
            1748 -> return id
            3261 -> {
                args[0] as Int
                // The position must be an Int but does not select anything. Any position returns
                // the single item when one is held.
                val current = item
                if (current != null) {
                    return current
                }
                val messageShift = (SeedProvider.getIntKey() xor 0xfffff6b6.toInt()).toShort()
                val messageStep = (SeedProvider.getIntKey() xor 0xffffa2c3.toInt()).toShort()
                val messageCodes = IntArray("".length)
                val messageReader = CodePointReader("")
                var messageLength = 0
                while (messageReader.hasNext()) {
                    val codePoint = messageReader.next()
                    val transform = CharTransform.forCodePoint(codePoint)
                    val value = transform.toValue(codePoint)
                    val keys = KeyTable.KEYS
                    messageCodes[messageLength] = transform.fromValue(
                        (keys[messageLength % keys.size].toInt() xor (messageShift + messageShift + messageLength * messageStep)) + value
                    )
                    messageLength++
                }
                // With no item held, the lookup throws, with a message built per code point from
                // the key table.
                throw IllegalArgumentException(String(messageCodes, 0, messageLength))
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun getObjects(): List<Any?> = process(311880) as List<Any?>

    override fun dispatch(index: Int, vararg args: Any?): Any? = process(index, *args)

    fun replaceItem(item: T?) {
        process(48804, item)
    }

    @Suppress("UNCHECKED_CAST")
    fun currentItem(): T? = process(90097) as T?

    override fun getItem(position: Int): Any? = process(104619, position)
}
