/*
 * Abstract ResourceLabel that also implements ViewMarker, leaving dispatch to ResourceLabel.
 */
package app.core

abstract class BaseItem : ResourceLabel(), ViewMarker {
    override fun dispatch(id: Int, vararg args: Any?): Any? = super.dispatch(id, *args)
}
