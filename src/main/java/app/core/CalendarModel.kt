package app.core

// The card-session model injected into CardApplication.session and the screens (called by reflection on hidden names).
interface CalendarModel {

    /** Stores a card that signed in (ApiResponseHandler2). */
    fun saveSession(session: LoginSession)
}
