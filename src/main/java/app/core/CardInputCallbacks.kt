package app.core

// The card input screen's stream callbacks that the tree holds under other names (they reach the screen by the same
// codes): the checks' outcomes shown on the number (61), security code (97) and birth date (103) fields, the birth
// date check's result (170), the security code rule (62), the five checks together (71), and the text watchers of the
// expiry month (52) and year (55), the birth year (8) and day (6), the number's first (56), second (58) and fourth (57)
// groups and the password (51).
typealias CardInfoCheckConsumer = BooleanConsumer3

typealias YearConsumer = FlagConsumer

typealias HolderResultConsumer = BooleanConsumer2

typealias HolderResultMapper = BooleanMapper

typealias YearMapper = StringPredicate

typealias FormStateCombiner = FiveFlagEvaluator

typealias ExpiryMonthWatcher = SearchTextWatcher2

typealias ExpiryYearWatcher = TextChangeWatcher4

typealias BirthYearWatcher = TextChangeWatcher

typealias BirthDayWatcher = TextChangeWatcher3

typealias FourthNumberWatcher = SearchTextWatcher

typealias FirstNumberWatcher = EditTextWatcher

typealias SecondNumberWatcher = AutoAdvanceWatcher

typealias ValidatedInputWatcher = TextChangeWatcher2

/** The screen as those watchers name it. */
typealias Repository = CardInputActivity

typealias InputForm = CardInputActivity

/** The second number group's relay (58), as AutoAdvanceWatcher reads it. */
val InputForm.textRelay: ValueRelay<String> get() = addressState

fun CardInputActivity.Companion.access(code: Int, vararg args: Any?): Any? = CardInputActivity.dispatchStatic(code, *args)
