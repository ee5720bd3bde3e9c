/*
 * Abstract Closeable task whose dispatch passes every argument unchanged to AbstractTask's
 * dispatch.
 */
package app.core

import java.io.Closeable

abstract class HandlerSetter : AbstractTask(), Closeable {

    override fun dispatch(a: Int, vararg b: Any?): Any? {
        return super.dispatch(a, *b)
    }

    companion object
}
