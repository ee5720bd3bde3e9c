package app.core

// The card input screen's stream callbacks that the tree holds under other names (they reach the screen by the same
// codes): the checks' outcomes shown on the number (61), security code (97) and birth date (103) fields, the birth
// date check's result (170), the security code rule (62), the five checks together (71), and the text watchers of the
// expiry month (52) and year (55), the birth year (8) and day (6) and the number's fourth group (57).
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
