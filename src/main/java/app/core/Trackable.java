/*
 * Joins the TemporalAccessor and DateAdjuster types into one type without adding members.
 */
package app.core;

public interface Trackable
extends TemporalAccessor,
DateAdjuster {
}
