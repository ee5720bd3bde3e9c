package app.core;

public class KeyValuePair {
    final public String key;
    final public String value;
    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
