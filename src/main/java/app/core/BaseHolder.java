package app.core;

/** The state of an operation: DefaultSpec (succeeded), Identity (in progress), ThrowableWrapper (failed). */
public abstract class BaseHolder {
}
