package jp.co.welnolia.cardapp.model.domain

/**
 * The channel a card's owner signed up through, found by the value the API sends (ChannelResolver) and shown by its text.
 * The tree names no channel, so none is declared: a card has no channel and shows `login_channel_none`.
 */
enum class LoginChannel(val textRes: Int, val apiValues: List<String>)
