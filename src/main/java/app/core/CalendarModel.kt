package app.core

// The card-session model injected into CardApplication.session and the screens (called by reflection on hidden names).
interface CalendarModel
