package app.core

/**
 * Contract for a component that is given a list of items, a selected index and a listener.
 */
interface ItemSource<T> {
    fun invoke(selector: Int, vararg args: Any?): Any?
    fun setItems(items: List<T>)
    fun selectIndex(index: Int)
    fun setListener(listener: ItemListener<T>)
}
