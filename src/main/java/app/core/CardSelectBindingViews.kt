package app.core

import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

// The card list's views under the names CardSelectActivity2 gives them (CardDetailBinding maps the layout's ids:
// pager, pager_indicator, loan_layout, loan_header_arrow, version_text, toolbar).
val CardSelectBinding.pager: ViewPager get() = tabviewArea
val CardSelectBinding.tabs: TabLayout get() = tabLayout
val CardSelectBinding.expandLayout: AnimationHost get() = includedLayout
val CardSelectBinding.expandIcon: ImageView get() = imageView5
val CardSelectBinding.footnote: TextView get() = textView6
val CardSelectBinding.actionBar: CustomFrameLayout2 get() = includedContent
