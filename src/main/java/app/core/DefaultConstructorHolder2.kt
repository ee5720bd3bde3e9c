/*
 * Empty class whose marker-taking constructor ignores its argument.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHolder2() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
