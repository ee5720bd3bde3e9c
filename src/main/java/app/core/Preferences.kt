package app.core

// The screen preferences injected into the main screen and the service locator (read by reflection on hidden names).
interface Preferences
