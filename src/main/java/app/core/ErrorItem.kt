package app.core

/** The error notice's model that SnackbarBinding binds and its buttons reach by code. */
interface ErrorItem : Dispatcher10
