package app.core

// The screen a tapped push notification opens (AnalyticsHelper.enqueue): routes like the launcher,
// to the lock screen when the launch settings ask for it, else to the main screen.
class PushLaunchActivity : BaseLauncherActivity()
