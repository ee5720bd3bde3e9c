/*
 * Holds no state; the marker constructor just delegates to the no-argument constructor.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class Defaults13() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
