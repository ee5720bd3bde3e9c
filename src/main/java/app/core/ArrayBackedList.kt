package app.core

import java.util.RandomAccess
import kotlin.collections.c

/**
 * A random-access [List] backed by an array of [items], which also carries an array of [indices].
 */
internal class ArrayBackedList(
        val items: Array<DynamicObject>,
        val indices: IntArray,
) : c<DynamicObject>(), RandomAccess {

    companion object {
        @JvmField
        val factory = ArrayFactory()

        private val key: Int
            get() = SeedProvider.getIntKey()

        /**
         * Static dispatcher for ArrayBackedList.
         *
         * @param selector operation selector, reduced modulo the runtime key
         * @param args     arguments required by the selected operation
         * @return         result of the selected operation, or null for an unknown selector
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromArray(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0xCF39C92E.toInt() xor key)) {
                14 -> factory.dispatch(349123, args[0] as Array<DynamicObject>) as ArrayBackedList
                else -> null
            }
        }
    }

    /**
     * Dispatcher for ArrayBackedList.
     *
     * @param selector operation selector, reduced modulo the runtime key
     * @param args     arguments required by the selected operation
     * @return         result of the selected operation, or null for an unknown selector
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0xCF39C92E.toInt() xor key)) {
            1 -> items.size
            2 -> super.contains(args[0] as DynamicObject)
            3 -> items[args[0] as Int]
            4 -> items
            5 -> indices
            6 -> super.indexOf(args[0] as DynamicObject)
            7 -> super.lastIndexOf(args[0] as DynamicObject)
            813 -> if (args[0] is DynamicObject) dispatch(304076, args[0]) as Boolean else false
            1087 -> dispatch(142655, args[0] as Int) as DynamicObject
            1825 -> if (args[0] is DynamicObject) dispatch(367898, args[0]) as Int else -1
            2093 -> if (args[0] is DynamicObject) dispatch(213985, args[0]) as Int else -1
            else -> null
        }
    }

    override fun a(): Int = dispatch(236503) as Int

    override fun contains(element: DynamicObject): Boolean = dispatch(252331, element) as Boolean

    override fun get(index: Int): DynamicObject = dispatch(113707, index) as DynamicObject

    override fun indexOf(element: DynamicObject): Int = dispatch(298391, element) as Int

    override fun lastIndexOf(element: DynamicObject): Int = dispatch(107205, element) as Int

}
