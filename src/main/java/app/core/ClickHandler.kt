package app.core

/** What ClickForwarder3 forwards a click to (code 297): the model the binding hands it, e.g. ErrorItem. */
interface ClickHandler : Dispatcher10
