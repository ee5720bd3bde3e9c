/*
 * Holds a string key and an object value in final public fields that the constructor sets once.
 */
package app.core;

public class KeyValuePair {
    final public String key;
    final public Object value;
    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
