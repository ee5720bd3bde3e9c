/*
 * Injects a CalendarModel taken from a ValueProvider into the component field of a
 * CardSelectActivity. Every method here is reached through an int key: the key is reduced modulo a
 * value built from SeedProvider.getIntKey(), and the remainder selects the branch. newFactory
 * builds an injector only for remainder 4, and create casts that result to a Consumer. accept and
 * dispatch both route into injectMembers, whose first branch performs the injection.
 */
package app.core;

public final class CardSelectActivityInjector implements Consumer {
    public final ValueProvider<CalendarModel> provider;

    public CardSelectActivityInjector(ValueProvider<CalendarModel> provider) {
        this.provider = provider;
    }

    public static Consumer<CardSelectActivity> create(ValueProvider<CalendarModel> provider) {
        // If the key's remainder is not 4, newFactory returns null and create hands that null
        // back.
        return (Consumer) newFactory(292816, provider);
    }

    public static Object newFactory(int intKey, Object... intKey2) {
        switch (intKey % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 4:
                return new CardSelectActivityInjector((ValueProvider) intKey2[0]);
            default:
                return null;
        }
    }

    private Object injectMembers(int intKey, Object... intKey2) {
        switch (intKey % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                CardSelectActivity cardSelectActivity = (CardSelectActivity) intKey2[0];
                // A null activity is not injected into; it falls through to the
                // NullPointerException thrown below, whose message is built by the character loop.
                if (cardSelectActivity != null) {
                    // provider.get() is called again on every injection, so the provider alone
                    // decides whether separate activities share one model.
                    cardSelectActivity.component = this.provider.get();
                    return null;
                }
                short key1 = (short) (SeedGenerator.nextInt() ^ 23989);
                short key2 = (short) (SeedGenerator.nextInt() ^ 9623);
                int[] iArr = new int["".length()];
                CharStream charStream = new CharStream("");
                int i = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    CodeStrategy forCode = CodeStrategy.forCode(nextChar);
                    iArr[i] = forCode.shift(forCode.offset(nextChar) - (key1 + i) - key2);
                    i++;
                }
                throw new NullPointerException(new String(iArr, 0, i));
            // This branch re-enters through dispatch with another key, so what it does depends on
            // that key's remainder.
            case 2636:
                dispatch(97605, (CardSelectActivity) intKey2[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return injectMembers(i, objArr);
    }

    @Override
    public void accept(Object obj) {
        injectMembers(25160, obj);
    }
}
