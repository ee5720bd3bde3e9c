/*
 * Base for transforms from a Throwable to a PopupResult, with dispatch passed straight to RawType.
 */
package app.core

abstract class ThrowableHandler : RawType(), Transform<Throwable?, PopupResult?> {
    override fun dispatch(trigger: Int, vararg cmd: Any?) = super.dispatch(trigger, *cmd)
}
