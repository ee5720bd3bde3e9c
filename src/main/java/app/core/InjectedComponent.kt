package app.core

// The object that ProviderFactory2 builds from the context, the repository and the card sessions (its class named
// by hidden strings) and InjectorFactory2 injects: the fields that the injector sets.
open class InjectedComponent {
    @JvmField var clockSource: ClockSource? = null
    @JvmField var configProvider: ConfigProvider? = null
    @JvmField var calendarModel: CalendarModel? = null
    @JvmField var config: Config? = null
    @JvmField var loginModel: LoginModel? = null
}
