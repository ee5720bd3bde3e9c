/*
 * An empty class; the marker constructor ignores its argument and delegates.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class BlankCompanion() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
