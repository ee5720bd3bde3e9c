// Stand-in for org.threeten.bp.format.TextStyle (ThreeTenBP): the text widths of the formatter copies in app.core.
package org.threeten.bp.format;

public enum TextStyle {
    FULL,
    FULL_STANDALONE,
    SHORT,
    SHORT_STANDALONE,
    NARROW,
    NARROW_STANDALONE
}
