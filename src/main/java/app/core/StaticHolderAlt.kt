/*
 * Empty class; its marker constructor ignores the marker and calls the no-argument one.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class StaticHolderAlt() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
