/*
 * Holds two ConfigValue constants, each created once by ConfigValue.staticDispatch with code 71340
 * from decoded text when the object is first used. Because of @JvmField, they are exposed as plain
 * static fields.
 */
package app.core

object Defaults8 {
    @JvmField
    val PRIMARY_CONFIG = ConfigValue.staticDispatch(
        71340,
        PairedText.decode(
            "", (SaltSource.value() xor 0x7c0).toShort(), (SaltSource.value() xor 0x6ff7).toShort()
        )
    ) as ConfigValue

    @JvmField
    val SECONDARY_CONFIG = ConfigValue.staticDispatch(
        71340,
        MaskedText.decode(
            "",
            (MaskSource.value() xor 0xffffacdf.toInt()).toShort(),
            (MaskSource.value() xor 0xffffa5e6.toInt()).toShort()
        )
    ) as ConfigValue
}
