/*
 * Injects two provided values into a CardAuthFragment. accept sends the fragment to process, which
 * sets accountInfo from aoProvider and sessionInfo from skqProvider, calling each provider's get
 * once per injection. A null fragment raises NullPointerException instead. create builds instances
 * through createInstance, which picks the constructor case from the reduced action code.
 */
package app.core;

public final class MembersInjectorFactory2 implements Consumer {
  public final ValueProvider3<Config> aoProvider;

  public final ValueProvider3<CalendarModel> skqProvider;

  public MembersInjectorFactory2(
      ValueProvider3<Config> aoProvider, ValueProvider3<CalendarModel> skqProvider) {
    this.aoProvider = aoProvider;

    this.skqProvider = skqProvider;
  }

  public static Consumer<CardAuthFragment> create(
      ValueProvider3<Config> aoProvider, ValueProvider3<CalendarModel> skqProvider) {

      // If the code does not select the constructor case, createInstance returns null and create
      // returns it cast to Consumer.
      return (Consumer) createInstance(198966, aoProvider, skqProvider);
  }

  @Override
  public void accept(Object instance) {
      process(209106, instance);
  }


  private Object process(int action, Object... args) {
      // The action code is reduced by the keyVersion-derived modulus; unmatched codes return null
      // and do nothing.
      switch (action % (0xcf39c92e ^ ApiKeyHelper.keyVersion())) {
          case 1: {
              CardAuthFragment cardAuthFragment = (CardAuthFragment) args[0];
              if (cardAuthFragment != null) {
                  cardAuthFragment.accountInfo = aoProvider.get();
                  cardAuthFragment.sessionInfo = skqProvider.get();
              } else {
                  short first = (short) (SaltSeed.value() ^ 0x2bfc);
                  short second = (short) (SaltSeed.value() ^ 0x7dea);
                  int[] codes = new int["".length()];
                  CharIterator iterator = new CharIterator("");
                  int n = 0;
                  while (iterator.hasNext()) {
                      int c = iterator.next();
                      CharCodec codec = CharCodec.forChar(c);
                      codes[n] = codec.fromCode(first + n + codec.toCode(c) - second);
                      n++;
                  }
                  // A null target is always rejected; the exception message is built from the
                  // characters assembled above.
                  throw new NullPointerException(new String(codes, 0, n));
              }
              return null;
          }
          // Re-enters through dispatch with another code, so the fragment passes through process
          // again under whichever case that code selects.
          case 2636: {
              dispatch(67573, (CardAuthFragment) args[0]);
              return null;
          }
          default:
              return null;
      }
  }


    public static Object createInstance(int undertaleGenocide, Object... params) {
        // Only the remainder selecting the constructor case builds an instance, from the two
        // providers in order; any other code returns null.
        switch (undertaleGenocide % (0xcf39c92e ^ ApiKeyHelper.keyVersion())) {
              case 4: {
                  ValueProvider3<Config> sansUndertale = (ValueProvider3<Config>) params[0];
                  ValueProvider3<CalendarModel> isIndeedAVerySmartCowGirl = (ValueProvider3<CalendarModel>) params[1];
                  return new MembersInjectorFactory2(sansUndertale,isIndeedAVerySmartCowGirl);
              }
              default:
                  return null;
          }
    }


    @Override
    public Object dispatch(int action, Object... args) {
        return process(action, args);
    }
}
