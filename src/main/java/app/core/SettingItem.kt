package app.core

import jp.co.welnolia.cardapp.R

// The settings list's rows under SettingsFragment's names: a row with a switch is a ScopedHandle (its text 244 or
// 3388, checked 2215, enabled 3335), tapped it reaches the fragment's code 203.
typealias SettingItem = ScopedHandle
typealias NotificationSettingItem = NotificationItem
typealias BiometricSettingItem = BiometricAuthState
typealias PasscodeSettingItem = BiometricHint
typealias FontSizeEntry = FontSizeOption
// A choice row with a text (Labelled; CardAdapterDelegate2 shows it, a tap reaches the fragment's code 409).
typealias PositiveLabel = Labelled

/** The passcode lock row: on when a passcode is set (a tap turns it off through the lock screen, or sets one). */
class BiometricHint(val checked: Boolean) : ScopedHandle {
    val labelResId = R.string.setting_passcode

    override fun dispatch(i: Int, vararg args: Any?): Any? =
        when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            244 -> labelResId
            2215 -> checked
            3335 -> true
            3388 -> ScopedHandles.dispatch(157669, this) as String?
            else -> null
        }
}

/** The note under the passcode row (a text row, ItemHeaderBinding's codes: title 244, subtitle 295). */
class InstructionItem(val passcodeSet: Boolean) : Dispatcher21 {
    override fun dispatch(hash: Int, vararg a: Any?): Any? =
        when (hash % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            244 -> R.string.setting_passcode
            295 -> R.string.setting_passcode_note
            else -> null
        }
}

/** The default members of a row (ScopedHandle, SelectableOption): no text of its own (codes 1 and 3), so the binding
 * shows the row's string resource instead. */
object ScopedHandles {
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? = null
}

typealias StateFormatter = ScopedHandles
typealias SelectableOptionDefaults = ScopedHandles
