/*
 * Models a three-part version whose major, minor and patch each take one byte of an Int called
 * packed. Ordering, equality and hashing all work on that packed value, so two versions are equal
 * exactly when their parts match. Every operation goes through one key-dependent selector in
 * dispatchImpl. CURRENT is loaded from ConstantPool when the companion object is initialised.
 */
package app.core

class Version2 @JvmOverloads()
constructor(val major: Int, val minor: Int, val patch: Int = 0) : Comparable<Version2> {

    override fun toString(): String = dispatch(367276) as String
    override operator fun compareTo(other: Version2): Int = dispatch(19567, other) as Int
    /**
     * This is computed during construction, but the packing case reads only its arguments and not
     * fields, so it does not depend on initialisation order.
     */
    val packed : Int = dispatch(18775, major, minor, patch) as Int

    override fun equals(other: Any?): Boolean = dispatch(34759, other) as Boolean
    override fun hashCode(): Int = dispatch(332145) as Int

    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        when (id % (0xCF39C92E.toInt() xor ConfigFlags.getIntKey())) {
            // Parts are joined without separators, so versions 1.23.4 and 12.3.4 both print as
            // "1234".
            3138 -> return "$major$minor$patch"
            797 -> return dispatch(195209, args[0] as Version2) as Int
            1 -> {
                val other = args[0] as Version2
                // Packed values lie between 0 and 0xFFFFFF, so this subtraction cannot overflow.
                // For example, 1.2.0 packs to 66048 and 1.1.0 packs to 65792, so the result is
                // 256.
                return packed - other.packed
            }
            1793 -> return packed

            973 -> {
                val other = args[0]
                // Only the packed value is compared, so the result matches comparing all three
                // parts.
                return this === other || (other is Version2
                        && packed == other.packed)
            }

            5 -> {
                val major = args[0] as Int
                val minor = args[1] as Int
                val patch = args[2] as Int

                // Each part has to fit into one byte of the packed value
                if (!((IntBounds(0, 255).dispatch(289059, major) as Boolean)
                                && (IntBounds(0, 255).dispatch(135145, minor) as Boolean)
                                && (IntBounds(0, 255).dispatch(26279, patch) as Boolean))) {
                    // The exception is thrown before packing, so no Version2 exists with a part
                    // outside 0..255.
                    throw IllegalArgumentException(
                            StringDecoder.decode("", (MessageSeed.value() xor 0xfffffdb3.toInt()).toShort()) + "$major$minor$patch")
                }

                // For example, 2.5.1 packs as 131072 + 1280 + 1 = 132353.
                return (major shl 16) + (minor shl 8) + patch
            }

            else -> return null
        }
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = dispatchImpl(id, *args)

    companion object {
        @JvmField
        val CURRENT: Version2 = ConstantPool.lookup(63821) as Version2
    }

}
