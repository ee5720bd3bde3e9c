package app.core

/**
 * The passcode entry as the screen shows it (StreamListener.onResult, StateSink.setResultHandler):
 * how many digits are in (the filled dots) and whether the action key shows.
 */
class VersionNumbers(val enteredDigits: Int, val isActionKeyVisible: Boolean)

typealias PinStatus = VersionNumbers
