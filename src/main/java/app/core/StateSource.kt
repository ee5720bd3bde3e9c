/*
 * Extends ValueConverter2 with copying and adapting a BaseModel into a ContextElement.
 */
package app.core

interface StateSource<S> : ValueConverter2<S> {
    fun copy(): StateSource<S>
    fun adapt(model: BaseModel): ContextElement
}
