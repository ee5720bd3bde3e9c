/*
 * Collects the fields of a login as nullable, mutable values and turns them into a CardData.
 * dispatchFields maps each code to one field read, one field write, or the build step. The build
 * needs sessionToken, memberId and password to be set and fails if any is null; every other field
 * is passed on as it is. Nothing is checked on write, so a draft can be filled in any order before
 * it is built.
 */
package app.core

import jp.co.welnolia.cardapp.model.domain.CardColor
import jp.co.welnolia.cardapp.model.domain.LoginChannel

class LoginDraft {
    var sessionToken: String? = null

    var phoneNumber: String? = null

    var birthDate: String? = null

    var cardNumbers: List<String>? = null

    var secureMode: Boolean = false

    var userName: String? = null

    var password: String? = null

    var clientName: String? = null

    var biometric: Boolean = false

    /**
     * The default color is read once per instance from the CardColor companion's dispatcher, and
     * it must be a CardColor or the cast throws.
     */
    var cardColor: CardColor = CardColor.Companion.dispatch(22525) as CardColor

    var autoLogin: Boolean = false

    var email: String? = null

    var locale: String? = null

    // ---------- channel ----------
    var channel: LoginChannel? = null

    var memberId: String? = null

    // Routes an operation code to a field read, a field write or building the card data.
    @Suppress("UNCHECKED_CAST")
    private fun dispatchFields(i: Int, vararg a: Any?): Any? {
        // The case comes from the remainder of i against a value fixed by DispatchSeed; codes that
        // match no case return null.
        when (i % (0xcf39c92e.toInt() xor DispatchSeed.seed())) {
            1 -> {
                // requireNotNull throws IllegalArgumentException when sessionToken is null; its
                // message lambda runs only in that case.
                val token = requireNotNull(sessionToken) {
                    val s = (CipherSeed.seed() xor 0x2b97).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = GlyphCodec.of(c)
                        codes[n] = codec.fromIndex(codec.toIndex(c) - (s + s + n))
                        n++
                    }
                    String(codes, 0, n)
                }
                // The missing member id is checked second, so with both token and member id null
                // only the token error is raised.
                val member = requireNotNull(memberId) {
                    MaskDecoder.decode("", (MaskSeed.seed() xor 0xffffd598.toInt()).toShort())
                }
                val pass = requireNotNull(password) {
                    val s = (CipherSeed.seed() xor 0x6fb2).toShort()
                    val s1 = (CipherSeed.seed() xor 0xd39).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = GlyphCodec.of(c)
                        codes[n] = codec.fromIndex(codec.toIndex(c) - ((n * s1) xor s.toInt()))
                        n++
                    }
                    String(codes, 0, n)
                }
                // CardData takes the values positionally, so this order must match its
                // constructor; the three checked values go in as non-null and the rest may still
                // be null.
                return CardData(
                    token,
                    member,
                    pass,
                    userName,
                    biometric,
                    clientName,
                    secureMode,
                    autoLogin,
                    cardColor,
                    phoneNumber,
                    channel,
                    birthDate,
                    locale,
                    cardNumbers,
                    email
                )
            }
            // Codes from here to 16 return the current value of one field and change nothing.
            2 -> return biometric
            3 -> return clientName
            4 -> return memberId
            5 -> return password
            6 -> return cardNumbers
            7 -> return cardColor
            8 -> return userName
            9 -> return birthDate
            10 -> return channel
            11 -> return email
            12 -> return locale
            13 -> return sessionToken
            14 -> return phoneNumber
            15 -> return secureMode
            16 -> return autoLogin
            17 -> {
                // Every setter casts a[0]; a value of the wrong type throws ClassCastException and
                // a call with no arguments throws an index error, leaving the field unchanged.
                val v = a[0] as Boolean
                biometric = v
                return null
            }
            18 -> {
                val v = a[0] as String?
                clientName = v
                return null
            }
            19 -> {
                val v = a[0] as String?
                memberId = v
                return null
            }
            20 -> {
                val v = a[0] as String?
                password = v
                return null
            }
            21 -> {
                // The cast is unchecked, so a list holding non-String items is stored and fails
                // only when an item is read.
                val v = a[0] as List<String>?
                cardNumbers = v
                return null
            }
            22 -> {
                // cardColor is non-null, so passing null here throws instead of clearing it.
                val v = a[0] as CardColor
                cardColor = v
                return null
            }
            23 -> {
                val v = a[0] as String?
                userName = v
                return null
            }
            24 -> {
                val v = a[0] as Boolean
                secureMode = v
                return null
            }
            25 -> {
                val v = a[0] as String?
                birthDate = v
                return null
            }
            26 -> {
                val v = a[0] as LoginChannel?
                channel = v
                return null
            }
            27 -> {
                val v = a[0] as Boolean
                autoLogin = v
                return null
            }
            28 -> {
                val v = a[0] as String?
                email = v
                return null
            }
            29 -> {
                val v = a[0] as String?
                locale = v
                return null
            }
            30 -> {
                val v = a[0] as String?
                sessionToken = v
                return null
            }
            31 -> {
                val v = a[0] as String?
                phoneNumber = v
                return null
            }
            else -> return null
        }
    }

    /**
     * Public entry that forwards the code and arguments unchanged.
     */
    fun dispatch(i: Int, vararg a: Any?): Any? = dispatchFields(i, *a)
}
