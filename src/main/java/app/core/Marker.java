/*
 * Declares no members, so implementing it adds only a type relationship.
 */
package app.core;

public abstract interface Marker {
}
