package app.core

import android.view.View

object ViewTagUtil {
    fun tagView(view: View, target: SavedStateOwner?) {
        view.setTag(ViewTagKeys.OWNER, target)
    }

    // Routes an obfuscated member index to the matching member.
    @JvmStatic
    fun dispatch(methodId: Int, vararg args: Any?): Any? {
        when (methodId % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            1 -> tagView(args[0] as View, args[1] as SavedStateOwner?)
        }
        return null
    }
}
