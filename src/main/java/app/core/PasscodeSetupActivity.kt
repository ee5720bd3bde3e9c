package app.core

// The settings' passcode setup (SettingsFragment) is the passcode entry and confirm screen.
typealias PasscodeSetupActivity = PasscodeActivity2
