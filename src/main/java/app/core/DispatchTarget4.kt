/*
 * Declares one generic entry point that selects an operation by integer call id.
 */
package app.core

interface DispatchTarget4 {

  fun dispatch(callId: Int, vararg args: Any?): Any?
}
