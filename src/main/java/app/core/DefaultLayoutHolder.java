/*
 * Declares a final subtype of BaseResult that adds no members.
 */
package app.core;

public final class DefaultLayoutHolder extends BaseResult {
}
