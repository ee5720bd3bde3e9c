package app.core

// Opened over a LaunchGateTarget screen when the app is launched or comes back (CardApplication case 21):
// routes like the launcher, to the lock screen when the launch settings ask for it, else to the main screen.
class LaunchGateActivity : BaseLauncherActivity()
