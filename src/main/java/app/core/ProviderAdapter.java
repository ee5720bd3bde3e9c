/*
 * Supplier2 whose get forwards its Initializer to Initializer.dispatchStatic and returns that
 * call's result.
 */
package app.core;

public final class ProviderAdapter implements Supplier2 {
  public final Initializer provider;

  public ProviderAdapter(Initializer provider) {
    this.provider = provider;
  }

  @Override
  public Object invoke(int opcode, Object... args) {
    return dispatch(opcode, args);
  }

  private Object dispatch(int opcode, Object... args) {
    opcode = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
    switch (opcode) {
    default:
      return null;
    // Remainder 467 falls through to the forwarding call below; every other remainder returns null
    // without touching the provider.
    case 467: 
    }
    return Initializer.dispatchStatic(266537, provider);
  }

  @Override
  public final Object get() {
    return dispatch(263247);
  }

}
