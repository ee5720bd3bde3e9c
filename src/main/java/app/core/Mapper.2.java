package app.core;

/** Function from an input of type {@code I} to an output of type {@code O}. */
public interface Mapper<I, O> {
  public abstract Object dispatch(int i, Object... objArr);

  /** Maps the input to the output. */
  O apply(I i);
}
