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
