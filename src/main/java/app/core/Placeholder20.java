/*
 * Class holding only an empty static init method, so calling init runs no code of its own.
 */
package app.core;

public class Placeholder20 {
    public static void init() {
    }

}
