/*
 * Collects the texts, string and color resource ids, cancel flag and target fragment for a
 * NotificationDialog, and turns them into that dialog. Every read, every write and the build step
 * go through one dispatch entry, which routes on an operation index. The build case resolves each
 * text by preferring the literal field over its resource id. It then packs the ten results into
 * key/value pairs and attaches the optional target fragment. The fields are public, so callers may
 * set them directly or through dispatch before building.
 */
package app.core

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import jp.co.welnolia.cardapp.R

/**
 * Holds the texts and resources used to build a [NotificationDialog].
 */
class AlertDialogParams {
    // The operation index selects the member that runs.
    private fun buildDialog(index: Int, vararg args: Any?): Any? {
        // The case is chosen by the remainder of the index divided by a value computed at run time
        // from SeedProvider's key, so callers must pass indexes that match that value. An index
        // with no matching case returns null.
        when (index % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                // The build case needs a Context as its first argument, and the cast throws if
                // another type is passed. The Context is used only to resolve resource ids.
                val context = args[0] as Context
                // A literal text always wins over its resource id, and the id is looked up only
                // when the text is null. If both are null the result stays null. For example,
                // titleText null with titleRes set gives context.getString(titleRes).
                val titleStr = titleText ?: titleRes?.let { context.getString(it) }
                val messageStr = messageText ?: messageRes?.let { context.getString(it) }
                val subtitleStr = subtitleText ?: subtitleRes?.let { context.getString(it) }
                val hintStr = hintText ?: hintRes?.let { context.getString(it) }
                val neutralStr = neutralText ?: neutralRes?.let { context.getString(it) }
                val negativeStr = negativeText ?: negativeRes?.let { context.getString(it) }
                val positiveStr = positiveText ?: positiveRes?.let { context.getString(it) }
                val linkStr = linkText ?: linkRes?.let { context.getString(it) }
                // The color is resolved the same way. Because buttonColorRes has a default color
                // resource, the color comes from that resource unless buttonColor is set or the id
                // is cleared.
                val color = buttonColor ?: buttonColorRes?.let { ContextCompat.getColor(context, it) }

                val dialog = NotificationDialog()
                // There is one slot per bundled value, and slots 0 through 9 are all filled below
                // before bundling.
                val pairs = arrayOfNulls<Pair<String, Any?>>(10)

                // The title key is built at run time. Each code point is turned into a value,
                // offset by a KeyTable entry xored with twice the shift plus the position, and
                // converted back into a code point.
                val titleKeyShift = (MaskProvider.getIntKey() xor 0xffff870e.toInt()).toShort()
                val titleKeyCodes = IntArray("".length)
                val titleKeyReader = CodePointReader("")
                var titleKeyLength = 0
                while (titleKeyReader.hasNext()) {
                    val codePoint = titleKeyReader.next()
                    val transform = CharTransform.forCodePoint(codePoint)
                    val value = transform.toValue(codePoint)
                    val keys = KeyTable.KEYS
                    titleKeyCodes[titleKeyLength] = transform.fromValue(
                        (keys[titleKeyLength % keys.size].toInt() xor (titleKeyShift + titleKeyShift + titleKeyLength)) + value
                    )
                    titleKeyLength++
                }
                pairs[0] = PairFactory.create(String(titleKeyCodes, 0, titleKeyLength), titleStr)

                // The message key uses the same per-code-point scheme but without KeyTable: it
                // adds the shift xored with the position.
                val messageKeyShift = (SaltProvider.getIntKey() xor 0x25fd).toShort()
                val messageKeyCodes = IntArray("".length)
                val messageKeyReader = CodePointReader("")
                var messageKeyLength = 0
                while (messageKeyReader.hasNext()) {
                    val codePoint = messageKeyReader.next()
                    val transform = CharTransform.forCodePoint(codePoint)
                    messageKeyCodes[messageKeyLength] = transform.fromValue(
                        (messageKeyShift.toInt() xor messageKeyLength) + transform.toValue(codePoint)
                    )
                    messageKeyLength++
                }
                pairs[1] = PairFactory.create(String(messageKeyCodes, 0, messageKeyLength), messageStr)

                // Slots 2 to 4 and 6 to 9 get their keys from decoder helpers. Each helper
                // receives one or two keys, each derived from a provider value xored with a
                // constant.
                pairs[2] = PairFactory.create(
                    MaskedTextDecoder.decodeWithKey("", (NonceProvider.getIntKey() xor 0xfb2).toShort()), subtitleStr
                )
                pairs[3] = PairFactory.create(
                    ScrambledTextDecoder.decodeWithKey("", (OffsetProvider.getIntKey() xor 0x14b0).toShort()), hintStr
                )
                pairs[4] = PairFactory.create(
                    ScrambledTextDecoder.decodeWithKeys(
                        "",
                        (OffsetProvider.getIntKey() xor 0x2d20).toShort(),
                        (OffsetProvider.getIntKey() xor 0xf14).toShort()
                    ),
                    neutralStr
                )

                // The negative-button key adds twice its shift plus the position to each value.
                val negativeKeyShift = (MaskProvider.getIntKey() xor 0xffffab8f.toInt()).toShort()
                val negativeKeyCodes = IntArray("".length)
                val negativeKeyReader = CodePointReader("")
                var negativeKeyLength = 0
                while (negativeKeyReader.hasNext()) {
                    val codePoint = negativeKeyReader.next()
                    val transform = CharTransform.forCodePoint(codePoint)
                    negativeKeyCodes[negativeKeyLength] = transform.fromValue(
                        negativeKeyShift + negativeKeyShift + negativeKeyLength + transform.toValue(codePoint)
                    )
                    negativeKeyLength++
                }
                pairs[5] = PairFactory.create(String(negativeKeyCodes, 0, negativeKeyLength), negativeStr)

                pairs[6] = PairFactory.create(
                    EncodedTextDecoder.decodeWithKey("", (SeedProvider.getIntKey() xor 0xffff8039.toInt()).toShort()),
                    positiveStr
                )
                pairs[7] = PairFactory.create(
                    ObscuredTextDecoder.decodeWithKeys(
                        "",
                        (MaskProvider.getIntKey() xor 0xffffcddb.toInt()).toShort(),
                        (MaskProvider.getIntKey() xor 0xffff9051.toInt()).toShort()
                    ),
                    linkStr
                )
                pairs[8] = PairFactory.create(
                    HiddenTextDecoder.decodeWithKeys(
                        "",
                        (ShiftProvider.getIntKey() xor 0x1f25).toShort(),
                        (ShiftProvider.getIntKey() xor 0x6412).toShort()
                    ),
                    color
                )
                // cancelable is non-null, so this slot always holds true or false, unlike the
                // nullable texts before it.
                val cancelableValue: Boolean = cancelable
                pairs[9] = PairFactory.create(
                    KeyedTextDecoder.decodeWithKey("", (PadProvider.getIntKey() xor 0xffffa94f.toInt()).toShort()),
                    cancelableValue
                )
                // All ten pairs become the fragment arguments, which the framework keeps when the
                // dialog fragment is recreated.
                dialog.arguments = Bundles.bundleOfPairs(pairs)
                // The target fragment is not bundled. It is attached here with request code 0, and
                // nothing is attached when it is null.
                targetFragment?.let { dialog.setTargetFragment(it, 0) }
                return dialog
            }
            // Cases 2 to 20 each return one field. Cases 21 to 39 each set one field from the
            // first argument, cast to that field's type, and return null.
            2 -> return positiveText
            3 -> return hintText
            4 -> return hintRes
            5 -> return positiveRes
            6 -> return subtitleText
            7 -> return subtitleRes
            8 -> return neutralText
            9 -> return neutralRes
            10 -> return linkText
            11 -> return linkRes
            12 -> return negativeText
            13 -> return negativeRes
            14 -> return buttonColor
            15 -> return buttonColorRes
            16 -> return cancelable
            17 -> return titleText
            18 -> return titleRes
            19 -> return messageText
            20 -> return messageRes
            21 -> {
                positiveText = args[0] as String?
                return null
            }
            22 -> {
                hintText = args[0] as String?
                return null
            }
            23 -> {
                hintRes = args[0] as Int?
                return null
            }
            24 -> {
                positiveRes = args[0] as Int?
                return null
            }
            25 -> {
                subtitleText = args[0] as String?
                return null
            }
            26 -> {
                subtitleRes = args[0] as Int?
                return null
            }
            27 -> {
                neutralText = args[0] as String?
                return null
            }
            28 -> {
                neutralRes = args[0] as Int?
                return null
            }
            29 -> {
                linkText = args[0] as String?
                return null
            }
            30 -> {
                linkRes = args[0] as Int?
                return null
            }
            31 -> {
                negativeText = args[0] as String?
                return null
            }
            32 -> {
                negativeRes = args[0] as Int?
                return null
            }
            33 -> {
                buttonColor = args[0] as Int?
                return null
            }
            34 -> {
                buttonColorRes = args[0] as Int?
                return null
            }
            35 -> {
                // Unlike the other setters, this cast is to a non-null Boolean, so passing null
                // throws.
                cancelable = args[0] as Boolean
                return null
            }
            36 -> {
                titleText = args[0] as String?
                return null
            }
            37 -> {
                titleRes = args[0] as Int?
                return null
            }
            38 -> {
                messageText = args[0] as String?
                return null
            }
            39 -> {
                messageRes = args[0] as Int?
                return null
            }
        }
        // This is reached only by indexes that match no case.
        return null
    }

    /**
     * This is the only public way into the cases above, and it forwards the arguments unchanged.
     */
    fun dispatch(index: Int, vararg args: Any?): Any? = buildDialog(index, *args)

    @JvmField var titleText: String? = null; @JvmField var titleRes: Int? = null
    @JvmField var messageText: String? = null; @JvmField var messageRes: Int? = null
    @JvmField var subtitleText: String? = null; @JvmField var subtitleRes: Int? = null
    @JvmField var hintText: String? = null; @JvmField var hintRes: Int? = null
    /**
     * The positive label defaults to a string resource, so it resolves to non-null unless both
     * positiveText and positiveRes are null.
     */
    @JvmField var positiveText: String? = null; @JvmField var positiveRes: Int? = R.string.dialog_ok
    @JvmField var negativeText: String? = null; @JvmField var negativeRes: Int? = null
    @JvmField var neutralText: String? = null; @JvmField var neutralRes: Int? = null
    @JvmField var linkText: String? = null; @JvmField var linkRes: Int? = null
    @JvmField var buttonColor: Int? = null; @JvmField var buttonColorRes: Int? = R.color.button_bg_green
    /**
     * This defaults to false and is bundled as it stands.
     */
    @JvmField var cancelable: Boolean = false
    @JvmField var targetFragment: Fragment? = null
}
