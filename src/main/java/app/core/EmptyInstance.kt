/*
 * Singleton subclass of InstanceBase that declares no members of its own.
 */
package app.core

object EmptyInstance : InstanceBase()
