package jp.co.welnolia.cardapp.presentation.main

/** The main screen's tabs, in page order (MainTabPagerAdapter, MainTabResolver). */
enum class MainTab(val title: CharSequence) {
    TOP("Top"),
    Calendar("Calendar"),
    SETTINGS("Settings"),
    QUESTION("Q&A"),
    MENU("Menu");

    companion object {
        @JvmStatic
        fun fromPosition(position: Int): MainTab = entries[position]
    }
}
