/*
 * Collects ViewModelInitializer entries and builds a ViewModelFactory from them. Each entry pairs
 * a resolved model class with its creation function. Both register and invoke go through dispatch,
 * which picks a case from the key modulo a SeedProvider-mixed value. One case appends an entry,
 * another builds the factory, and any other case yields null.
 */
package app.core

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * Collects model classes with their factories and builds a [ViewModelFactory] from them.
 */
class FactoryRegistry {

    /**
     * Only grows and is never cleared, so every later factory includes all earlier entries,
     * including duplicates.
     */
    @JvmField
    val factories = mutableListOf<ViewModelInitializer<*>>()

    fun <T : ViewModel> register(modelKClass: KClass<T>, vars: Dispatchable7<in ValueMap, out T>) {
        dispatch(225241, modelKClass, vars)
    }

    fun invoke(key: Int, vararg args: Any?): Any? {
        return dispatch(key, *args)
    }

    // Routes an encoded member key to its implementation.
    @Suppress("UNCHECKED_CAST")
    private fun dispatch(key: Int, vararg args: Any?): Any? {
        var factory: ViewModelFactory? = null
        when (key % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                val modelKClass = args[0] as KClass<ViewModel>
                val vars = args[1] as Dispatchable7<ValueMap, ViewModel>
                // The Kotlin class is resolved through ClassResolver before it is stored with its
                // creation function.
                val c1 = ClassResolver.resolve(modelKClass)
                factories.add(ViewModelInitializer(c1, vars))
            }
            // Copies the current list into a new array, so registrations made afterwards do not
            // reach a factory that was already built.
            2 -> factory = ViewModelFactory(*factories.toTypedArray())
            else -> return null
        }
        return factory
    }

}
