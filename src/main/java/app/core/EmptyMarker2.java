/*
 * A Marker implementation that adds no members or behaviour of its own.
 */
package app.core;

public final class EmptyMarker2 implements Marker {}
