/*
 * Declares an empty final class with no members or constructor parameters.
 */
package app.core

class Defaults16
