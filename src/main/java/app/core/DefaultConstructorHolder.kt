/*
 * Declares an empty class with only its default constructor.
 */
package app.core

class DefaultConstructorHolder
