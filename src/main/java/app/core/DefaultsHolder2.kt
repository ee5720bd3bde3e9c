/*
 * Empty class; the marker constructor ignores its argument and delegates.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultsHolder2() {

  constructor(marker: DefaultConstructorMarker?) : this()
}
