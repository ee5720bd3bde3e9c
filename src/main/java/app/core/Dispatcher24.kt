package app.core

// A listener of the app's state changes (AppLifecycle calls it with code 2089: state, activity, saved state).
interface Dispatcher24 {
    fun dispatch(op: Int, vararg args: Any?): Any?
}

typealias AppStateListener = Dispatcher24
