/*
 * Injects dependencies into a PasscodeActivity2: it fills the activity's model field from the
 * first provider and its presenter field from the second. Both providers are held as final fields.
 * The static create method builds the injector through the static dispatcher and returns it as a
 * Consumer. injectMembers routes the instance into the dispatch switch.
 */
package app.core;

public final class DualProviderFactory implements Consumer {
  public final ValueProvider3<ConfigSource2> firstProvider;
  public final ValueProvider3<ClockSource> secondProvider;

  private Object dispatchInternal(int identifier, Object... args) {
    switch (identifier % (0xcf39c92e ^ SeedProvider.getIntKey())) { case 1: {
      PasscodeActivity2 p = (PasscodeActivity2) args[0];
      
      // A null activity throws NullPointerException before any field is assigned.
      if ((p == null)) {
        throw new NullPointerException(StringDecoder.decode("",
            (short) (CipherSeed.value() ^ 0xffffd251), (short) (CipherSeed.value() ^ 0xfffff149)));
      }
      // get() is called on each injection, so each activity receives whatever each provider
      // returns at that moment.
      p.model = firstProvider.get()
      ;
      p.presenter = secondProvider.get()
      ;
      return null; } case 2636: {
      PasscodeActivity2 p = (PasscodeActivity2) args[0];
      
      // Re-enters the dispatcher through invoke with a different opcode. What happens next depends
      // on which case that opcode reduces to.
      this.invoke(217733,p);
      return null; } default:
      return null;
    }
  }

  /**
   * The cast holds because the static dispatcher's instance-building case returns a new
   * DualProviderFactory, which implements Consumer.
   */
  public static Consumer<PasscodeActivity2> create(ValueProvider3<ConfigSource2> firstProvider, ValueProvider3<ClockSource> secondProvider) {
    return (Consumer<PasscodeActivity2>) dispatchStaticInternal(213982, firstProvider, secondProvider);
  }

  public static Object dispatchStaticInternal(int opcode, Object... params ) {
    switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) { case 4: {
      ValueProvider3<ConfigSource2> firstProvider = (ValueProvider3<ConfigSource2>) params[0];
      ValueProvider3<ClockSource> secondProvider = (ValueProvider3<ClockSource>) params[1];
      return new DualProviderFactory(firstProvider, secondProvider); } default:
      return null;
    }
  }

  @Override
  public Object invoke(int identifier, Object... args) {return dispatchInternal(identifier,args);}

  /**
   * The untyped instance is passed straight into the dispatcher. The injection case casts it to
   * PasscodeActivity2, so any other type fails with ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    dispatchInternal(329234,instance);
  }
  public DualProviderFactory(ValueProvider3<ConfigSource2> firstProvider, ValueProvider3<ClockSource> secondProvider) {

    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }


}
