/*
 * Declares a final, empty subclass of BaseResult with no added members.
 */
package app.core;

public final class ZoneOffsetField extends BaseResult {
}
