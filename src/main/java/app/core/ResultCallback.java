/*
 * Callback contract: success with no value, failure with a Throwable, plus opcode dispatch.
 */
package app.core;

public interface ResultCallback {
   Object dispatch(int opcode, Object... args);

   void fail(Throwable error);

   void success();
}
