/*
 * An open subclass of MenuHost that adds no members of its own.
 */
package app.core

open class ResponseBodyBase : MenuHost()
