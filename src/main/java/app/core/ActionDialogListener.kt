package app.core

/**
 * The host of ActionDialogFragment (the context it is attached to): told of a tap on the body
 * (code 444), on the close button (423) and of the dialog's dismissal (230).
 */
interface ActionDialogListener : Dispatcher10
