/*
 * Contract for holders that expose a content binding and a replaceable event handler, accept a
 * binding source, and route flagged actions through dispatch.
 */
package app.core

interface BindingHolder {
    fun dispatch(BindingActionFlag: Int, vararg args: Any?): Any?

    fun bind(source: BindingSource)

    val binding: ContentBinding

    var handler: EventHandler

    companion object {

        @JvmField
        val DEFAULTS: HolderDefaults = HolderDefaults.INSTANCE
    }
}
