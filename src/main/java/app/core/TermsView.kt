package app.core

/** The terms screen's model that the overlay binding's buttons reach by code (LoanBinding). */
interface TermsView : Dispatcher10
