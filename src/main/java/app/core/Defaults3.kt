/*
 * Declares Defaults3 as an empty class with no members or behavior.
 */
package app.core

class Defaults3
