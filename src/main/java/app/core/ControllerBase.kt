/*
 * Answers three dispatch codes from its repository and settings and passes every other reduced
 * code to Frame. Case 1 widens the repository's Int to a Long, case 2 returns settings, and case 5
 * writes the repository into a channel.
 */
package app.core

class ControllerBase(val repository: DynamicObject, val settings: ByteSource2?) : Frame() {
    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        val i1 = i % (0xcf39c92e.toInt() xor ConfigFlags.key())
        when (i1) {
            1 -> return (repository.dispatch(86360) as Int).toLong()
            2 -> return settings
            5 -> {
                val outputStream = objArr[0] as FlushableByteChannel
                outputStream.dispatch(251709, repository) as FlushableByteChannel?
            }
            else -> return super.dispatch(i1, *objArr)
        }
        return null
    }
}
