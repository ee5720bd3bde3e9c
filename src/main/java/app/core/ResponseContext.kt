package app.core

// The registered card under the name the top page, calendar and login screens use.
typealias ResponseContext = LoginSession
