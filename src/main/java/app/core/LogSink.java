package app.core;

/**
 * Besides write, any other operation goes through invoke with an int op and varargs.
 */
public interface LogSink
{
   void write(final String message);
   Object invoke(int op, Object... args);

   /** The platform's log (code 1: level, message, throwable). */
   static Object callStatic(int op, Object... args) {
      return PlatformLog.INSTANCE.dispatch(op, args);
   }
}
