/*
 * Declares a six-parameter function type with no members beyond ResultCallback5.
 */
package app.core

interface SixArgFunction<in P1, in P2, in P3, in P4, in P5, in P6, out R> : ResultCallback5<R>
