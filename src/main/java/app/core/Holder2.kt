/*
 * Holder2 is a single shared object whose only declared supertype is Persistable.
 */
package app.core

object Holder2 : Persistable
