/*
 * Contract for handlers that receive a View through attachView and take opcode calls through
 * invokeSwitch.
 */
package app.core

import android.view.View

interface ViewHandler {
    fun attachView(view: View)

    fun invokeSwitch(opcode: Int, vararg args: Any?): Any?
}
