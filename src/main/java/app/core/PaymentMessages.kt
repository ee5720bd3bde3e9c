/*
 * Builds the values a payment summary screen shows from a Context, an optional LoginSession,
 * optional TopPageData and an isTest flag. All work runs through one private integer-keyed
 * dispatcher. One branch assembles a PaymentStatus by calling the other branches once per field;
 * each of the remaining branches yields a single string, colour resource or flag. The named
 * methods and the companion's dispatch are thin entry points into that dispatcher. A null session
 * or null data mostly yields an empty string, an error message or false rather than an exception.
 */
package app.core

import android.content.Context
import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.model.domain.CardColor
import jp.co.welnolia.cardapp.model.domain.TopPaymentType
import jp.co.welnolia.cardapp.model.domain.WebServiceStatus

/**
 * 決済表示内容生成関数群
 *
 */
open class PaymentMessages {

    /**
     * Each branch casts its positional arguments directly, so a wrong argument type or count
     * throws ClassCastException or IndexOutOfBoundsException.
     */
    private fun handle(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
        1 -> {
            val argContext = os[0] as Context
            val session = os[1] as LoginSession?
            val data = os[2] as TopPageData?
            val isTest = os[3] as Boolean
            // The last three fields come straight from the session: its email, or null without a
            // session, whether it is a CardData, and a fixed null.
            PaymentStatus(
                data?.call(296605) as TopPaymentType?,
                handle(352896, argContext, data) as String,
                handle(93864, argContext, data, isTest) as String,
                handle(180217, data, isTest) as Boolean,
                handle(105130, data) as Boolean,
                handle(11285, data) as Boolean,
                handle(319109, data) as Boolean,
                handle(56334, data) as Boolean,
                handle(244031, argContext, session) as String,
                handle(304096, argContext, session) as String,
                handle(11277, argContext, isTest) as String?,
                handle(131407, session) as String,
                handle(307844, session) as Int,
                session?.email,
                session is CardData,
                null,
            )
        }

        14 -> {
            val argContext = os[0] as Context
            val data = os[1] as TopPageData?
            val isTest = os[2] as Boolean
            // In test mode the data is not consulted at all.
            if (isTest) {
                argContext.getString(2131755318)
            } else {
                // The payment type picks the message: CLOSED formats a Long from the data into a
                // decoded template, and a null type (including null data) falls to the system
                // error message.
                when (data?.call(274081) as TopPaymentType?) {
                    TopPaymentType.CLOSED -> String.format(
                        SymbolDecoder.decode(
                            "",
                            (PrimaryKeySource.value() xor 0x6695).toShort(),
                            (PrimaryKeySource.value() xor 0x659c).toShort()
                        ),
                        data?.call(307853) as Long?
                    )

                    TopPaymentType.POSTPONED -> argContext.getString(2131755291)

                    TopPaymentType.OPEN -> argContext.getString(2131755323)

                    else -> argContext.getString(R.string.dialog_message_api_system_error)
                }
            }
        }

        15 -> {
            val argContext = os[0] as Context
            val isTest = os[1] as Boolean
            // Returns one of two fixed strings, chosen by isTest alone.
            when (isTest) {
                true -> argContext.getString(2131755297)
                false -> argContext.getString(2131755296)
            }
        }

        16 -> {
            val session = os[0] as LoginSession?
            (session?.cardColor ?: (CardColor.call(135145) as CardColor)).bgColorRes
        }

        17 -> {
            val session = os[0] as LoginSession?
            session?.accountId ?: ""
        }

        18 -> {
            // True only when the data exists and its keyed call returns a non-null String.
            val data = os[0] as TopPageData?
            (data?.call(236539) as String?) != null
        }

        19 -> {
            val data = os[0] as TopPageData?
            val status = data?.call(221531) as WebServiceStatus?
            status != null && status == WebServiceStatus.REGISTERED
        }

        20 -> {
            val argContext = os[0] as Context
            val data = os[1] as TopPageData?
            data?.call(221534, argContext) as String? ?: argContext.getString(R.string.dialog_message_api_system_error)
        }

        21 -> {
            val argContext = os[0] as Context
            val session = os[1] as LoginSession?
            when (session) {
                is CardData -> argContext.getString(2131755311)
                is CardSession -> argContext.getString(2131755301)
                else -> ""
            }
        }

        22 -> {
            val argContext = os[0] as Context
            val session = os[1] as LoginSession?
            when (session) {
                is CardData -> argContext.getString(2131755312)
                is CardSession -> argContext.getString(2131755302)
                else -> ""
            }
        }

        23 -> {
            val data = os[0] as TopPageData?
            val status = data?.call(311627) as WebServiceStatus?
            status != null && status != WebServiceStatus.NOT_COVERED
        }

        24 -> {
            val data = os[0] as TopPageData?
            val status = data?.call(97649) as WebServiceStatus?
            status != null && status == WebServiceStatus.UNREGISTER
        }

        25 -> {
            val data = os[0] as TopPageData?
            val isTest = os[1] as Boolean
            // Only POSTPONED and OPEN defer to isTest (OPEN with isTest false gives false); every
            // other type, including null, gives true.
            when (data?.call(52595) as TopPaymentType?) {
                TopPaymentType.POSTPONED, TopPaymentType.OPEN -> isTest
                else -> true
            }
        }

        else -> null
    }

    fun call(i: Int, vararg os: Any?): Any? = handle(i, *os)

    // The payment state's parts under the names PaymentStatus gives them.
    fun paymentDateText(context: Context, data: TopPageData?): String = handle(20, context, data) as String
    /**
     * Results are cast to non-null types, so a branch that returns null makes these wrappers
     * throw.
     */
    fun amountText(context: Context, data: TopPageData?, isTest: Boolean): String = handle(14, context, data, isTest) as String
    fun billingDisplayStatementText(context: Context, isTest: Boolean): String = handle(15, context, isTest) as String
    fun colorRes(session: LoginSession?): Int = handle(16, session) as Int
    fun cardName(session: LoginSession?): String = handle(17, session) as String
    fun enableTransition(data: TopPageData?): Boolean = handle(18, data) as Boolean
    fun isRegisteredWebPaymentStatement(data: TopPageData?): Boolean = handle(19, data) as Boolean
    fun showRegisterWebPaymentStatement(data: TopPageData?): Boolean = handle(23, data) as Boolean
    fun showRegisterWebPaymentStatementBackground(data: TopPageData?): Boolean = handle(24, data) as Boolean
    fun isUnit(data: TopPageData?, isTest: Boolean): Boolean = handle(25, data, isTest) as Boolean

    companion object {
        // The first argument is the instance the call is made on
        @JvmStatic
        fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            // Branches cast to String? let a null result pass through instead of throwing.
            4 -> (os[0] as PaymentMessages).handle(93864, os[1] as Context, os[2] as TopPageData?, os[3] as Boolean) as String?
            5 -> (os[0] as PaymentMessages).handle(11277, os[1] as Context, os[2] as Boolean) as String?
            6 -> (os[0] as PaymentMessages).handle(307844, os[1] as LoginSession?) as Int
            7 -> (os[0] as PaymentMessages).handle(131407, os[1] as LoginSession?) as String?
            8 -> (os[0] as PaymentMessages).handle(105130, os[1] as TopPageData?) as Boolean
            9 -> (os[0] as PaymentMessages).handle(319109, os[1] as TopPageData?) as Boolean
            10 -> (os[0] as PaymentMessages).handle(352896, os[1] as Context, os[2] as TopPageData?) as String?
            11 -> (os[0] as PaymentMessages).handle(11285, os[1] as TopPageData?) as Boolean
            12 -> (os[0] as PaymentMessages).handle(56334, os[1] as TopPageData?) as Boolean
            13 -> (os[0] as PaymentMessages).handle(180217, os[1] as TopPageData?, os[2] as Boolean) as Boolean
            else -> null
        }
    }
}
