/*
 * Holds one card menu entry as six values. dispatch chooses by the opcode's remainder among field
 * reads, building a new instance, equality, hashing and a text form. The equals, hashCode and
 * toString overrides go through dispatch. The companion forwards its own dispatch to a new
 * CardMenuFactory and offers copyWith, which rebuilds an entry from a mix of new and kept values.
 */
package app.core

import jp.co.welnolia.cardapp.model.domain.CardMenuType

data class MenuItem2(
    val label: String,
    val url: String?,
    val param: String?,
    val sessionFlg: Boolean,
    val type: CardMenuType,
    val iconUrl: String?
) {
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return when (opcode % (0xCF39C92E.toInt() xor SeedProvider.getIntKey())) {
            1 -> label
            2 -> url
            3 -> param
            4 -> sessionFlg
            5 -> type
            6 -> iconUrl
            // Arguments follow constructor order; a null for label, sessionFlg or type fails its
            // non-null cast.
            7 -> MenuItem2(args[0] as String, args[1] as String?, args[2] as String?, args[3] as Boolean, args[4] as CardMenuType, args[5] as String?)
            8 -> iconUrl
            9 -> label
            10 -> param
            11 -> sessionFlg
            12 -> type
            13 -> url
            // Identity gives true and a non-MenuItem2 gives false; otherwise fields are compared
            // in declaration order, stopping at the first difference.
            973 -> { val o = args[0]; when {
    this === o -> true
    o !is MenuItem2 -> false
    label != o.label -> false
    url != o.url -> false
    param != o.param -> false
    this.sessionFlg != o.sessionFlg -> false
    type != o.type -> false
    iconUrl != o.iconUrl -> false
    else -> true
} }
            // Each nullable field adds 0 when null, and sessionFlg adds 1 or 0. With label hash h,
            // null url and param and a true flag, the first four steps give 29791*h + 1, wrapping
            // on Int overflow.
            1793 -> { var result = label.hashCode(); result = 31 * result + (url?.hashCode() ?: 0); result = 31 * result + (param?.hashCode() ?: 0); result = 31 * result + (if (sessionFlg) 1 else 0); result = 31 * result + type.hashCode(); result = 31 * result + (iconUrl?.hashCode() ?: 0); result }
            // Decodes one prefix per field and joins each prefix with its field's value; null
            // fields print as null and a closing parenthesis ends the result.
            3138 -> {
                // 表示用の文字列は実行時に復号する
                val labelPrefix = StringUnmasker.decode("", (SeedProvider.getIntKey() xor 0xffffd1df.toInt()).toShort())
                val urlPrefix = StringUnscrambler.decode("", (KeyOffset.value() xor 0x6eef).toShort(), (KeyOffset.value() xor 0xdc9).toShort())
                val paramPrefix = StringUnshifter.decode("", (SeedTable.getCachedIndex() xor 0x44f7).toShort())
                val sessionKey = (KeyShift.value() xor 0xffffbdf1.toInt()).toShort()
                val sessionCodes = IntArray("".length)
                val sessionReader = CodeReader("")
                var sessionIndex = 0
                while (sessionReader.hasNext()) {
                    val code = sessionReader.nextCode()
                    val codec = CharCodec.forCode(code)
                    // Each code rises by key xor index.
                    sessionCodes[sessionIndex] = codec.fromValue((sessionKey.toInt() xor sessionIndex) + codec.toValue(code))
                    sessionIndex++
                }
                val sessionPrefix = String(sessionCodes, 0, sessionIndex)
                val typeKey = (KeyBias.value() xor 0x16aa).toShort()
                val typeCodes = IntArray("".length)
                val typeReader = CodeReader("")
                var typeIndex = 0
                while (typeReader.hasNext()) {
                    val code = typeReader.nextCode()
                    val codec = CharCodec.forCode(code)
                    val table = KeyTable.KEYS
                    // Same table-and-index scheme as the SSLContext protocol name in
                    // BcTlsConfigurer.
                    typeCodes[typeIndex] = codec.fromValue(codec.toValue(code) - (table[typeIndex % table.size].toInt() xor (typeKey + typeIndex)))
                    typeIndex++
                }
                val typePrefix = String(typeCodes, 0, typeIndex)
                val iconPrefix = StringRestorer.decode("", (SeedProvider.getIntKey() xor 0xffffb19b.toInt()).toShort())
                "${labelPrefix}${label}${urlPrefix}${url}${paramPrefix}${param}${sessionPrefix}${sessionFlg}${typePrefix}${type}${iconPrefix}${iconUrl})"
            }
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean = dispatch(353849, other) as Boolean

    override fun hashCode(): Int = dispatch(65611) as Int

    override fun toString(): String = dispatch(3138) as String

    companion object {
        /** The app's own menu entries (CardMenuFactory), as CardMenuController reaches them. */
        fun dispatch(opcode: Int, vararg args: Any?): Any? = CardMenuFactory().dispatch(opcode, *args)

        @JvmStatic
        fun copyWith(opcode: Int, vararg args: Any?): Any? = when (opcode % (0xCF39C92E.toInt() xor SeedProvider.getIntKey())) {
            // For mask 0x21, label and iconUrl come from item and the other four values from the
            // arguments.
            16 -> {
                // args[0] is the source entry; the next six arguments are candidate values in
                // constructor order, and args[7] is the mask.
                val item = args[0] as MenuItem2
                val label = args[1] as String?
                val url = args[2] as String?
                val param = args[3] as String?
                val sessionFlg = args[4] as Boolean
                val type = args[5] as CardMenuType?
                val iconUrl = args[6] as String?
                val mask = args[7] as Int
                // マスクのビットが立っている項目は元の値を使う
                item.dispatch(
                    180199,
                    if (mask and 1 != 0) item.label else label,
                    if (mask and 2 != 0) item.url else url,
                    if (mask and 4 != 0) item.param else param,
                    if (mask and 8 != 0) item.sessionFlg else sessionFlg,
                    if (mask and 0x10 != 0) item.type else type,
                    if (mask and 0x20 != 0) item.iconUrl else iconUrl
                ) as MenuItem2
            }
            else -> null
        }
    }
}
