package app.core

// A screen that closes when the app is launched anew and the launch settings ask for it (AppStateHandler).
interface LockableScreen
