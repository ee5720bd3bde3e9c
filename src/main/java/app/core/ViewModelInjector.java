/*
 * Members-injector that fills four fields of an AttachedFragment from four providers. create
 * builds an instance through dispatchConstruct, and injectMembers passes the target to
 * dispatchInject. Both pick a case from the op code after a key-derived modulus and return null
 * for codes they do not handle. Each injection calls get() on every provider again, so the values
 * injected depend on what each provider returns at that moment.
 */
package app.core;

public final class ViewModelInjector implements Consumer {

  public final ValueProvider3<ClockSource> repositoryProvider;

  public final ValueProvider3<CalendarModel> apiProvider;

  public final ValueProvider3<Config> storageProvider;

  public final ValueProvider3<PageArgs> contextProvider;

  public ViewModelInjector(
      ValueProvider3<ClockSource> repositoryProvider,
      ValueProvider3<CalendarModel> apiProvider,
      ValueProvider3<Config> storageProvider,
      ValueProvider3<PageArgs> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static factory that returns a ViewModelInjector cast to Consumer<AttachedFragment>, or null if
   * the op code matches no case.
   */
  public static Consumer<AttachedFragment> create(
      ValueProvider3<ClockSource> repositoryProvider,
      ValueProvider3<CalendarModel> apiProvider,
      ValueProvider3<Config> storageProvider,
      ValueProvider3<PageArgs> contextProvider) {
    return (Consumer<AttachedFragment>) dispatchConstruct(45052,
        repositoryProvider, apiProvider, storageProvider, contextProvider);
  }

  private Object dispatchInject(int op, Object... args) {
    switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 1: {
        AttachedFragment instance = (AttachedFragment) args[0];
        // A null target fails before any provider is queried, so no get() runs for it.
        if (instance == null) {
          throw new NullPointerException(FieldDecoder.decode("",
              (short) (PcgRandom.getInt() ^ 0xffffa46d), (short) (PcgRandom.getInt() ^ 0xffffcc6f)));
        }
        // Fields are assigned in provider order. If a get() throws, the fields already set stay
        // set and the remaining fields keep their previous values.
        instance.clockSource = repositoryProvider.get();
        instance.calendarModel = apiProvider.get();
        instance.config = storageProvider.get();
        instance.pageArgs = contextProvider.get();
        return null;
      }
      case 2636: {
        AttachedFragment fragment = (AttachedFragment) args[0];
        // Goes back through dispatch, which routes into dispatchInject again with a new code.
        dispatch(82589, fragment);
        return null;
      }
      default:
        return null;
    }
  }

  public static Object dispatchConstruct(int op, Object... args) {
    switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 4: {
        ValueProvider3<ClockSource> repositoryProvider = (ValueProvider3<ClockSource>) args[0];
        ValueProvider3<CalendarModel> apiProvider = (ValueProvider3<CalendarModel>) args[1];
        ValueProvider3<Config> storageProvider = (ValueProvider3<Config>) args[2];
        ValueProvider3<PageArgs> contextProvider = (ValueProvider3<PageArgs>) args[3];
        return new ViewModelInjector(repositoryProvider, apiProvider,
            storageProvider, contextProvider);
      }
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int op, Object... args) {
    return dispatchInject(op, args);
  }

  @Override
  public void injectMembers(Object instance) {
    dispatchInject(321726, instance);
  }
}
