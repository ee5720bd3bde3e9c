/*
 * Declares a writer for settings acknowledgements, pushed promises and header blocks, plus a
 * generic numeric call entry.
 */
package app.core

interface FrameWriter {
    fun call(op: Int, vararg args: Any?): Any?

    fun ackSettings()

    fun pushPromise(streamId: Int, promisedStreamId: Int, requestHeaders: List<Header>)

    fun headers(inFinished: Boolean, streamId: Int, associatedStreamId: Int, headerBlock: List<Header>)
}
