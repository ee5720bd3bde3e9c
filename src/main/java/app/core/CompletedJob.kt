/*
 * A list head that always reports itself active and returns itself as its own head.
 */
package app.core

class CompletedJob : LinkedNodeHead(), Dispatcher12 {
    override fun isActive() = true

    override fun getHead() = this

    override fun toString() = super.toString()
}
