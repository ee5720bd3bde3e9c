/*
 * Creates view models from a list of class-to-factory initializers. create finds the initializers
 * for the requested class and casts the result. It throws IllegalArgumentException with the class
 * name when none yields a ViewModel.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(@JvmField vararg val viewModelInitializers: ViewModelInitializer<*>) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return findViewModel(modelClass, extras) as T
    }

    // Routes numeric call codes to the members above.
    @Suppress("UNCHECKED_CAST")
    override fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0xcf39c92e.toInt() xor RuntimeSeed.value())) {
            463 -> create(os[0] as Class<ViewModel>)
            649 -> create(os[0] as Class<ViewModel>, os[1] as CreationExtras)
            else -> null
        }

    // The last initializer registered for the class wins.
    private fun findViewModel(
        modelClass: Class<*>,
        extras: CreationExtras,
    ): ViewModel =
        viewModelInitializers.fold(null as ViewModel?) { acc, converter ->
            if (converter.modelClass == modelClass) {
                // Every matching initializer's factory is called, and a result that is not a
                // ViewModel sets the accumulator back to null.
                converter.factory(extras) as? ViewModel
            } else {
                acc
            }
        }
            ?: throw IllegalArgumentException(
                StringDecoder.decode("", (MessageSeed.value() xor 0x2227).toShort()) + modelClass.name
            )
}
