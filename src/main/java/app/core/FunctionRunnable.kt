package app.core

class FunctionRunnable(@JvmField val function: ResultSupplier<*>) : Task3 {

  override fun run() {
    function.invoke()
  }
}
