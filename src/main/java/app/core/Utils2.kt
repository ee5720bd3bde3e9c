/*
 * Declares the class Utils2, which has no members.
 */
package app.core

class Utils2
