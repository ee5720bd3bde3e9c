package app.core;

public final class DependencyInjector implements Consumer {
    public final ValueProvider3<ClockSource> firstProvider;
    public final ValueProvider3<ConfigSource2> secondProvider;

    public DependencyInjector(ValueProvider3<ClockSource> firstProvider, ValueProvider3<ConfigSource2> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static Consumer<SettingsFragment> create(ValueProvider3<ClockSource> firstProvider, ValueProvider3<ConfigSource2> secondProvider) {
        return (Consumer) dispatchStatic(63822, firstProvider, secondProvider);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 4: {
                ValueProvider3 first = (ValueProvider3) args[0];
                ValueProvider3 second = (ValueProvider3) args[1];
                return new DependencyInjector(first, second);
            }
            default:
                return null;
        }
    }

    // The selector picks the handler; a null target fails with a decoded message.
    private Object dispatch(int selector, Object... args) {
        switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                SettingsFragment target = (SettingsFragment) args[0];
                if (target != null) {
                    target.prefsSource = this.firstProvider.get();
                    target.authStore = this.secondProvider.get();
                    break;
                }
                short key = (short) (SeedGenerator.nextInt() ^ 0x6dc9);
                short key2 = (short) (SeedGenerator.nextInt() ^ 0x27fe);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasMore()) {
                    int codePoint = stream.nextCode();
                    CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
                    codes[index] = codeStrategy.shift(codeStrategy.offset(codePoint) - (key + index) - key2);
                    index++;
                }
                throw new NullPointerException(new String(codes, 0, index));
            }
            case 2636:
                invoke(334107, (SettingsFragment) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public void accept(Object target) {
        dispatch(269170, target);
    }
}
