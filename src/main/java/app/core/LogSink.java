package app.core;

/**
 * Besides write, any other operation goes through invoke with an int op and varargs.
 */
public interface LogSink
{
   void write(final String message);
   Object invoke(int op, Object... args);
}
