/*
 * Response body built from an optional key, a content length and a ByteChannelReader. The
 * contentType, contentLength and source overrides all go through dispatchInternal. Unmatched
 * actions fall back to ResponseBody2's dispatch.
 */
package app.core

class KeyedSource(
        @JvmField val key: String?,
        @JvmField val contentLength: Long,
        @JvmField val source: ByteChannelReader) : ResponseBody2()
{
    private fun dispatchInternal(BindingActionFlag: Int, vararg args: Any?): Any? {
        // The reduced action is what goes to super, not the raw flag.
        val action = BindingActionFlag % (0xcf39c92e.toInt() xor DispatchKey.get())
        return when (action) {
                2 ->
                    contentLength
                // A null key gives a null content type; otherwise ByteSource2's static dispatch
                // converts the key, and that result may also be null.
                3 ->
                    key?.let { it1 -> ByteSource2.dispatch(311584, it1) as ByteSource2? }
                4 ->
                    source
                else ->
                    super.dispatch(action, *args)
        }
    }

    override fun contentType(): ByteSource2? = dispatchInternal(18773) as ByteSource2?

    override fun contentLength(): Long = dispatchInternal(367894) as Long

    override fun dispatch(BindingActionFlag: Int, vararg args: Any?): Any? = dispatchInternal(BindingActionFlag, *args)

    override fun source(): ByteChannelReader = dispatchInternal(300324) as ByteChannelReader
}
