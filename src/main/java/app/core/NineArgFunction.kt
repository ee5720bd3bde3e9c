/*
 * Generic interface with nine parameter types and a result R; it extends LifecycleOwner<R> and
 * adds nothing.
 */
package app.core

interface NineArgFunction<P1 : Any?, P2 : Any?, P3 : Any?, P4 : Any?, P5 : Any?, P6 : Any?, P7 : Any?, P8 : Any?, P9 : Any?, R : Any?> : LifecycleOwner<R>
