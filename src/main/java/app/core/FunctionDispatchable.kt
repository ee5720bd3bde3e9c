package app.core

/** A row's binding step that a holder runs over its binding (ViewBindingHolder.withBinding) and that answers codes. */
interface FunctionDispatchable : Dispatchable7<Any, Any?> {
    override fun dispatch(i: Int, vararg args: Any?): Any?
}

/** The settings rows' binding step (ViewHolderAdapter): the row at a position of the sections into its binding. */
typealias PositionedItem = RequestAction
