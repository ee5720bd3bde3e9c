/*
 * Holds the display state of one payment card's summary: amount, date, card name and colour,
 * web-statement flags, and a deadline window used only for OMC cards. The with- and from- methods
 * return copies with some fields replaced, computing them through the companion's PaymentMessages
 * helpers. The update methods overwrite the var fields in place. Both dispatch functions map an
 * integer selector to these members. isWithinCutoff reads changePaymentDeadlineDay, which
 * fromSchedule derives from a schedule.
 */
package app.core

import android.content.Context
import jp.co.welnolia.cardapp.model.domain.TopPaymentType

data class PaymentStatus(
    val paymentType: TopPaymentType?,
    val paymentDate: String,
    var amount : String,
    var unit : Boolean,
    val enableTransition: Boolean ,
    val showRegisterWebPaymentStatement:Boolean,
    val isRegisteredWebPaymentStatement:Boolean,
    val showRegisterWebPaymentStatementBackground:Boolean,
    val registerWebPaymentStatementText:String,
    val registeredWebPaymentStatementText: String,
    var billingDisplayStatementText: String?,
    val cardName: String,
    val colorRes: Int,
    val cardImageUrl: String?,
    val isOmcCard : Boolean,
    val changePaymentDeadlineDay: Int?
    ){
    /**
     * Together with cutoffDay this sets where the window opens. For example, 20 November is
     * outside, 21 November is inside, and any January date is outside because the month is below
     * 11.
     */
    private val cutoffMonth = 11
    val cutoffDay = 21

    // True from the cutoff date (month/day) up to the change payment deadline day of the current month (fromSchedule
    // takes it from this month's schedule), for OMC cards only.
    fun isWithinCutoff(): Boolean {
        if (!isOmcCard) {
            return false
        }

        val currentMonth = CardDate.now().month.value
        val currentDay = CardDate.now().dayOfMonth
        // With no deadline day the window is treated as closed.
        val changePaymentDay = changePaymentDeadlineDay ?: return false

        // Example with a deadline of 25: 22 November gives true, 26 November gives false, and 5
        // December gives true, since December only has to fall before the deadline day.
        return currentMonth >= cutoffMonth && (currentMonth != cutoffMonth || currentDay >= cutoffDay) &&
               currentDay < changePaymentDay
    }

    // Takes the day of the last revolving entry in the current year and month as the change payment deadline.
    fun fromSchedule(schedule: ScheduleDays):PaymentStatus{
        val currentYear = ScheduleDate.now().year
        val currentMonth = ScheduleDate.now().month
        var revolvingDay: Int? = null
        // Later matches overwrite earlier ones, so list order decides the result. If no
        // current-month entry has a revolving child, the deadline becomes null.
        for (scheduleMonth in schedule.scheduleDays) {
            if (currentYear == scheduleMonth.date.year && currentMonth == scheduleMonth.date.month) {
                for (item in scheduleMonth.children) {
                    if (item.scheduleType == BindingContext.ScheduleType.REVOLVING) {
                        revolvingDay = scheduleMonth.date.dayOfMonth
                    }
                }
            }
        }
        return copy(changePaymentDeadlineDay = revolvingDay)
    }

    fun withCardInfo(card: LoginSession): PaymentStatus {
        // Only the card name and colour change; every other field keeps its current value.
        return copy(
            cardName = Companion.cardName(card),
            colorRes = Companion.colorRes(card)
        )
    }

    fun withPayment(context: Context, payment: PaymentInfo?, option: Boolean): PaymentStatus {
        // A null payment is passed on to each helper, and paymentType becomes null.
        return copy(
            paymentType = payment?.paymentType,
            paymentDate = Companion.paymentDateText(context, payment),
            amount = Companion.amountText(context, payment, option),
            unit = Companion.isUnit(payment, option),
            enableTransition = Companion.enableTransition(payment),
            showRegisterWebPaymentStatement = Companion.showRegisterWebPaymentStatement(payment),
            isRegisteredWebPaymentStatement = Companion.isRegisteredWebPaymentStatement(payment),
            showRegisterWebPaymentStatementBackground = Companion.showRegisterWebPaymentStatementBackground(payment)
        )
    }

    // Its companion is PaymentMessages (the display texts); code 1 builds the state of a card's top page.
    companion object : PaymentMessages() {
        /**
         * Forwards the selector and arguments unchanged to the inherited call.
         */
        fun dispatch(i: Int, vararg os: Any?): Any? = call(i, *os)
    }

    /**
     * The selector is reduced modulo a divisor computed at runtime from SeedProvider's key. Any
     * remainder not listed returns null. Arguments are cast to the expected types, so a wrong type
     * throws ClassCastException. Codes 1 to 3 return new copies, while 42 and 43 change this
     * instance and return Unit.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> fromSchedule(os[0] as ScheduleDays)
        2 -> withCardInfo(os[0] as LoginSession)
        3 -> withPayment(os[0] as Context, os[1] as TopPageData?, os[2] as Boolean)
        // The getters, as the bindings (MainMenuBinding) read them
        21 -> amount
        22 -> billingDisplayStatementText
        23 -> cardImageUrl
        24 -> cardName
        25 -> changePaymentDeadlineDay
        26 -> colorRes
        27 -> enableTransition
        28 -> paymentDate
        29 -> paymentType
        30 -> registerWebPaymentStatementText
        31 -> registeredWebPaymentStatementText
        32 -> showRegisterWebPaymentStatement
        33 -> showRegisterWebPaymentStatementBackground
        35 -> unit
        36 -> isOmcCard
        37 -> isRegisteredWebPaymentStatement
        38 -> isWithinCutoff()
        42 -> updateRegisterWebPaymentStatementText(os[0] as Context, os[1] as Boolean)
        43 -> updateAmountAndUnit(os[0] as Context, os[1] as TopPageData?, os[2] as Boolean)
        else -> null
    }

    fun invoke(i: Int, vararg os: Any?): Any? = dispatch(i, *os)


    /**
     * Changing these vars also changes equals and hashCode, since they are constructor properties
     * of a data class.
     */
    fun updateAmount(amountText : String){
        amount = amountText
    }
    fun updateBillingDisplayStatementText(billingDisplayText: String?){
        billingDisplayStatementText = billingDisplayText
    }
    fun updateUnit(isUnit: Boolean){
        unit = isUnit
    }

    fun updateRegisterWebPaymentStatementText(resourcesProvider: Context,type :Boolean){
        // The Boolean picks which companion text is stored in billingDisplayStatementText.
        billingDisplayStatementText = Companion.billingDisplayStatementText(resourcesProvider, type)
    }

    fun updateAmountAndUnit(context: Context, payment: PaymentInfo?, option: Boolean){
        // Uses the same helpers as withPayment, but changes this instance instead of returning a
        // copy.
        amount = Companion.amountText(context, payment, option)
        unit = Companion.isUnit(payment, option)
    }



}

// The calendar's date (CardDate), as this file names it.
private typealias ScheduleDate = CardDate
