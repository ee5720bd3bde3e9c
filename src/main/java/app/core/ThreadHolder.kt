/*
 * Wraps a given Thread as a PAQ, exposing it through the overridden thread property.
 */
package app.core

import app.core.PAQ

internal class ThreadHolder(override val thread: Thread) : PAQ() {}
