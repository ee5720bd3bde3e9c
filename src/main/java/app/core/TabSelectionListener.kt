/*
 * Forwards every tab event into MTC. On the handled remainder it asks the host's pager adapter for
 * the fragment at the tab's position, and calls that fragment with true if it is an added
 * AttachedFragment.
 */
package app.core

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(val host: BooleanConverter) : TabLayout.OnTabSelectedListener {
    override fun MTC(x: Int, vararg y: Any?): Any? {
        when (x % (0xCF39C92E.toInt() xor DispatchKey.value())) {
            2511 -> {
                val tab = y[0] as TabLayout.Tab
                val adapter = host.pagerAdapter
                val fragment = adapter.MTC(108891, tab.getPosition()) as Fragment?
                if (fragment is AttachedFragment) {
                    // Fragments not yet added are skipped.
                    if (fragment.isAdded()) {
                        fragment.MTC(255278, true)
                    }
                }
            }
            // These branches only cast the tab and do nothing else.
            2512 -> y[0] as TabLayout.Tab
            2513 -> y[0] as TabLayout.Tab
        }
        return null
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        MTC(6265, tab)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        MTC(291570, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        MTC(6267, tab)
    }
}
