package app.core

// The launch settings injected into CardApplication.settings (read there by reflection on hidden names).
interface ConfigSource2

typealias LaunchPolicy = ConfigSource2
