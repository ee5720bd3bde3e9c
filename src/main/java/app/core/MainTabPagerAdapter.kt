/*
 * Supplies the main screen's pager with one page per MainTab, building a new fragment for a tab
 * when asked and keeping the instance the pager attaches so callers can fetch it later by
 * position. Every position goes through MainTab.fromPosition, so the page count, titles and
 * lookups follow MainTab's order. The question tab's page loads a URL built from host and
 * callbacks.
 */
package app.core

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import jp.co.welnolia.cardapp.presentation.main.MainTab

class MainTabPagerAdapter(
    fm: FragmentManager,
    val host: Config,
    val callbacks: LoginSession
) : FragmentPagerAdapter(fm) {

    /**
     * 各タブの Fragment インスタンスを保持する Map。
     */
    private val fragmentsByTab = mutableMapOf<MainTab, Fragment>()

    override fun getCount(): Int {
        return MainTab.values().size
    }

    override fun getItem(position: Int): androidx.fragment.app.Fragment {
        return when (MainTab.fromPosition(position)) {
            MainTab.TOP -> AttachedFragment()
            MainTab.Calendar -> CalendarFragment()
            MainTab.SETTINGS -> SettingsFragment()
            MainTab.QUESTION -> WebFragment.newInstance(
                host.getQuestionUrl(callbacks).toString()
            )
            MainTab.MENU -> MenuFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return MainTab.fromPosition(position).title
    }

    /**
     * super.instantiateItem() で得た Fragment をタブごとに保持する。
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass may hand back a fragment the FragmentManager restored instead of one from
        // getItem, so caching here keeps the map on the live instance.
        val fragment = super.instantiateItem(container, position) as Fragment
        fragmentsByTab[MainTab.fromPosition(position)] = fragment
        return fragment
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
    }

    /** 指定位置のタブの保持済み Fragment インスタンスを取得する。 */
    fun getFragment(position: Int): Fragment? = fragmentsByTab[MainTab.fromPosition(position)]

    fun getTab(position: Int): MainTab = MainTab.fromPosition(position)
}
