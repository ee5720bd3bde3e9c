/*
 * Holds text helpers picked by an int code reduced modulo a key-derived value. One tests whether
 * two character sequences differ, and the other updates a TextView only when its text would
 * change. Unmatched codes return null.
 */
package app.core;

import android.text.Spanned;
import android.widget.TextView;

public class TextHelper {
    public static Object dispatch(int a, Object... b) {
        Boolean result = null;
        // Case 1 yields a Boolean; case 2 and unmatched codes yield null.
        switch (a % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                // True when the two sequences differ in nullness, length or any character.
                CharSequence first = (CharSequence) b[0];
                CharSequence second = (CharSequence) b[1];
                boolean differs = true;
                if ((first == null ? 1 : 0) == (second == null ? 1 : 0)) {
                    if (first == null) {
                        differs = false;
                    } else {
                        int length = first.length();
                        if (length == second.length()) {
                            int index = 0;
                            while (true) {
                                // Reaching the end with every character matching is the only way
                                // differs is cleared when both sequences are non-null.
                                if (index >= length) {
                                    differs = false;
                                    break;
                                }
                                if (first.charAt(index) != second.charAt(index)) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                }
                result = differs;
                break;
            }
            case 2: {
                TextView v = (TextView) b[0];
                CharSequence newContent = (CharSequence) b[1];
                CharSequence existing = v.getText();
                // The same object, or null against an empty view, means nothing changes, so
                // setText is skipped.
                if (newContent == existing) {
                    break;
                }
                if (newContent == null && existing.length() == 0) {
                    break;
                }
                // Spanned text is compared with equals so that span differences count. Plain text
                // goes through the int-coded comparison, and setText runs only when that reports
                // true.
                if (newContent instanceof Spanned) {
                    if (!newContent.equals(existing)) {
                        v.setText(newContent);
                    }
                } else if (((Boolean) dispatch(255273, newContent, existing)).booleanValue()) {
                    v.setText(newContent);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static Object invokeStatic(int a, Object... b) {
        return dispatch(a, b);
    }
}
