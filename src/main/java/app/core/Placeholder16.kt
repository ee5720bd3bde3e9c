/*
 * Declares a class with no constructor parameters, members or behavior at all.
 */
package app.core

class Placeholder16
