/*
 * A mutable holder that collects nullable top-page values and converts them into an immutable
 * TopPageData. Every field is read or written through dispatch. The opcode remainder 1 builds the
 * result, 2 to 24 read one field each, and 25 to 47 write args[0] into one field each. The typed
 * accessors at the end call dispatch with fixed opcodes. Before conversion, serviceStatus,
 * paymentType, pointType, visible and enabled must all be set. If any of them is null, conversion
 * fails with IllegalArgumentException, and the other fields are passed through as they are, nulls
 * included.
 */
package app.core

import jp.co.welnolia.cardapp.model.domain.TopPaymentType
import jp.co.welnolia.cardapp.model.domain.TopPointType
import jp.co.welnolia.cardapp.model.domain.WebServiceStatus

class TopPageData2 {
    /**
     * Required at conversion: it is the first field checked, so its error is the one thrown when
     * several required fields are missing.
     */
    @JvmField var serviceStatus: WebServiceStatus? = null
    @JvmField var paymentType: TopPaymentType? = null
    @JvmField var label: String? = null
    @JvmField var subtitle: String? = null
    @JvmField var name: String? = null
    @JvmField var timestamp: Long? = null
    @JvmField var pointType: TopPointType? = null
    @JvmField var description: String? = null
    @JvmField var count: Long? = null
    @JvmField var banners: List<ImageLink>? = null
    @JvmField var menuItems: List<MenuItem2>? = null
    @JvmField var heading: String? = null
    @JvmField var code: String? = null
    @JvmField var caption: String? = null
    @JvmField var visible: Boolean? = null
    @JvmField var enabled: Boolean? = null
    @JvmField var iconUrl: String? = null
    @JvmField var badge: String? = null
    @JvmField var imageUrl: String? = null
    @JvmField var message: String? = null
    @JvmField var detail: String? = null
    @JvmField var link: String? = null
    @JvmField var url: String? = null

    /**
     * Checks the required fields in a fixed order, serviceStatus, paymentType, pointType, visible,
     * enabled, and stops at the first null. The exception message for each is computed only when
     * that field is missing.
     */
    private fun toTopPageData(): TopPageData {
        val ss = serviceStatus ?: throw IllegalArgumentException(
            run {
                val s = (MersenneRandom.nextInt() xor 0xffffa6bb.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = StringCursor("")
                var i = 0
                while (reader.hasMore()) {
                    val c = reader.nextCode()
                    val cs = CodeStrategy.forCode(c)
                    codes[i] = cs.shift(s + i + cs.offset(c))
                    i++
                }
                String(codes, 0, i)
            }
        )
        val pt = paymentType ?: throw IllegalArgumentException(
            PackageMetadata.decodeString("", (MersenneRandom.nextInt() xor 0xffff81c6.toInt()).toShort(), (MersenneRandom.nextInt() xor 0xffffff77.toInt()).toShort())
        )
        val pp = pointType ?: throw IllegalArgumentException(
            FileUtil.decodeString("", (SeedTable.getCachedIndex() xor 0x12ac).toShort(), (SeedTable.getCachedIndex() xor 0x2034.toInt()).toShort())
        )
        val v = visible ?: throw IllegalArgumentException(
            StringHelper.transformString("", (MersenneRandom.nextInt() xor 0xffffb051.toInt()).toShort())
        )
        val e = enabled ?: throw IllegalArgumentException(
            HashUtils.decodeString("", (SeededRandom.nextSecureInt() xor 0x3aee).toShort(), (SeededRandom.nextSecureInt() xor 0x2a1.toInt()).toShort())
        )
        // Several fields are renamed on the way out: code becomes pointName, caption pointCaption,
        // visible dataVisible, enabled national, iconUrl logoUrl, badge targetRate, message
        // errorMessage, detail errorDetail, link infoUrl and url qrCodeString.
        return TopPageData(
            serviceStatus = ss,
            paymentType = pt,
            label = label,
            subtitle = subtitle,
            name = name,
            timestamp = timestamp,
            pointType = pp,
            description = description,
            count = count,
            banners = banners,
            menuItems = menuItems,
            heading = heading,
            pointName = code,
            pointCaption = caption,
            dataVisible = v,
            national = e,
            logoUrl = iconUrl,
            targetRate = badge,
            imageUrl = imageUrl,
            errorMessage = message,
            errorDetail = detail,
            infoUrl = link,
            qrCodeString = url
        )
    }

    // Builds the result, reads a field or writes a field, depending on the opcode.
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        // Setter branches leave o null, so a write returns null, just as an unknown opcode does.
        var o: Any? = null
        // The opcode is reduced modulo a value built from SeedProvider.getIntKey() before
        // matching. For example, a remainder of 2 returns timestamp, and a remainder of 25 stores
        // args[0] as timestamp.
        when (opcode % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> o = toTopPageData()
            2 -> o = timestamp
            3 -> o = banners
            4 -> o = caption
            5 -> o = badge
            6 -> o = imageUrl
            7 -> o = iconUrl
            8 -> o = heading
            9 -> o = menuItems
            10 -> o = url
            11 -> o = link
            12 -> o = message
            13 -> o = detail
            14 -> o = name
            15 -> o = subtitle
            16 -> o = paymentType
            17 -> o = label
            18 -> o = count
            19 -> o = description
            20 -> o = pointType
            21 -> o = code
            22 -> o = serviceStatus
            23 -> o = enabled
            24 -> o = visible
            // Each setter casts args[0] to the field's nullable type, so passing null clears the
            // field, and a value of the wrong type throws ClassCastException.
            25 -> timestamp = args[0] as Long?
            26 -> banners = args[0] as List<ImageLink>?
            27 -> caption = args[0] as String?
            28 -> badge = args[0] as String?
            29 -> imageUrl = args[0] as String?
            30 -> iconUrl = args[0] as String?
            31 -> heading = args[0] as String?
            32 -> menuItems = args[0] as List<MenuItem2>?
            33 -> url = args[0] as String?
            34 -> link = args[0] as String?
            35 -> message = args[0] as String?
            36 -> detail = args[0] as String?
            37 -> name = args[0] as String?
            38 -> subtitle = args[0] as String?
            39 -> paymentType = args[0] as TopPaymentType?
            40 -> label = args[0] as String?
            41 -> count = args[0] as Long?
            42 -> description = args[0] as String?
            43 -> pointType = args[0] as TopPointType?
            44 -> enabled = args[0] as Boolean?
            45 -> visible = args[0] as Boolean?
            46 -> code = args[0] as String?
            47 -> serviceStatus = args[0] as WebServiceStatus?
            else -> return null
        }
        return o
    }

    /**
     * Unchecked cast of whatever dispatch returns for this fixed opcode; a result of the wrong
     * type surfaces only when the list elements are used.
     */
    fun getMenuItems(): List<MenuItem2>? = dispatch(116383) as List<MenuItem2>?

    fun setMenuItems(list: List<MenuItem2>?) {
        dispatch(127668, list)
    }

    fun getBanners(): List<ImageLink>? = dispatch(266537) as List<ImageLink>?

    fun setBanners(list: List<ImageLink>?) {
        dispatch(198988, list)
    }
}
