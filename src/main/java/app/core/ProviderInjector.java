package app.core;

public final class ProviderInjector implements Consumer {
   
   public final ValueProvider3<CalendarModel> contextProvider;
   public final ValueProvider3<Config> settingsProvider;
   public final ValueProvider3<ClockSource> sessionProvider;
   public final ValueProvider3<LoginModel> cacheProvider;
   
   
   public ProviderInjector(ValueProvider3<CalendarModel> ctx, ValueProvider3<Config> settings, ValueProvider3<ClockSource> session, ValueProvider3<LoginModel> cache) {
      this.contextProvider = ctx;
      this.settingsProvider = settings;
      this.sessionProvider = session;
      this.cacheProvider = cache;
   }
   
   
   public static Consumer<CardSelectActivity2> create(ValueProvider3<CalendarModel> context, ValueProvider3<Config> config, ValueProvider3<ClockSource> session, ValueProvider3<LoginModel> cache) {
      return (Consumer) dispatchStatic(322848, context, config, session, cache);
   }
   
   public static java.lang.Object dispatchStatic(int i, java.lang.Object... v) {
      final int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
      switch (op) {
         case 4 : {
            final ValueProvider3<CalendarModel> ctx = (ValueProvider3) v[0];
            final ValueProvider3<Config> settings = (ValueProvider3) v[1];
            final ValueProvider3<ClockSource> session = (ValueProvider3) v[2];
            final ValueProvider3<LoginModel> cache = (ValueProvider3) v[3];
            return new ProviderInjector(ctx, settings, session, cache);
         }
         default :
            return null;
      }
   }
   
   private java.lang.Object dispatch2(int i, java.lang.Object... v) {
      final int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
      switch (op) {
         case 2636 : {
            dispatch(285305, (CardSelectActivity2) v[0]);
            break;
         }
         case 1 : {
            final CardSelectActivity2 activity = (CardSelectActivity2) v[0];
            if (activity == null) {
               throw new NullPointerException(StringHelper.decodeWithKeys("", (short) (ShiftSource.value() ^ 0xffffa968), (short) (ShiftSource.value() ^ 0xffffe861)));
            }
            activity.presenter = contextProvider.get();
            activity.model = settingsProvider.get();
            activity.viewModel = sessionProvider.get();
            activity.cardSelectModel = cacheProvider.get();
            break;
         }
         default :
            return null;
      }
      return null;
   }
   
   @Override
   public java.lang.Object dispatch(int id, java.lang.Object... args) {
      return dispatch2(id, args);
   }
   
   @Override
   public void accept(Object arg) {
      dispatch2(261662, arg);
   }
   
}
