package app.core

// The activity module that the screens hand to AppComponent (code 360) to get their subcomponent (ServiceHost); it provides nothing itself.
class EmptyHolder13

typealias ActivityModule = EmptyHolder13
typealias CardSelectModule = EmptyHolder13
typealias PasscodeModule = EmptyHolder13
typealias CardInputModule = EmptyHolder13
typealias CalendarModule = EmptyHolder13
typealias PaymentModule = EmptyHolder13
