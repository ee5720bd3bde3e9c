/*
 * Consumer that fills a HomeActivity's mPresenterHolder and mBinding from two providers held since
 * construction. create and accept each pass a fixed code to a dispatcher that reduces it modulo a
 * key-derived value. The matching branch of factoryDispatch builds the instance, and
 * dispatchAction either performs the two assignments or re-dispatches through dispatch.
 */
package app.core;

public final class ProviderFactory7 implements Consumer {
    public final ValueProvider3<Config> userProvider;
    public final ValueProvider3<ClockSource> settingsProvider;

    public ProviderFactory7(ValueProvider3<Config> userProvider, ValueProvider3<ClockSource> settingsProvider) {
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
    }

    public static Object factoryDispatch(int i, Object... objArr) {
        if (i % (0xcf39c92e ^ SeedProvider.getIntKey()) == 4) {
            return new ProviderFactory7((ValueProvider3) objArr[0], (ValueProvider3) objArr[1]);
        }
        return null;
    }

    private Object dispatchAction(int i, Object... objArr) {
        int parseInt = SeedProvider.getIntKey() ^ 0xcf39c92e;
        switch (i % parseInt) {
            case 1:
                HomeActivity homeActivity = (HomeActivity) objArr[0];
                // A null activity throws NullPointerException before either provider is queried,
                // so no field is half set.
                if (homeActivity == null) {
                    throw new NullPointerException(HashUtils.decodeName("", (short) (SeededRandom.nextSecureInt() ^ 0x4272)));
                }
                // Each pass calls get on both providers, userProvider before settingsProvider.
                homeActivity.mPresenterHolder = this.userProvider.get();
                homeActivity.mBinding = this.settingsProvider.get();
                return null;
            case 2636:
                // Loops back through dispatch with another code, so this branch reaches the
                // assignments only indirectly.
                dispatch(146407, (HomeActivity) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public static Consumer<HomeActivity> create(ValueProvider3<Config> valueProvider3, ValueProvider3<ClockSource> valueProvider32) {
        return (Consumer) factoryDispatch(33790, valueProvider3, valueProvider32);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchAction(i, objArr);
    }

    @Override
    public void accept(Object obj) {
        dispatchAction(359266, obj);
    }
}
