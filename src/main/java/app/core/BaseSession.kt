/*
 * Abstract session type that joins ThrowableHandler2 with Marker10 and adds no members.
 */
package app.core

abstract class BaseSession : ThrowableHandler2(), Marker10
