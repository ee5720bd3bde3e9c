// Stand-in for org.threeten.bp.format.ResolverStyle (ThreeTenBP): how strictly the date resolver copies in app.core
// resolve parsed fields.
package org.threeten.bp.format;

public enum ResolverStyle {
    STRICT,
    SMART,
    LENIENT
}
