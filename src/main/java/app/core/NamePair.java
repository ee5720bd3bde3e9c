/*
 * Immutable key and value pair; the three-argument constructor ignores its marker.
 */
package app.core;

public class NamePair {

    public final String key;
    public final String value;

    public NamePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public NamePair(String key, String value, AccessMarker marker) {
        this(key, value);
    }
}
