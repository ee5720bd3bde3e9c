/*
 * Adapts a ResultSupplier to Runnable, discarding whatever it returns when run.
 */
package app.core

class FunctionRunnable(@JvmField val function: ResultSupplier<*>) : Task3, Runnable {

  override fun run() {
    function.invoke()
  }
}
