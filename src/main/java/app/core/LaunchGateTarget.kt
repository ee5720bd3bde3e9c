package app.core

// A screen over which the launch gate opens when the app is launched or comes back (CardApplication case 15).
interface LaunchGateTarget {
    fun requiresLaunchGate(): Boolean
}
