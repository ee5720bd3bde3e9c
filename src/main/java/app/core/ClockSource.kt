package app.core

// The preferences source injected into CardApplication.prefsSource (read there by reflection on hidden names).
interface ClockSource

typealias FirstDependency = ClockSource
