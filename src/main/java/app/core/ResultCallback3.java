package app.core;

public interface ResultCallback3<T> {
  public void onResponse(Subscription2<T> call, Validated<T> response);

  public void onFailure(Subscription2<T> call, Throwable t);

  public Object invoke(int opcode, Object... args);
}
