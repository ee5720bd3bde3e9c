/*
 * Implements close and flush as calls that do nothing.
 */
package app.core

import java.io.Closeable
import java.io.Flushable

class ClosableFlushable : Closeable, Flushable {

    override fun close() {
    }

    override fun flush() {
    }
}
