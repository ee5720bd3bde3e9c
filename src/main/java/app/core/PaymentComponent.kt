package app.core

// The activity subcomponent (ServiceHost) that AppComponent builds for a screen's module (code 360); screens inject themselves through it.
interface PaymentComponent {
    fun inject(fragment: SettingsFragment)
    fun settingsPresenter(): SettingsPresenter
    fun inject(activity: ContextMenuActivity)
}

typealias ActivityComponent = PaymentComponent
typealias CardSelectComponent = PaymentComponent
