/*
 * Collects multipart parts and a body type, then builds a MultipartBody. invoke is the shared
 * entry point, and its numbered cases wrap headers and a frame into a part, append a part, build,
 * or set the type. Parts are kept in the order they are added. The root value comes from the
 * boundary, and the type starts as MultipartBody.DEFAULT_TYPE until it is replaced.
 */
package app.core

import java.util.UUID

class MultipartBuilder(boundary: String = UUID.randomUUID().toString()) {
  /**
   * The default boundary is a fresh random UUID, so two builders made without arguments get
   * different boundaries.
   */
  val root: DynamicObject = ByteString.Companion.invoke(180195, boundary) as DynamicObject
  var body: ByteSource2 = MultipartBody.DEFAULT_TYPE
  val parts: MutableList<DataHolder> = mutableListOf<DataHolder>()

  /**
   * A code that lands on none of the cases returns null instead of the builder.
   */
  fun invoke(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor DispatchKey.value())) {
    1 -> {
      val p0 = os[0] as Headers2?
      val p1 = os[1] as Frame
      // The headers may be null, and the new part goes through the append case, so both ways of
      // adding a part end up in the same list.
      invoke(108868, DataHolder.Companion.invoke(341615, p0, p1) as DataHolder)
      this
    }
    2 -> {
      val p0 = os[0] as DataHolder
      // Duplicates are not checked, so adding the same part twice stores it twice.
      parts += p0
      this
    }
    3 -> {
      // Building with no parts throws an IllegalStateException instead of producing an empty body.
      if (parts.isNotEmpty()) {
        MultipartBody(root, body, ByteMath.readOnlyCopy(parts))
      } else {
        // Decode the exception message
        val key = (CipherSeed.value() xor 0x315).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
          val c = reader.next()
          val codec = CharCodec.of(c)
          // Each code point is shifted by three times the key plus its position before the message
          // is assembled.
          codePoints[n] = codec.encode(key + key + key + n + codec.decode(c))
          n++
        }
        throw IllegalStateException(String(codePoints, 0, n))
      }
    }
    4 -> {
      val p0 = os[0] as ByteSource2
      // Decode the expected type name
      val key = (CipherSeed.value() xor 0x3172).toShort()
      val offset = (CipherSeed.value() xor 0x34a0).toShort()
      val codePoints = IntArray("".length)
      val reader = CodePointReader("")
      var n = 0
      while (reader.hasNext()) {
        val c = reader.next()
        val codec = CharCodec.of(c)
        // Each code point is shifted by the key plus its position, minus the offset.
        codePoints[n] = codec.encode(key + n + codec.decode(c) - offset)
        n++
      }
      // The type is accepted only if the string it reports equals the expected name; otherwise
      // require throws IllegalArgumentException, and its message ends with the rejected value.
      require(p0.invoke(304076) as String? == String(codePoints, 0, n)) {
        StringCipher.decrypt(
          "",
          (MaskSeed.value() xor 0xffffc77f.toInt()).toShort()
        ) + p0
      }
      // The stored type is replaced only after the check passes, so a rejected value leaves the
      // earlier type in place.
      body = p0
      this
    }
    else -> null
  }
}
