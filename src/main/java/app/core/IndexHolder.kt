/*
 * Carries a single integer index, exposed to Java callers as a plain field.
 */
package app.core

class IndexHolder(
    @JvmField val index: Int
)
