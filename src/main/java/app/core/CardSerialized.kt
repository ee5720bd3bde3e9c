/*
 * Its call method handles a single selector by fetching a ConfigProvider statically and returning
 * an Int from it.
 */
package app.core

import java.io.Serializable

class CardSerialized : ConfigProvider(), Serializable {
    override fun call(i: Int, vararg os: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> return (ConfigProvider.callStatic(135150) as ConfigProvider).call(281551) as Int
        }
        return null
    }
}
