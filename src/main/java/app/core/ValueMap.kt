/*
 * Base for view-model creation extras that keeps its entries in a mutable map keyed by SlotMarker.
 * getValueMap returns that map through dispatch, and subclasses define how getValue looks an entry
 * up. Two type aliases give these types view-model-oriented names.
 */
package app.core

import androidx.lifecycle.viewmodel.CreationExtras

abstract class ValueMap : CreationExtras() {
    @JvmField
    val values = mutableMapOf<SlotMarker<out Any?>, Any?>()

    private fun invokeValues(i: Int, vararg args: Any?): Any? {
        when (i % (NonceProvider.getKey() xor 0xcf39c92e.toInt())) {
            2 -> {
                // Returns the live map itself, so changes made through getValueMap affect values
                // directly.
                return values
            }
        }
        return null
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return invokeValues(i, *args)
    }

    @Suppress("UNCHECKED_CAST")
    fun getValueMap(): MutableMap<SlotMarker<out Any?>, Any?> =
        invokeValues(142654) as MutableMap<SlotMarker<out Any?>, Any?>

    /**
     * Subclasses decide the lookup and may return null when no entry exists.
     */
    abstract fun <T> getValue(key: SlotMarker<T>): T?
}
typealias ViewModelExtras = ValueMap
typealias ViewModelExtrasOwner = androidx.lifecycle.HasDefaultViewModelProviderFactory
