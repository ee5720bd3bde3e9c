/*
 * Returns the first LoginChannel, in declaration order, whose apiValues contains the key, or null
 * if none does.
 */
package app.core

import jp.co.welnolia.cardapp.model.domain.LoginChannel

class ChannelResolver {
    fun findChannel(key: String): LoginChannel? {
        return LoginChannel.values().find { channel ->
            key in channel.apiValues
        }
    }
}
