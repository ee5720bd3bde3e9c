/*
 * Empty class whose marker-taking constructor ignores its argument.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHolderTwo() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
