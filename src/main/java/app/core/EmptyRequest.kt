/*
 * Singleton subclass of AbstractBase2, built with null and adding no members.
 */
package app.core

object EmptyRequest : AbstractBase2(null)
