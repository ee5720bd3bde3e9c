/*
 * Declares a dispatch entry, setters for a result handler and an error handler, and a clear
 * operation.
 */
package app.core

interface StateSink {

    fun dispatch(slot: Int, vararg params: Any?): Any?

    fun setResultHandler(handler: PinStatus)

    fun setErrorHandler(value: FilterItem)

    fun clear()
}
