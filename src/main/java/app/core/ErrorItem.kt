package app.core

/** The error notice's model that SnackbarBinding binds and its buttons reach by code (ClickDelegate4, ClickForwarder3). */
interface ErrorItem : ClickHandler
