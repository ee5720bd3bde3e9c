/*
 * Open class with no members, usable only as a supertype or marker.
 */
package app.core

open class Placeholder4
