/*
 * Contract for an object that adjusts a TemporalStep and returns the result, with an
 * operation-code entry point.
 */
package app.core;

public interface DateAdjuster {
  Object invoke(int operation, Object... args);

  TemporalStep adjustInto(TemporalStep temporal);
}
