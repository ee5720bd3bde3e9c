package app.core

// SettingsFragment's names for what the rest of the app has under others: the application (CardApplication, code 1
// of its companion), its component, the screens' module and subcomponent (AppComponent code 360 builds ServiceHost),
// the list divider and the passcode screen's intent factory; ContextMenuActivity (the settings on their own) names the
// application AppInjector and the subcomponent ActivityInjector.
typealias AppApplication = CardApplication
typealias SettingsModule = EmptyHolder13
typealias SettingsComponent = PaymentComponent
typealias ListDividerDecoration = DividerItemDecoration
typealias PasscodeActivityCompanion = IntentFactory4

fun CardApplication.component(): BindingObserver = appComponent()

typealias AppInjector = CardApplication
typealias ActivityInjector = PaymentComponent

val CardApplication.Companion.holder: CardApplication.Companion get() = this

fun CardApplication.getComponent(): BindingObserver = appComponent()
