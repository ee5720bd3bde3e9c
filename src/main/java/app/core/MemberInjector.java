/*
 * Injects a value from a ClockSource-typed provider into PasscodeActivity.prefs. create() calls
 * the static construct with a fixed code, and its branch 4 builds the injector. accept() passes
 * the activity to dispatch, where branch 1 rejects a null activity with NullPointerException and
 * otherwise assigns provider.get(). Branch 2636 calls invoke again with another fixed code. Codes
 * are reduced modulo a SeedProvider-derived divisor, and unmatched codes do nothing.
 */
package app.core;

public final class MemberInjector implements Consumer {
    public final ValueProvider3<ClockSource> provider;

    public MemberInjector(ValueProvider3<ClockSource> provider) {
        this.provider = provider;
    }

    public static Consumer<PasscodeActivity> create(ValueProvider3<ClockSource> provider) {
        return (Consumer<PasscodeActivity>) construct(0x3AAC, provider);
    }

    public Object dispatch(int code, Object... args) {
        int key = SeedProvider.getIntKey();

        switch (code % (key ^ 0xcf39c92e)) {
            case 1: {
                PasscodeActivity passcodeActivity = (PasscodeActivity) args[0];
                    if (passcodeActivity == null) {
                        throw new NullPointerException(StringHelper.transformString("", (short) (MaskProvider.getMask() ^ 0xd55)));
                    }
                    // The provider is asked for a value once for each injection call.
                    passcodeActivity.prefs = provider.get();
                break;
            }
            case 2636: {
                invoke(0x49521, (PasscodeActivity) args[0]);
                break;
            }
            default:
                break;
        }

        return null;
    }

    public static Object construct(int code, Object... args) {
        int key = SeedProvider.getIntKey();

        switch (code % (key ^ 0xcf39c92e)) {
            case 4: {
                ValueProvider3<ClockSource> provider = (ValueProvider3<ClockSource>) args[0];
                    return new MemberInjector(provider);
            }
            default:
                // create() therefore returns null whenever the reduced code is not 4.
                return null;
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public void accept(Object instance) {
        dispatch(0x52366, instance);
    }
}
