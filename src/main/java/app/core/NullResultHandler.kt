/*
 * ValueMap whose lookup gives null for every key.
 */
package app.core

internal object NullResultHandler : ValueMap() {
    override fun <T> getValue(key: SlotMarker<T>): T? {
        return null
    }

}
