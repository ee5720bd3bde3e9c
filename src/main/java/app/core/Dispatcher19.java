package app.core;

/** A callback reached through dispatch codes (JsonParsingTask, JsonMapHandler, ExecutorCall's callback). */
public interface Dispatcher19 {
  Object dispatch(int op, Object... args);
}
