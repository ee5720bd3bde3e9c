/*
 * Declares a five-parameter function type with a covariant result R, built on ResultCallback5.
 */
package app.core

interface Function5<P1, P2, P3, P4, P5, out R> : ResultCallback5<R>
