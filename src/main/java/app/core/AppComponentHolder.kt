package app.core

// The application as the card list reaches it: AppComponentHolder.provider code 1 gives the application of a
// context, whose appComponent builds the screen's subcomponent.
typealias AppComponentHolder = CardApplication
