package jp.co.welnolia.cardapp.model.domain

/**
 * The channel a card last logged in through (the API's LOGIN_CH), shown by its text resource and
 * found by ChannelResolver from the API's values. The API's channel codes are not in the tree, so
 * no channel is declared: every card shows as having none (R.string.login_channel_none).
 */
enum class LoginChannel(val textRes: Int, val apiValues: List<String>) {
    ;
}
