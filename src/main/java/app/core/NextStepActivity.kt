package app.core

// The terms screen's "Next" (TermsActivity, step 1 of 3) opens step 2, the card input screen.
typealias NextStepActivity = CardInputActivity
