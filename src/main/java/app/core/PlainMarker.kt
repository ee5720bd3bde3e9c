/*
 * Declares an empty marker interface; implementers gain no members.
 */
package app.core

interface PlainMarker
