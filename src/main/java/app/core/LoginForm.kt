/*
 * Holds mutable login input and turns it into a CardSession. getSession checks userId, password
 * and deviceId in that order and throws IllegalArgumentException for the first one that is null.
 * Every other field passes through as it is, nulls included. dispatch gives id-based reads of
 * every field and of getSession, and writes to most fields.
 */
package app.core

import jp.co.welnolia.cardapp.model.domain.CardColor
import jp.co.welnolia.cardapp.model.domain.LoginChannel

class LoginForm {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var token: String? = null

    @JvmField
    var password: String? = null

    @JvmField
    var deviceId: String? = null

    /**
     * The default comes from CardColor.Companion.dispatch at construction; the non-null cast
     * throws if that call returns anything other than a CardColor.
     */
    @JvmField
    var color: CardColor = CardColor.Companion.dispatch(33787) as CardColor

    @JvmField
    var mailAddress: String? = null

    @JvmField
    var sessionId: String? = null

    @JvmField
    var rememberMe: Boolean = false

    @JvmField
    var carrierName: String? = null

    @JvmField
    var channel: LoginChannel? = null

    @JvmField
    var phoneNumber: String? = null

    @JvmField
    var cardNumber: String? = null

    @JvmField
    var displayName: String? = null

    @JvmField
    var branchCode: String? = null

    @JvmField
    var userId: String? = null

    @JvmField
    var appVersion: String? = null

    @JvmField
    var verified: Boolean = false

    @JvmField
    var locked: Boolean = false

    fun getSession(): CardSession {
        // Copying each field to a local lets the null check smart-cast it to String for the
        // CardSession call, even though the fields are mutable vars.
        val userId: String? = this.userId
        if (userId == null) {
            // The exception message is built by this loop, which offsets each code point using
            // ShortTable.TABLE and key + count.
            val key = (fQQ.FQ() xor 0x67ed).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val mapper = CharCodec.of(point)
                val code = mapper.toValue(point)
                val table = ShortTable.TABLE
                codes[count] = mapper.fromValue(code - (table[count % table.size].toInt() xor (key + count)))
                count++
            }
            throw IllegalArgumentException(String(codes, 0, count))
        }
        val password: String? = this.password
        if (password == null) {
            val key = (xqQ.FQ() xor 0x595b).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val mapper = CharCodec.of(point)
                // This branch adds key xor count to each code point instead of subtracting it.
                codes[count] = mapper.fromValue((key.toInt() xor count) + mapper.toValue(point))
                count++
            }
            throw IllegalArgumentException(String(codes, 0, count))
        }
        val deviceId: String? = this.deviceId
        if (deviceId == null) {
            val key = (CjQ.FQ() xor 0x153f).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val mapper = CharCodec.of(point)
                val code = mapper.toValue(point)
                val table = ShortTable.TABLE
                codes[count] = mapper.fromValue((table[count % table.size].toInt() xor (key + key + count)) + code)
                count++
            }
            throw IllegalArgumentException(String(codes, 0, count))
        }
        // No other field is checked, so token, sessionId and the other optional values may reach
        // CardSession as null, and color is whatever was last set.
        return CardSession(userId, password, deviceId, sessionId, enabled, token, rememberMe, locked, color, appVersion, channel, carrierName, branchCode, cardNumber, phoneNumber, verified, displayName, mailAddress)
    }

    // Routes an operation id to the matching accessor.
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // Same remainder scheme as BufferedSink.dispatch: remainders 2 to 19 read a field and 20
        // to 36 assign one.
        when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            // This can throw IllegalArgumentException when a required field is missing.
            1 -> return getSession()
            2 -> return enabled
            3 -> return token
            4 -> return password
            5 -> return deviceId
            6 -> return color
            7 -> return mailAddress
            8 -> return sessionId
            9 -> return carrierName
            10 -> return channel
            11 -> return phoneNumber
            12 -> return cardNumber
            13 -> return displayName
            14 -> return branchCode
            15 -> return userId
            16 -> return appVersion
            17 -> return verified
            18 -> return rememberMe
            19 -> return locked
            // Setters read args[0] with no size check; the Boolean and CardColor casts are
            // non-null, so passing null to them throws.
            20 -> enabled = args[0] as Boolean
            21 -> token = args[0] as String?
            22 -> password = args[0] as String?
            23 -> deviceId = args[0] as String?
            24 -> color = args[0] as CardColor
            25 -> mailAddress = args[0] as String?
            26 -> sessionId = args[0] as String?
            27 -> rememberMe = args[0] as Boolean
            28 -> carrierName = args[0] as String?
            29 -> channel = args[0] as LoginChannel?
            30 -> locked = args[0] as Boolean
            31 -> phoneNumber = args[0] as String?
            32 -> cardNumber = args[0] as String?
            33 -> displayName = args[0] as String?
            34 -> branchCode = args[0] as String?
            35 -> userId = args[0] as String?
            36 -> appVersion = args[0] as String?
            else -> return null
        }
        // Every setter case falls through to here and returns null.
        return null
    }
}
