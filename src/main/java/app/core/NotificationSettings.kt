/*
 * Maps Notification preference toggles to user attributes, with true sent as 1 and false as 0, and
 * pushes them through UserAttributes.update. When no callback is passed, each call creates a new
 * tracker instance. applyAll sends one entry per Notification value, applyToggle sends a single
 * pair, and applyAttribute sends one string read by reflection from an AttributeSource. dispatch
 * and dispatchStatic route integer codes to resetChannels and applyAll. Some texts, including a
 * date pattern, a class name and a method name, are rebuilt at runtime by shifting each char with
 * a key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.welnolia.cardapp.data.AppPrefs
import jp.co.welnolia.cardapp.model.domain.Notification
import kotlin.collections.n0

object NotificationSettings {
    const val ENABLED = 1
    const val DISABLED = 0

    @JvmField
    val TAG: String = TextCodec.decode("",
            (BitSource.nextInt() xor 0x159f).toShort(),
            (BitSource.nextInt() xor 0x24b9).toShort())

    /**
     * Each pattern char is shifted by the key, its index and an offset from CharCodec. Locale.US
     * keeps the formatted output independent of the device locale.
     */
    @JvmField
    val DATE_FORMAT: SimpleDateFormat = run {
        val encoded = ""
        val key = (SeedSource.get() xor 0xffffb7bf.toInt()).toShort()
        val chars = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val code = CharCodec.forCode(c)
            chars[i] = code.shift(key + i + code.offset(c))
            i++
        }
        SimpleDateFormat(String(chars, 0, i), Locale.US)
    }

    // The dispatch forms CardApplication calls: 1 resets the channels; static 8 applies all toggles (mask bit 2: default tracker).
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // Acts only when the code modulo the mask from DispatchKey is 1. Any other code has no
        // effect, and the method always returns null.
        if (code % (0xcf39c92e.toInt() xor DispatchKey.value()) == 1) resetChannels(args[0] as Context)
        return null
    }

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
        // At remainder 8, args[3] is a bit mask. If bit 2 is set (for example mask 3), applyAll
        // uses its default tracker and args[2] is ignored; otherwise (for example mask 1) args[2]
        // is the callback.
        if (code % (0xcf39c92e.toInt() xor DispatchKey.value()) == 8) {
            val settings = args[0] as NotificationSettings
            if ((args[3] as Int) and 2 != 0) settings.applyAll(args[1] as AppPrefs) else settings.applyAll(args[1] as AppPrefs, args[2] as UserAttributes.Callback?)
        }
        return null
    }

    private fun apply(enabled: Boolean): Int {
        return if(enabled) ENABLED else DISABLED
    }

    fun resetChannels(context: Context) {
        // Notification channels exist only from API 26, so earlier versions return without doing
        // anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val manager = context.getSystemService(StringCodec.decode("",
                (SaltSource.get() xor 0xfffff05b.toInt()).toShort(),
                (SaltSource.get() xor 0xfffff614.toInt()).toShort())) as? NotificationManager
        // The as? cast yields null when the service is not a NotificationManager, and then nothing
        // is dispatched.
        if (manager != null) {
            val key = (SeedSource.get() xor 0x35b7).toShort()
            val encoded = ""
            val chars = IntArray(encoded.length)
            val cursor = CharCursor(encoded)
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val code = CharCodec.forCode(c)
                val offset = code.offset(c)
                val table = KeyTable.KEYS
                // This loop also mixes in a KeyTable entry chosen by i % table.size, so the table
                // repeats when the text is longer than the table.
                chars[i] = code.shift((table[i % table.size].toInt() xor (key + key + i)) + offset)
                i++
            }
            NotificationHelper2.dispatchStatic(26279, manager, String(chars, 0, i))
        }
    }

    /**
     * LinkedHashMap keeps the enum order. If two values share an attrName, the later value
     * overwrites the earlier one, because the name is the map key.
     */
    fun applyAll(prefs: AppPrefs, tracker: Tracker? = null) {
        val notifications = Notification.values()
        val capacity = MathOps.dispatch(180202, mapCapacity(notifications.size), 16) as Int
        val map: MutableMap<Any?, Any?> = LinkedHashMap(capacity)
        for (notification in notifications) {
            val attrName = notification.attrName
            val value = apply(notification.load(prefs))
            val pair = KeyValuePair(attrName, value)
            map[pair.key] = pair.value
        }
        UserAttributes.update(map.toMap(), tracker ?: ReceiverTracker())
    }

    /**
     * Only Boolean values are converted. For example, true becomes 1, while any other value, such
     * as a String, is sent unchanged.
     */
    fun applyToggle(notification: Notification, value: Any, tracker: Tracker? = null) {
        var attrValue = value
        val enabled = attrValue as? Boolean
        if (enabled != null) {
            attrValue = apply(enabled)
        }
        UserAttributes.update(n0.l(KeyValuePair(notification.attrName, attrValue)), tracker ?: KotlinTrackerImp())
    }

    fun applyAttribute(source: AttributeSource, tracker: Tracker? = null) {
        val key = (ShiftSource.get() xor 0x25b9).toShort()
        val encoded = ""
        val chars = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val code = CharCodec.forCode(c)
            chars[i] = code.shift(key + key + i + code.offset(c))
            i++
        }
        val sourceClass = Class.forName(String(chars, 0, i))
        // Value read reflectively from the source object
        val method = sourceClass.getMethod(LabelCodec.decode("", (MaskSource.get() xor 0x3a6e).toShort()))
        // An InvocationTargetException is unwrapped, so callers see the invoked method's own
        // exception. A null cause would throw a NullPointerException instead.
        val result = try {
            method.isAccessible = true
            method.invoke(source)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A non-String result fails this cast with a ClassCastException. A null result is sent as
        // a null value.
        val attrValue = result as String?
        UserAttributes.update(n0.e(KeyValuePairs.of(NameCodec.decode("",
                (SeedSource.get() xor 0x65c2).toShort(),
                (SeedSource.get() xor 0x4ea1).toShort()), attrValue)), tracker ?: AttributeTracker())
    }
}

// The push SDK's answer callback, as this file names it.
private typealias Tracker = UserAttributes.Callback
