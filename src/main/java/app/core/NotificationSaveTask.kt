/*
 * When parsing succeeds, saves the notification into the AppPrefs taken from store, using the
 * persist flag. It then loads a class by a decoded name, finds a no-argument method by a decoded
 * name and invokes it on store. When parsing fails, it calls store's CompletionListener if one is
 * set. Both paths run through route with a seed-reduced opcode, and other codes go to the
 * superclass.
 */
package app.core

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import jp.co.welnolia.cardapp.data.AppPrefs
import jp.co.welnolia.cardapp.model.domain.Notification

class NotificationSaveTask(
    private val notification: Notification,
    private val store: PreferenceStore,
    private val persist: Boolean,
) : JsonParsingTask() {

    private fun route(arg1: Int, vararg arg2: Any?): Any? {
        val reduced = arg1 % (0xcf39c92e.toInt() xor SeedProvider.seed())
        when (reduced) {
            1 -> {
                arg2[0] as Map<*, *>?
                notification.save(PreferenceStore.dispatchStatic(322852, store) as AppPrefs, persist)
                // 保存後に名前で探したメソッドを呼び出す
                val storeClass = Class.forName(StringDecoder.decode("", (SaltSource.value() xor 0x26ef).toShort()))
                // A missing class or method throws here uncaught, after the save has already
                // happened.
                val method: Method = storeClass.getMethod(
                    PairKeyDecoder.unmask(
                        "",
                        (OffsetSource.value() xor 0x7819).toShort(),
                        (OffsetSource.value() xor 0x2a6e).toShort()
                    )
                )
                // The method's own exception is unwrapped from InvocationTargetException and
                // rethrown. If there is no cause, the assertion throws instead.
                try {
                    method.isAccessible = true
                    method.invoke(store)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
            947 -> {
                arg2[0] as ParseFailure?
                val listener = PreferenceStore.dispatchStatic(30041, store) as CompletionListener?
                listener?.onComplete()
            }
            else -> return super.dispatch(reduced, *arg2)
        }
        return null
    }

    override fun dispatch(arg1: Int, vararg arg2: Any?): Any? = route(arg1, *arg2)

    override fun onParsed(result: Map<String, Any?>) {
        route(292813, result)
    }

}
