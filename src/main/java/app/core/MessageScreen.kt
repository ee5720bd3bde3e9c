package app.core

// The card input screen's names for its dialog listener (StringSink: a dialog's button taps by tag) and for what its
// presenter asks of it (CardScreen: progress, errors, the card's type).
typealias MessageScreen = StringSink

typealias DialogScreen = CardScreen
