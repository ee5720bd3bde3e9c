package app.core

/** Kotlin's Unit as the list rows' binding callbacks and the reflective helpers return it. */
typealias UnitValue = EmptyResult2

/** A list row's binding action (a one-argument function over the row's binding). */
typealias BindCallback = Dispatchable7<Any?, Any?>

/** The notification row's holder as NoticeItemAdapter names it. */
typealias BindingViewHolder = SwitchPreferenceViewHolder
