package app.core

/** The companion object of [LongProgression]; the argument is the compiler's unused constructor marker. */
class LongProgressionCompanion(@Suppress("UNUSED_PARAMETER") marker: Any?)
