/*
 * Abstract contract: subclasses take title and message text with an int id, a ValueHolder, cancel,
 * and raw opcode dispatch.
 */
package app.core;

public abstract class ProgressSink {
   public abstract Object dispatch(int opcode, Object... args);

   public abstract void setMessage(int id, CharSequence text);

   public abstract void cancel();

   public abstract void setTitle(int id, CharSequence text);

   public abstract void setValue(ValueHolder value);
}
