/*
 * ResetStreamTask is a named job that hands its stored stream id and okhttp ErrorCode to the
 * ErrorHandler's dispatch. Any IOException from that call is reported back to the same handler.
 */
package app.core

import java.io.IOException

import okhttp3.internal.http2.ErrorCode

class ResetStreamTask(val label : String, val daemon : Boolean, name2 : String, daemon2 : Boolean,
                      val errorHandler: ErrorHandler,
                      val streamId: Int,
                      val errorCode: ErrorCode
) : AbstractJobBase(name2, daemon2) {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        when (i1) {
            6 -> {
                try {
                    val errorHandler = errorHandler;
                    val streamId = streamId;
                    val errorCode = errorCode;

                    errorHandler.dispatch(116393, streamId, errorCode)
                } catch (e: IOException) {
                    // An IOException is passed to the handler instead of being rethrown; other
                    // exceptions still escape.
                    ErrorHandler.staticDispatch(229040, this.errorHandler, e)
                }

                // -1L is returned whether the call succeeds or the IOException path runs.
                return -1L;
            }
            else -> return super.dispatch(i1, *os)
        }
    }
}
