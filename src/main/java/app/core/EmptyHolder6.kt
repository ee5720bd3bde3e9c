/*
 * Declares an empty class that has no members or state.
 */
package app.core

class EmptyHolder6
