package app.core

/**
 * The closable dialog's binding as ActionDialogFragment names it: the snackbar-style notice
 * (layout mtrl_layout_snackbar_include, its body `rootLayout` and `closeButton`), code 4 inflating it.
 */
typealias ActionDialogBinding = ConversationSnackbarBinding
