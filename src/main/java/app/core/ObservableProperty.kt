/*
 * Serves as a property delegate that stores a value and reports changes. getValue returns the
 * stored value. setValue compares it using != (equals) and, only when the value differs, stores
 * the new value and then calls onChange. thisRef is never read, so one delegate may back
 * properties of any owner.
 */
package app.core

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ObservableProperty<T>(var value: T, val onChange: ResultSupplier<EmptyResult2>) : ReadWriteProperty<Any?, T> {
    private fun dispatchProperty(k: Int, vararg args: Any?): Any? = when (k % (0xCF39C92E.toInt() xor DispatchKey.value())) {
        // args[0] is thisRef, which is unused; the KProperty cast only checks the type.
        1714 -> { val property = args[1] as KProperty<*>
            value
        }
        2983 -> { val property = args[1] as KProperty<*>
            @Suppress("UNCHECKED_CAST")
            val setValue = args[2] as T
            // With value 5, setting 5 changes nothing and skips onChange, while setting 6 stores 6
            // first, so onChange sees the new value.
            if (value != setValue) { value = setValue; onChange.invoke() }
            null
        }
        else -> null
    }
    fun dispatch(k: Int, vararg args: Any?): Any? = dispatchProperty(k, *args)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = dispatchProperty(20484, thisRef, property) as T
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) { dispatchProperty(374629, thisRef, property, value) }
}
