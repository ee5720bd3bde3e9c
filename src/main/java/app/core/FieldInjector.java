/*
 * Member injector for SessionActivity built around three ValueProvider3 instances. create reaches
 * the constructor through dispatchStatic, and accept goes through dispatch, whose injecting branch
 * takes one value from each provider and writes it into the activity's pendingSession,
 * activityHost and session fields. The providers are queried on every injection, so each accept
 * stores whatever they return at that moment.
 */
package app.core;

public final class FieldInjector implements Consumer {
    public final ValueProvider3<ConfigSource2> xProvider;
    public final ValueProvider3<AppLifecycle> fProvider;
    public final ValueProvider3<CalendarModel> uProvider;

    public FieldInjector(ValueProvider3<ConfigSource2> xProvider, ValueProvider3<AppLifecycle> fProvider, ValueProvider3<CalendarModel> uProvider) {
        this.xProvider = xProvider;
        this.fProvider = fProvider;
        this.uProvider = uProvider;
    }

    public static Consumer<SessionActivity> create(ValueProvider3<ConfigSource2> xProvider, ValueProvider3<AppLifecycle> fProvider, ValueProvider3<CalendarModel> uProvider) {
        return (Consumer)dispatchStatic(213982, xProvider, fProvider, uProvider);
      }

      public static Object dispatchStatic(int _fileIndex, Object... args) {
        Object result;
        switch (_fileIndex % (0xcf39c92e ^ SeedProvider.getIntKey())) {
          case 4:
            ValueProvider3 xProvider = (ValueProvider3)args[0];
            ValueProvider3 fProvider = (ValueProvider3)args[1];
            ValueProvider3 uProvider = (ValueProvider3)args[2];
            result = new FieldInjector(xProvider, fProvider, uProvider);
            return result;
        }

        return null;
      }

      @Override
      public void accept(Object instance) {
        this.dispatch(299202, instance);
      }

      public Object dispatch(int _fileIndex, Object... args) {
        switch (_fileIndex % (0xcf39c92e ^ SeedProvider.getIntKey())) {
          case 1:
            SessionActivity instance = (SessionActivity)args[0];
            // A null instance is rejected with a NullPointerException instead of being skipped, so
            // a failed injection is never silent.
            if (instance != null) {
              instance.pendingSession = this.xProvider.get();
              instance.activityHost = this.fProvider.get();
              instance.session = this.uProvider.get();
              return null;
            }

            String message = StringHelper.decodeString("", (short)(SlotTable.mainClassHash() ^ 0x3e93));
            throw new NullPointerException(message);
          case 2636:
            // Re-enters through invoke with a different code, so its effect depends on which
            // branch that code's remainder selects.
            this.invoke(345369, (SessionActivity)args[0]);
            break;
        }

        return null;
      }

      @Override
      public Object invoke(int x, Object... args) {
        return this.dispatch(x, args);
      }
}
