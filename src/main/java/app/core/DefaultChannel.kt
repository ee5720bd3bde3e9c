/*
 * A single shared instance of AbstractDefaults that adds no members of its own.
 */
package app.core

object DefaultChannel : AbstractDefaults()
{

}
