package app.core

// The calendar screen's names for classes the tree holds under other names.

/** The calendar screen's layout (layout_preference: the month header and the day's list). */
typealias FragmentCalendarBinding = LayoutBinding2

/** The month pager's header (view_calendar_header: previous, month, next, the pages). */
typealias PagerBinding = ListItemBinding2

/** A month page (view_recycler: the grid of its days). */
typealias PageItemBinding = RecyclerBinding

/** The date formatter of the month header. */
typealias MonthFormatter = core.DatePatternFormatter

/** The tapped day's date. */
typealias ItemResult = CardDate

/** A day's header row of the calendar list (its date in the card's colours), as CardThemeFactory builds it. */
typealias BinaryHeapX = CardTheme

/** The taps on the calendar list's entries, as the entries' delegate names them. */
typealias CardListener = ScheduleItemListener
