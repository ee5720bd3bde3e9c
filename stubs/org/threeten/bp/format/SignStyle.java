// Stand-in for org.threeten.bp.format.SignStyle (ThreeTenBP): how the formatter copies in app.core print and parse a
// number's sign.
package org.threeten.bp.format;

public enum SignStyle {
    NORMAL,
    ALWAYS,
    NEVER,
    NOT_NEGATIVE,
    EXCEEDS_PAD
}
