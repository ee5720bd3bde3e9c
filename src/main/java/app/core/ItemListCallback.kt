/*
 * Turns a parsed JSON map into PushMessage entries and reports them to a ResultCallback4. The
 * message list is read under a decoded key. Each element that is a map with a date string becomes
 * an unread PushMessage, and any other element is dropped. MTC sends one remainder to onMapParsed
 * and another to the callback's onFailure, and defers the rest to JsonMapHandler.
 */
package app.core

class ItemListCallback(
    val callback: ResultCallback4<List<PushMessage>>
) : JsonMapHandler() {

    override fun onMapParsed(map: Map<String, Any?>?) {
        val response = map
        val messagesList = response?.get(
            FieldNameStrings.decodeScrambled(
                "",
                (TextSeed.value() xor 0x7063).toShort(),
                (TextSeed.value() xor 0x5111).toShort()
            )
        ) as? List<*>
        // A null map, or a missing or non-list entry, still reports success with an empty list.
        if (messagesList == null) {
            callback.onSuccess(emptyList<PushMessage>())
            return
        }
        val entities = mutableListOf<PushMessage>()
        for (messageData in messagesList) {
            val messageMap = messageData as? Map<*, *>
            var entity: PushMessage? = null
            if (messageMap != null) {
                val idValue = messageMap[ByteScanner.decodeChars("", (OffsetSeed.value() xor 0xffffed19.toInt()).toShort())]
                // A non-Int id becomes the text "null", because toString is called on the nullable
                // cast.
                val idString = (idValue as? Int).toString()

                val dateValue = messageMap.get(
                    AppUtils.decodeText(
                        "",
                        (KeySeed.value() xor 0x67bc).toShort(),
                        (KeySeed.value() xor 0x63dc).toShort()
                    )
                ) as? String
                // A missing date string leaves formattedDate null and skips the message; otherwise
                // the parsed value becomes sentAt.
                val formattedDate = dateValue?.let { NotificationSettings.INPUT_DATE_FORMAT.parse(it) }
                if (formattedDate != null) {
                    // Decodes the lookup key code point by code point
                    val keyMask = (MaskSeed.value() xor 0x4479).toShort().toInt()
                    val keyStep = (MaskSeed.value() xor 0x1d74).toShort().toInt()
                    val keyCodePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var keyLength = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        // Each code point is shifted by its index times keyStep XORed with
                        // keyMask, so the same character maps differently at different positions.
                        keyCodePoints[keyLength] = codec.fromValue((keyLength * keyStep xor keyMask) + codec.toValue(codePoint))
                        keyLength++
                    }
                    // Title and content are optional. A non-string value becomes null without
                    // rejecting the entry.
                    val title = messageMap[String(keyCodePoints, 0, keyLength)] as? String
                    val content = messageMap[StringHelper.transformString("", (KeySeed.value() xor 0x241a).toShort())] as? String
                    entity = PushMessage(
                        id = idString,
                        title = title,
                        content = content,
                        isRead = false,
                        sentAt = formattedDate
                    )
                }
            }
            if (entity != null) {
                entities.add(entity)
            }
        }
        // Success is reported once, after every element is examined, even when all of them were
        // skipped.
        callback.onSuccess(entities)
    }

    override fun MTC(action: Int, vararg params: Any?): Any? {
        when (action % (0xCF39C92E.toInt() xor DispatchKey.value())) {
            1 -> onMapParsed(params[0] as Map<String, Any?>?)
            947 -> callback.onFailure(params[0] as RequestException)
            else -> return super.MTC(action % (0xCF39C92E.toInt() xor DispatchKey.value()), * params)
        }
        return null
    }
}
