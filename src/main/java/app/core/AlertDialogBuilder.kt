package app.core

/** The message dialog's builder and dialog, as CardSelectActivity2 and SettingsFragment name them. */
typealias AlertDialogBuilder = DialogBuilder
typealias CommonDialogFragment = AlertDialogFragment
typealias MessageDialogFragment = AlertDialogFragment
/** The dialog that DialogHelper's code 5 shows, made with no arguments: the login screens' "update the app" answer. */
typealias DefaultDialogFragment = ForceUpdateDialog
