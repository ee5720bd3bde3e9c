/*
 * A singleton Source for NothingType that declares no members of its own.
 */
package app.core

object NothingSerializer : Source<NothingType> {

}
