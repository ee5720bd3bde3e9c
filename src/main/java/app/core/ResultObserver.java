/*
 * Forwards a typeface result to a TypefaceCallbackDispatcher. accept routes the value through
 * process, which casts it to TypefaceRef and passes it to the delegate's dispatch.
 */
package app.core;

public class ResultObserver implements ValueConsumer {

  public final TypefaceCallbackDispatcher delegate;


  public ResultObserver(final TypefaceCallbackDispatcher delegate) {
    this.delegate = delegate;
  }

  @Override
  public void accept(final Object typefaceCompatResult) {
    process(8030, typefaceCompatResult);
  }


  private Object process(int action, Object... args) {
      switch (action % (0xcf39c92e ^ ApiKeyHelper.keyVersion())) {
          case 1: {
              TypefaceRef typefaceCompatResult = (TypefaceRef) args[0];
              // A null result is replaced by a TypefaceRef built with -3, so the delegate never
              // receives null.
              TypefaceRef oreoResult = typefaceCompatResult == null
                  ? new TypefaceRef(-3) : typefaceCompatResult;
              delegate.dispatch(217733, oreoResult);
              return null;
          }
          case 522: {
              invoke(123883, (TypefaceRef) args[0]);
              return null;
          }
          default:
              return null;
      }
  }


    @Override
    public Object invoke(int action, Object... args) {
        return process(action, args);
    }
}
