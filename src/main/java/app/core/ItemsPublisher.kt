/*
 * Receiver contract for a Result that holds a list of NoticeMessage, with flagged dispatch beside
 * it.
 */
package app.core

interface ItemsPublisher {
    fun dispatch(BindingActionFlag: Int, vararg args: Any?): Any?
    fun publishItems(result: Result<out List<NoticeMessage>>)
}
