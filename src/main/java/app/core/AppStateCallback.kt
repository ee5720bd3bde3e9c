package app.core

import android.app.Activity

// On launch or return to the foreground, opens the launch gate over a screen that asks for it (CardApplication 13, 14).
class AppStateCallback(private val app: CardApplication) : Dispatcher24 {
    override fun dispatch(op: Int, vararg args: Any?): Any? {
        if (op % (0xcf39c92e.toInt() xor DispatchKey.value()) == 2089) {
            val activity = args[1] as Activity
            if (CardApplication.dispatchStatic(345381, app, args[0], activity) == true) {
                CardApplication.dispatchStatic(356644, app, activity)
            }
        }
        return null
    }
}
