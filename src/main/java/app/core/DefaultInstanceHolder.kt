/*
 * Singleton implementing Persistable that adds no members of its own.
 */
package app.core

object DefaultInstanceHolder : Persistable
