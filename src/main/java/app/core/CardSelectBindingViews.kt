package app.core

import android.widget.TextView
import com.google.android.material.tabs.TabLayout

// The card list's views under the names CardSelectActivity2 gives them (the layout's pager_indicator, version_text
// and toolbar).
val CardSelectBinding.tabs: TabLayout get() = PagerIndicator
val CardSelectBinding.footnote: TextView get() = VersionText
val CardSelectBinding.actionBar: CustomFrameLayout2 get() = includedContent
