/*
 * Turns a date-time source into a value of type R.
 */
package app.core;

public interface ResponseConverter<R> {
    R convert(DateTimeSource accessor);

    Object dispatch(int code, Object... args);
}
