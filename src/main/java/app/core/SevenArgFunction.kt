/*
 * A seven-parameter function type that extends ResultCallback5 over its result type R.
 */
package app.core

interface SevenArgFunction<P1, P2, P3, P4, P5, P6, P7, R> : ResultCallback5<R>
