package app.core

/** CardPasswordValidator's name for the regular expression (RegexWrapper): dispatch 1 finds the pattern in a text. */
typealias PatternWrapper = RegexWrapper
