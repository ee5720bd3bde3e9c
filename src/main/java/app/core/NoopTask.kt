/*
 * Subclasses NoHolder2 and adds no members or overrides.
 */
package app.core

class NoopTask : NoHolder2()
