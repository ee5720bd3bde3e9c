/*
 * Wraps observeOn so that a Flow delivers on the main scheduler, with default error-delay and
 * buffer-size values.
 */
package jp.co.welnolia.cardapp.extensions

import app.core.Flow
import app.core.MainScheduler

internal fun <T> Flow<T>.observeOnMainThread(delayError: Boolean = false, bufferSize: Int = Flow.bufferSize()): Flow<T> =
    observeOn(MainScheduler.scheduler(), delayError, bufferSize)
