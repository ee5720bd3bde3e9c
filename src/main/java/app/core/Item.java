package app.core;

/** A stored record that RequestDispatcher sends in a list: its JSON text. */
public class Item {
    public String json;
}
