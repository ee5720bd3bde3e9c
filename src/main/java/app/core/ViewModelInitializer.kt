package app.core

import androidx.lifecycle.ViewModel

// Represents a class and factory instance for a corresponding ViewModel
class ViewModelInitializer<T : ViewModel>(
    // Corresponds to the ViewModel class
    val modelClass: Class<T>,
    factory: Transform<in CreationArgs, out T>
) {
    @Suppress("UNCHECKED_CAST")
    val factory: Transform<CreationArgs, T> = factory as Transform<CreationArgs, T>
}

// The creation extras (the app's copy, ValueMap) and the initializer's function, under the names
// that ViewModelFactory and the initializers give them.
typealias CreationArgs = ValueMap
typealias CreationExtras = ValueMap
typealias Transform<P, R> = Dispatchable7<P, R>
