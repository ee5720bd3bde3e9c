package app.core

/** The model a page's click listeners forward to by code (ClickDelegate, ClickForwarder7): a Dispatcher29. */
interface PageViewModel : Dispatcher29
