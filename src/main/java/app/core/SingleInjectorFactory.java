/*
 * Sets the presenter field of a NotificationHistoryActivity from one provider. create builds the
 * injector through createImpl, and accept sends the activity through injectImpl, which rejects
 * null and assigns provider.get() at that moment.
 */
package app.core;

public final class SingleInjectorFactory
implements Consumer {
    public final ValueProvider3<ClockSource> provider;

    public SingleInjectorFactory(ValueProvider3<ClockSource> valueProvider3) {
        this.provider = valueProvider3;
    }

    public static Consumer<NotificationHistoryActivity> create(ValueProvider3<ClockSource> valueProvider3) {
        // The provider goes in as the single element that createImpl casts.
        return (Consumer)SingleInjectorFactory.createImpl(255276, valueProvider3);
    }

    public static Object createImpl(int n, Object ... arrobject) {
        switch (n % (0xCF39C92E ^ SeedProvider.getIntKey())) {
            case 4: {
                ValueProvider3<ClockSource> valueProvider3 = (ValueProvider3<ClockSource>)arrobject[0];
                return new SingleInjectorFactory(valueProvider3);
            }
        }
        return null;
    }

    private Object injectImpl(int n, Object ... arrobject) {
        switch (n % (0xCF39C92E ^ SeedProvider.getIntKey())) {
            case 1: {
                NotificationHistoryActivity notificationHistoryActivity = (NotificationHistoryActivity)arrobject[0];
                // A null activity throws NullPointerException with a decoded message before the
                // provider is touched.
                if (notificationHistoryActivity == null) {
                    throw new NullPointerException(ByteScanner.decodeChars("", (short)(MaskSource.value() ^ 0x7EA5)));
                }
                // The provider is queried at each injection, so each activity gets whatever it
                // returns at that time.
                notificationHistoryActivity.presenter = this.provider.get();
                return null;
            }
            case 2636: {
                // Re-enters injectImpl through dispatch with another token and the same activity.
                this.dispatch(251519, (NotificationHistoryActivity)arrobject[0]);
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... arrobject) {
        return this.injectImpl(n, arrobject);
    }

    @Override
    public void accept(Object object) {
        this.injectImpl(314218, object);
    }
}
