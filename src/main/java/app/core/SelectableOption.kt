package app.core

/** A settings row that opens a choice (FontSizeOption): its title and current value by ItemHeaderBinding's codes. */
interface SelectableOption : Dispatcher21
