package app.core

// The activity subcomponent (ServiceHost) that AppComponent builds for a screen's module (code 360); screens inject themselves through it.
interface PaymentComponent {
    fun inject(fragment: CalendarFragment)
    fun calendarPresenter(): CalendarPresenter
}

typealias ActivityComponent = PaymentComponent
typealias CardSelectComponent = PaymentComponent
