/*
 * Builds two NamedToken keys once, when the object is first initialised, by shifting each code
 * point of a source string by amounts derived from ConfigUtil and SecureRandomSource; it also
 * unwraps ValueBox states.
 */
package app.core

/**
 * 定数クラス
 */
object Constants4 {
    val primaryKey: Any

    val secondaryKey: Any

    init {
        // 文字列を復元する
        val shift = (ConfigUtil.mainClassHash() xor 0x772D).toShort().toInt()
        val offset = (ConfigUtil.mainClassHash() xor 0x6BE9).toShort().toInt()
        // The array is sized by the source's UTF-16 length, which is never less than its code
        // point count, and only the first count entries are used.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.forChar(code)
            codes[count] = codec.fromValue(codec.toValue(code) - (shift + count) + offset)
            count++
        }
        primaryKey = NamedToken(String(codes, 0, count))

        // 文字列を復元する
        val base = (SecureRandomSource.nextInt2() xor 0x4059).toShort().toInt()
        val step = (SecureRandomSource.nextInt2() xor 0x457F).toShort().toInt()
        val codes2 = IntArray("".length)
        val reader2 = CodePointReader("")
        var count2 = 0
        while (reader2.hasNext()) {
            val code = reader2.next()
            val codec = CharCodec.forChar(code)
            // Unlike primaryKey, the adjustment here is added, and it varies per index as
            // index*step xor base.
            codes2[count2] = codec.fromValue((count2 * step xor base) + codec.toValue(code))
            count2++
        }
        secondaryKey = NamedToken(String(codes2, 0, count2))
    }

    /**
     * ValueBoxであれば中身を、中身がない場合やValueBoxでない場合はBoxedStateとして返す
     */
    fun unbox(state: Any?): Any? = (state as? ValueBox)?.value ?: state as BoxedState?
}
