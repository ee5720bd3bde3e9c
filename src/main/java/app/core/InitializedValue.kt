/*
 * Wraps an already-known value as a serializable ValueProvider that prints that value.
 */
package app.core

import java.io.Serializable

class InitializedValue<T>(override val value: T) : ValueProvider<T>, Serializable {
    override fun toString(): String = this.value.toString()
}
