package app.core

// SettingsFragment's names for what the rest of the app has under others: the application (CardApplication, code 1
// of its companion), its component, the screens' module and subcomponent (AppComponent code 360 builds ServiceHost),
// the list divider and the passcode screen's intent factory.
typealias AppApplication = CardApplication
typealias SettingsModule = EmptyHolder13
typealias SettingsComponent = PaymentComponent
typealias ListDividerDecoration = DividerItemDecoration
typealias PasscodeActivityCompanion = IntentFactory4

fun CardApplication.component(): BindingObserver = appComponent()
