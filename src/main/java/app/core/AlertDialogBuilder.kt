package app.core

/** The message dialog's builder and dialog, as CardSelectActivity2 and SettingsFragment name them. */
typealias AlertDialogBuilder = DialogBuilder
typealias CommonDialogFragment = AlertDialogFragment
typealias MessageDialogFragment = AlertDialogFragment
typealias MessageDialogBuilder = DialogBuilder
/** The progress dialog that DialogHelper shows and dismisses under its tag. */
typealias DefaultDialogFragment = ProgressDialogFragment
