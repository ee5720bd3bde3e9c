/*
 * A one-argument lambda that hands a PreferenceRecyclerviewBinding an object looked up from the
 * host ItemList for this tab. invoke passes its argument to dispatch with a fixed code, and the
 * 1843 case re-enters dispatch with the binding before returning EmptyResult2.INSTANCE.
 */
package app.core

import kotlin.jvm.internal.Lambda

class ItemSelectAction(
  val host: ItemList,
  val tab: Int
) : Lambda<Any?>(1), Dispatchable7<Any?, Any?> {
  override fun dispatch(i: Int, vararg os: Any?): Any? {
    var q: EmptyResult2? = null
    // The case is picked by the remainder of i modulo a key built from DispatchKey.value(), not by
    // i directly.
    when (i % (0xcf39c92e.toInt() xor DispatchKey.value())) {
      1 -> {
        val p0 = os[0] as PreferenceRecyclerviewBinding;
        // The lookup runs on every call, so the host's current value for the tab is used each
        // time.
        val trackable = host.invoke(232754, tab) as NoOpHolder2
        p0.invoke(86344, trackable)
      }

      1843 -> {
        dispatch(352877, os[0] as PreferenceRecyclerviewBinding)
        q = EmptyResult2.INSTANCE
      }
    }
    return q
  }

  override fun invoke(o: Any?): Any? = dispatch(193297, o)
}
