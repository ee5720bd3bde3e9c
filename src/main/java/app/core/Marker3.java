package app.core;

public interface Marker3 {
}
