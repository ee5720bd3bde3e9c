/*
 * Declares an empty abstract base type with no members or state.
 */
package app.core

abstract class AbstractEntry
