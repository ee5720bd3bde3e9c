/*
 * Marker interface typed by R with no members.
 */
package app.core

interface ResultCallback5<R>
