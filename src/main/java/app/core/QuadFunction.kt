/*
 * Adds four type parameters to ResultCallback5 of R and declares nothing else.
 */
package app.core

interface QuadFunction<P1, P2, P3, P4, R> : ResultCallback5<R>
