/*
 * A one-argument lambda that sets up a pager from a PreferenceDialogEditTextBinding. It reads the
 * banner list for its tab from the host ItemList, and then runs a fixed series of CardPagerAdapter
 * steps. Those steps use the banner count, the binding, the banners, and finally the binding's
 * viewPager. invoke(o) enters the 1843 case, which does the work and returns
 * EmptyResult2.INSTANCE.
 */
package app.core

import jp.co.welnolia.cardapp.presentation.main.MainTab
import kotlin.jvm.internal.Lambda

class TabSelectAction(
  val host: ItemList,
  val tab: Int,
  val navigator: CardPagerAdapter
) : Lambda<Any?>(1), Function1<Any?, Any?>, Dispatchable7<Any?, Any?> {
  fun invoke(i: Int, vararg os: Any?): Any? {
    var q: EmptyResult2? = null
    when (i % (0xcf39c92e.toInt() xor DispatchKey.value())) {
      1 -> {
        val p0 = os[0] as PreferenceDialogEditTextBinding
        // The banners are fetched once per call, and every later step receives that same list.
        val banners = host.invoke(300326, tab) as BannerList
        CardPagerAdapter.invokeStatic(11276, navigator, banners.getBannerList().size, p0)
        CardPagerAdapter.invokeStatic(138915, navigator, p0, banners)
        CardPagerAdapter.invokeStatic(11278, navigator, p0)
        // The Calendar tab is selected after the step that takes only the binding and before the
        // last two steps run.
        p0.viewPager.currentItem = MainTab.Calendar.ordinal
        CardPagerAdapter.invokeStatic(225255, navigator, p0, banners)
        CardPagerAdapter.invokeStatic(150178, navigator, p0.viewPager)
      }
      1843 -> {
        invoke(337861, os[0] as PreferenceDialogEditTextBinding)
        q = EmptyResult2.INSTANCE
      }
    }
    return q
  }

  override fun invoke(o: Any?): Any? = invoke(140741, o)
}
