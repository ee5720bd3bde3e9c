package app.core

// The activity subcomponent (ServiceHost) that AppComponent builds for a screen's module (code 360); screens inject themselves through it.
interface PaymentComponent {
    fun paymentListPresenter(): PaymentListPresenter
    fun inject(activity: NotificationHistoryActivity)
    fun notificationHistoryPresenter(): NotificationHistoryPresenter
    fun inject(activity: CardInputActivity)
    fun cardNumberInputPresenter(): CardInputPresenter
    fun inject(fragment: CardAuthFragment)
    fun cardAuthenticatePresenter(): CardAuthenticatePresenter
    fun inject(fragment: SettingsFragment)
    fun settingsPresenter(): SettingsPresenter
    fun inject(activity: ContextMenuActivity)
    fun inject(fragment: CalendarFragment)
    fun calendarPresenter(): CalendarPresenter
    fun inject(fragment: StartFragment)
    fun appServiceLocator(): AppServiceLocator
    fun inject(activity: PasscodeActivity)
    fun passcodeController(): PasscodeController
}

typealias ActivityComponent = PaymentComponent
typealias CardSelectComponent = PaymentComponent
