package app.core

/** Holds the card (LoginSession) a screen and its presenter work on; read and set by the callbacks and CalendarFragment. */
class SessionStore {
    var session: LoginSession? = null
}
