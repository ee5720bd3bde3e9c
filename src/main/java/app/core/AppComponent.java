/*
 * Builds and holds an application-wide graph of provider objects, then uses it to inject an
 * application object and to create child hosts. Calls arrive as an integer slot plus arguments and
 * go through a switch in run. The slot is first reduced modulo a value derived from
 * SeedProvider.getIntKey(). The graph-building case resolves one static factory method per
 * provider by reflection, calls it with earlier providers as arguments, and stores the result in a
 * public field. The injection and child-host cases depend on those fields. The static dispatcher
 * reads a field back by slot.
 */
package app.core;

import android.content.Context;

import com.squareup.moshi.Moshi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Wires app-level dependency graph (providers + module bootstrap) for the app.
 */
public final class AppComponent implements BindingObserver {
  /**
   * Wraps the factory built from the module and serviceFactoryProvider; it feeds the
   * configProvider factory. Like every field here it stays null until the graph-building case
   * runs.
   */
  public ValueProvider3<RequestService> rxProvider;
  /**
   * Despite its name, this holds the ClockSource provider. Set once and reused by the injector,
   * the clock-binding factory, the config factory and the login factory, so all of them share one
   * wrapper.
   */
  public ValueProvider3<ClockSource> clientProvider;
  /**
   * Wraps the ClientSettings factory. Both networkClientProvider and altNetworkClientProvider take
   * it as their third argument, so it must be assigned before either of them.
   */
  public ValueProvider3<ClientSettings> gkProvider;
  /**
   * Built by ComponentInjector.create from four providers and applied to a CardApplication in the
   * injection case. It is null until the graph-building case has passed the point where it is
   * assigned.
   */
  public Consumer<CardApplication> eventHolder;
  /**
   * The one HTTP client built from only the module and the logging-interceptor provider, without
   * ClientSettings. It feeds basicServiceFactoryProvider.
   */
  public ValueProvider3<HttpClient> basicNetworkClientProvider;
  /**
   * A single Moshi provider shared by both serviceFactoryProvider and altServiceFactoryProvider.
   */
  public ValueProvider3<Moshi> moshiProvider;
  /**
   * Built from the module, timeSourceProvider and gkProvider; it feeds only
   * serviceFactoryProvider.
   */
  public ValueProvider3<HttpClient> networkClientProvider;
  /**
   * The widest consumer: its factory takes the module plus rxProvider, remoteApiProvider,
   * clientProvider and clockBindingProvider, so it is built after all four.
   */
  public ValueProvider3<ConfigProvider> configProvider;
  /**
   * Built from contextProvider alone, with no module argument, and later passed into the PageArgs
   * factory.
   */
  public ValueProvider3<Config> appProvider;
  /**
   * Unlike its neighbours, this is stored exactly as the clock-binding factory returned it,
   * without a Lazy.singletonOf wrapper. It depends only on clientProvider.
   */
  public ValueProvider3<ConfigParams> clockBindingProvider;
  /**
   * Despite its name, this holds the ConfigStore provider. Both configSourceProvider and
   * calendarModelProvider receive it, so its block runs before theirs.
   */
  public ValueProvider3<ConfigStore> conditionProvider;
  public ValueProvider3<PageArgs> pageArgsProvider;
  /**
   * Despite its name, this holds an HttpLoggingInterceptor provider. It is passed to all three
   * HTTP client factories.
   */
  public ValueProvider3<HttpLoggingInterceptor> timeSourceProvider;
  /**
   * Has the same inputs as networkClientProvider but comes from a separately resolved factory
   * method; it feeds altServiceFactoryProvider.
   */
  public ValueProvider3<HttpClient> altNetworkClientProvider;
  /**
   * Despite its name, this holds the ConverterService provider. It is built last, from the module
   * and basicServiceFactoryProvider.
   */
  public ValueProvider3<ConverterService> repositoryProvider;
  public ValueProvider3<Retrofit> altServiceFactoryProvider;
  public ValueProvider3<ConfigSource2> configSourceProvider;
  public ValueProvider3<Retrofit> serviceFactoryProvider;
  public ValueProvider3<Retrofit> basicServiceFactoryProvider;
  /**
   * The first provider built. Its factory gets the object LifecycleBinder.dispatchStatic returns
   * for the module rather than getTarget's result.
   */
  public ValueProvider3<AppLifecycle> appLifecycleProvider;
  public ValueProvider3<Context> contextProvider;
  public ValueProvider3<CalendarModel> calendarModelProvider;
  public ValueProvider3<LoginModel> loginModelProvider;
  /**
   * Built from the module and altServiceFactoryProvider; it is one of the inputs to
   * configProvider.
   */
  public ValueProvider3<ApiService> remoteApiProvider;

  /**
   * Hands the module straight to run. Which case runs depends on the runtime modulus in run, so
   * the constant alone does not fix the branch.
   */
  public AppComponent(LifecycleBinder module) {
    run(270303, module);
  }

  /**
   * The marker argument is never read; this overload behaves exactly like the single-argument
   * constructor.
   */
  public AppComponent(LifecycleBinder module, EmptyMarker7 marker) {
    this(module);
  }

  /**
   * Central switch for instance calls. Each case casts args[0] to the type it expects, so a wrong
   * argument type fails with ClassCastException. Every throwable, checked or not, leaves through
   * sneakyThrow unwrapped.
   */
  private Object run(int slot, Object... args) {
    try {
      ServiceHost result = null;
      // Java's % keeps the sign of the dividend, so a negative slot gives a negative remainder,
      // matches no case and falls to the default null. Cases 15 and 255 return the initial null
      // result; only case 360 returns an object.
      switch (slot % (0xcf39c92e ^ SeedProvider.getIntKey())) {
        case 15: {
          // Each provider's factory is looked up and invoked reflectively; names are decoded at runtime.
          LifecycleBinder module = (LifecycleBinder) args[0];
          // Only this first factory gets the value from LifecycleBinder.dispatchStatic. Every
          // later block calls LifecycleBinder.getTarget(module) again rather than reusing one
          // result.
          ObjectFactory appContext = (ObjectFactory) LifecycleBinder.dispatchStatic(22529, module);
          // A class name is produced at runtime from a helper and a 16-bit key. The short cast
          // keeps only the low 16 bits of the XOR before it reaches the helper.
          Class<?> lifecycleClass = Class.forName(HashUtils.decodeName("", (short) (SeededRandom.nextSecureInt() ^ 0x2110)));
          Class[] lifecycleParams = new Class[1];
          // The 16-bit key for the inline name loop below. A changed key yields a different class
          // name, which makes Class.forName throw and stops the whole case.
          short lifecycleParamKey = (short) (KeySource.getKey() ^ 0x629b);
          // The buffer holds one int per input char. The loop's counter serves both as the write
          // index and as the position term in the shift, and new String(codes, 0, length) reads
          // back only the slots that were filled.
          int[] lifecycleParamCodes = new int["".length()];
          CharStream lifecycleParamStream = new CharStream("");
          int lifecycleParamLength = 0;
          while (lifecycleParamStream.hasNext()) {
            int ch = lifecycleParamStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each char's codec turns it into a code, the code is shifted down by twice the key
            // plus the position, and the result is mapped back. With key 7 at position 2, the
            // amount subtracted is 7+7+2 = 16.
            lifecycleParamCodes[lifecycleParamLength] = codec.fromCode(codec.toCode(ch) - (lifecycleParamKey + lifecycleParamKey + lifecycleParamLength));
            lifecycleParamLength++;
          }
          // The parameter type must match the factory's declared parameter exactly, because
          // getDeclaredMethod matches on exact class, not assignability.
          lifecycleParams[0] = Class.forName(new String(lifecycleParamCodes, 0, lifecycleParamLength));
          Object[] lifecycleArgs = {appContext};
          // getDeclaredMethod only searches the class itself, not its superclasses, so the factory
          // must be declared directly on lifecycleClass.
          Method lifecycleMethod = lifecycleClass.getDeclaredMethod(FileUtil.decodeStringOffset("",
              (short) (SeedProvider.getIntKey() ^ 0xffffd758), (short) (SeedProvider.getIntKey() ^ 0xffffa1f7)), lifecycleParams);
          Object lifecycleFactory;
          try {
            // Without setAccessible(true), invoking a non-public factory would throw
            // IllegalAccessException.
            lifecycleMethod.setAccessible(true);
            // The null receiver means the factory must be static; an instance method would fail
            // here with NullPointerException.
            lifecycleFactory = lifecycleMethod.invoke(null, lifecycleArgs);
          } catch (InvocationTargetException e) {
            // Rethrowing the cause makes the factory's own exception surface, not the reflective
            // wrapper. The outer catch then passes it through sneakyThrow, so the remaining blocks
            // never run and their fields stay null.
            throw e.getCause();
          }
          // The raw factory is cast to ValueProvider3 and wrapped once. Every later block that
          // needs this provider reads the field, so all consumers share the same wrapper.
          appLifecycleProvider = Lazy.singletonOf((ValueProvider3) lifecycleFactory);

          ObjectFactory configStoreModule = LifecycleBinder.getTarget(module);
          // Key and salt both come from MixSource.getMix() XORed with different constants, so the
          // two values differ even though they share one source.
          short configStoreClassKey = (short) (MixSource.getMix() ^ 0x4ab);
          short configStoreClassSalt = (short) (MixSource.getMix() ^ 0x5ead);
          int[] configStoreClassCodes = new int["".length()];
          CharStream configStoreClassStream = new CharStream("");
          int configStoreClassLength = 0;
          while (configStoreClassStream.hasNext()) {
            int ch = configStoreClassStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = ShiftTable.table;
            // The ^ operator binds more loosely than + and *, so the shift is table[i % len] ^
            // (i*salt + key). With i=1, salt 3, key 4 and a table entry of 2, that is 2 ^ 7 = 5
            // subtracted. The modulo wraps the index when the name is longer than
            // ShiftTable.table.
            configStoreClassCodes[configStoreClassLength] = codec.fromCode(code - (table[configStoreClassLength % table.length] ^ configStoreClassLength * configStoreClassSalt + configStoreClassKey));
            configStoreClassLength++;
          }
          // If the computed name matches no loadable class, ClassNotFoundException escapes through
          // the outer catch and aborts the rest of the graph.
          Class<?> configStoreClass = Class.forName(new String(configStoreClassCodes, 0, configStoreClassLength));
          Class[] configStoreParams = new Class[1];
          short configStoreParamKey = (short) (SeedGenerator.nextInt() ^ 0x152f);
          int[] configStoreParamCodes = new int["".length()];
          CharStream configStoreParamStream = new CharStream("");
          int configStoreParamLength = 0;
          while (configStoreParamStream.hasNext()) {
            int ch = configStoreParamStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Here the shift is key plus position. With key 10, the char at position 3 is lowered
            // by 13 before being mapped back.
            configStoreParamCodes[configStoreParamLength] = codec.fromCode(codec.toCode(ch) - (configStoreParamKey + configStoreParamLength));
            configStoreParamLength++;
          }
          configStoreParams[0] = Class.forName(new String(configStoreParamCodes, 0, configStoreParamLength));
          Object[] configStoreArgs = {configStoreModule};
          short configStoreMethodKey = (short) (MixSource.getMix() ^ 0x4a4f);
          short configStoreMethodSalt = (short) (MixSource.getMix() ^ 0x2c0);
          int[] configStoreMethodCodes = new int["".length()];
          CharStream configStoreMethodStream = new CharStream("");
          int configStoreMethodLength = 0;
          while (configStoreMethodStream.hasNext()) {
            int ch = configStoreMethodStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The salt is added back after subtracting key plus position. With key 9, position 1
            // and salt 4, the net change is -(9+1)+4 = -6.
            configStoreMethodCodes[configStoreMethodLength] = codec.fromCode(codec.toCode(ch) - (configStoreMethodKey + configStoreMethodLength) + configStoreMethodSalt);
            configStoreMethodLength++;
          }
          // The method name is rebuilt at runtime like the class names. A mismatch with the
          // declared factory throws NoSuchMethodException.
          Method configStoreMethod = configStoreClass.getDeclaredMethod(new String(configStoreMethodCodes, 0, configStoreMethodLength), configStoreParams);
          Object configStoreFactory;
          try {
            configStoreMethod.setAccessible(true);
            configStoreFactory = configStoreMethod.invoke(null, configStoreArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // This must be set before the next two blocks, which copy conditionProvider into their
          // argument arrays. Moving it later would pass null to their factories.
          conditionProvider = Lazy.singletonOf((ValueProvider3) configStoreFactory);

          ObjectFactory configSourceModule = LifecycleBinder.getTarget(module);
          // The provider is captured in a local first so that the argument array holds exactly the
          // wrapper stored in the field.
          ValueProvider3<ConfigStore> configSourceStore = conditionProvider;
          short configSourceClassKey = (short) (MaskSource.getMask() ^ 0xffffb0f8);
          short configSourceClassSalt = (short) (MaskSource.getMask() ^ 0xffff97e5);
          int[] configSourceClassCodes = new int["".length()];
          CharStream configSourceClassStream = new CharStream("");
          int configSourceClassLength = 0;
          while (configSourceClassStream.hasNext()) {
            int ch = configSourceClassStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Precedence makes this (i*salt) ^ key added to the code. With i=2, salt 5 and key 1,
            // that is 10 ^ 1 = 11 added.
            configSourceClassCodes[configSourceClassLength] = codec.fromCode((configSourceClassLength * configSourceClassSalt ^ configSourceClassKey) + codec.toCode(ch));
            configSourceClassLength++;
          }
          Class<?> configSourceClass = Class.forName(new String(configSourceClassCodes, 0, configSourceClassLength));
          // Two parameter types are needed because the factory is called with the module and the
          // ConfigStore provider, in that order.
          Class[] configSourceParams = new Class[2];
          short configSourceParamKey = (short) (OffsetSource.getOffset() ^ 0xffffb3c5);
          int[] configSourceParamCodes = new int["".length()];
          CharStream configSourceParamStream = new CharStream("");
          int configSourceParamLength = 0;
          while (configSourceParamStream.hasNext()) {
            int ch = configSourceParamStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Three times the key plus the position is added. With key 2 at position 4, the code
            // rises by 2+2+2+4 = 10.
            configSourceParamCodes[configSourceParamLength] = codec.fromCode(configSourceParamKey + configSourceParamKey + configSourceParamKey + configSourceParamLength + codec.toCode(ch));
            configSourceParamLength++;
          }
          configSourceParams[0] = Class.forName(new String(configSourceParamCodes, 0, configSourceParamLength));
          // The second parameter type comes from a helper that takes two 16-bit keys from separate
          // SecureRandomSource.nextInt2() calls.
          configSourceParams[1] = Class.forName(FileUtil.decodeStringMasked("", (short) (SecureRandomSource.nextInt2() ^ 0x16ac), (short) (SecureRandomSource.nextInt2() ^ 0x3159)));
          // The argument order must match the parameter order resolved just above, or invoke
          // throws IllegalArgumentException.
          Object[] configSourceArgs = {configSourceModule, configSourceStore};
          Method configSourceMethod = configSourceClass.getDeclaredMethod(PackageMetadata.decodeString("", (short) (SecureRandomSource.nextInt2() ^ 0xebc),
              (short) (SecureRandomSource.nextInt2() ^ 0x27d5)), configSourceParams);
          Object configSourceFactory;
          try {
            configSourceMethod.setAccessible(true);
            configSourceFactory = configSourceMethod.invoke(null, configSourceArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          configSourceProvider = Lazy.singletonOf((ValueProvider3) configSourceFactory);

          ObjectFactory calendarModule = LifecycleBinder.getTarget(module);
          ValueProvider3<ConfigStore> calendarStore = conditionProvider;
          short calendarClassKey = (short) (SeedProvider.getIntKey() ^ 0xffffd1d8);
          int[] calendarClassCodes = new int["".length()];
          CharStream calendarClassStream = new CharStream("");
          int calendarClassLength = 0;
          while (calendarClassStream.hasNext()) {
            int ch = calendarClassStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Key plus position is added. With key 6 at position 0, the first char's code rises by
            // 6.
            calendarClassCodes[calendarClassLength] = codec.fromCode(calendarClassKey + calendarClassLength + codec.toCode(ch));
            calendarClassLength++;
          }
          Class<?> calendarClass = Class.forName(new String(calendarClassCodes, 0, calendarClassLength));
          // Both parameter types are resolved inline from helper calls, in the order module first
          // and ConfigStore provider second.
          Class[] calendarParams = {Class.forName(NameDecoder.decode("", (short) (KeySource.getKey() ^ 0x15e6))),
              Class.forName(KeyDecoder.decodeWithKeys("", (short) (SeedGenerator.nextInt() ^ 0x3688),
              (short) (SeedGenerator.nextInt() ^ 0x20d3)))};
          Object[] calendarArgs = {calendarModule, calendarStore};
          Method calendarMethod = calendarClass.getDeclaredMethod(TextDecoder.decode("", (short) (KeySource.getKey() ^ 0x62da)), calendarParams);
          Object calendarFactory;
          try {
            calendarMethod.setAccessible(true);
            calendarFactory = calendarMethod.invoke(null, calendarArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // The third input to ComponentInjector.create below.
          calendarModelProvider = Lazy.singletonOf((ValueProvider3) calendarFactory);

          ObjectFactory clockModule = LifecycleBinder.getTarget(module);
          short clockClassKey = (short) (MixSource.getMix() ^ 0x44f0);
          int[] clockClassCodes = new int["".length()];
          CharStream clockClassStream = new CharStream("");
          int clockClassLength = 0;
          while (clockClassStream.hasNext()) {
            int ch = clockClassStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Key XOR position is added. With key 12 at position 3, that is 12 ^ 3 = 15 added.
            clockClassCodes[clockClassLength] = codec.fromCode((clockClassKey ^ clockClassLength) + codec.toCode(ch));
            clockClassLength++;
          }
          Class<?> clockClass = Class.forName(new String(clockClassCodes, 0, clockClassLength));
          Class[] clockParams = {Class.forName(StringDecoderSelector.decode("", (short) (SeedGenerator.nextInt() ^ 0x744f)))};
          Object[] clockArgs = {clockModule};
          Method clockMethod = clockClass.getDeclaredMethod(CodecUtils.decode("", (short) (MaskSource.getMask() ^ 0xffff9f3e)),
              clockParams);
          Object clockFactory;
          try {
            clockMethod.setAccessible(true);
            clockFactory = clockMethod.invoke(null, clockArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // The chained assignment gives clientProvider and the local the same wrapper. That one
          // wrapper reaches the injector here and, through the field, the clock-binding, config
          // and login factories later.
          ValueProvider3 clockSourceProvider = clientProvider = Lazy.singletonOf((ValueProvider3) clockFactory);
          // All four providers must be assigned by now: lifecycle, config source, calendar model
          // and clock. A null among them would reach ComponentInjector.create.
          eventHolder = ComponentInjector.create(appLifecycleProvider, configSourceProvider, calendarModelProvider, clockSourceProvider);

          ObjectFactory timeModule = LifecycleBinder.getTarget(module);
          short timeClassKey = (short) (SecureRandomSource.nextInt2() ^ 0x4d98);
          short timeClassSalt = (short) (SecureRandomSource.nextInt2() ^ 0x2084);
          int[] timeClassCodes = new int["".length()];
          CharStream timeClassStream = new CharStream("");
          int timeClassLength = 0;
          while (timeClassStream.hasNext()) {
            int ch = timeClassStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (i*salt) ^ key is subtracted. With i=1, salt 2 and key 8, that is 2 ^ 8 = 10
            // subtracted.
            timeClassCodes[timeClassLength] = codec.fromCode(codec.toCode(ch) - (timeClassLength * timeClassSalt ^ timeClassKey));
            timeClassLength++;
          }
          Class<?> timeClass = Class.forName(new String(timeClassCodes, 0, timeClassLength));
          Class[] timeParams = new Class[1];
          short timeParamKey = (short) (KeySource.getKey() ^ 0x35dc);
          int[] timeParamCodes = new int["".length()];
          CharStream timeParamStream = new CharStream("");
          int timeParamLength = 0;
          while (timeParamStream.hasNext()) {
            int ch = timeParamStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Twice the key plus the position is added. With key 3 at position 1, the code rises
            // by 7.
            timeParamCodes[timeParamLength] = codec.fromCode(timeParamKey + timeParamKey + timeParamLength + codec.toCode(ch));
            timeParamLength++;
          }
          timeParams[0] = Class.forName(new String(timeParamCodes, 0, timeParamLength));
          Object[] timeArgs = {timeModule};
          Method timeMethod = timeClass.getDeclaredMethod(NameDecoder.decodeAlt("", (short) (MixSource.getMix() ^ 0x51a8)), timeParams);
          Object timeFactory;
          try {
            timeMethod.setAccessible(true);
            timeFactory = timeMethod.invoke(null, timeArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          this.timeSourceProvider = Lazy.singletonOf((ValueProvider3) timeFactory);

          ObjectFactory gatekeeperModule = LifecycleBinder.getTarget(module);
          short gatekeeperClassKey = (short) (KeySource.getKey() ^ 0x3c03);
          short gatekeeperClassSalt = (short) (KeySource.getKey() ^ 0x3082);
          int[] gatekeeperClassCodes = new int["".length()];
          CharStream gatekeeperClassStream = new CharStream("");
          int gatekeeperClassLength = 0;
          while (gatekeeperClassStream.hasNext()) {
            int ch = gatekeeperClassStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Key plus position is subtracted, then the salt as well. With key 5, position 2 and
            // salt 1, the total drop is 8.
            gatekeeperClassCodes[gatekeeperClassLength] = codec.fromCode(codec.toCode(ch) - (gatekeeperClassKey + gatekeeperClassLength) - gatekeeperClassSalt);
            gatekeeperClassLength++;
          }
          Class<?> gatekeeperClass = Class.forName(new String(gatekeeperClassCodes, 0, gatekeeperClassLength));
          Class[] gatekeeperParams = {Class.forName(SymbolDecoder.decodeWithKeys("", (short) (SeededRandom.nextSecureInt() ^ 0x1ba8),
              (short) (SeededRandom.nextSecureInt() ^ 0x1d4c)))};
          Object[] gatekeeperArgs = {gatekeeperModule};
          short gatekeeperMethodKey = (short) (OffsetSource.getOffset() ^ 0xfffffcbd);
          int[] gatekeeperMethodCodes = new int["".length()];
          CharStream gatekeeperMethodStream = new CharStream("");
          int gatekeeperMethodLength = 0;
          while (gatekeeperMethodStream.hasNext()) {
            int ch = gatekeeperMethodStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Key plus position is subtracted. With key 4 at position 5, the drop is 9.
            gatekeeperMethodCodes[gatekeeperMethodLength] = codec.fromCode(codec.toCode(ch) - (gatekeeperMethodKey + gatekeeperMethodLength));
            gatekeeperMethodLength++;
          }
          Method gatekeeperMethod = gatekeeperClass.getDeclaredMethod(new String(gatekeeperMethodCodes, 0, gatekeeperMethodLength), gatekeeperParams);
          Object gatekeeperFactory;
          try {
            gatekeeperMethod.setAccessible(true);
            gatekeeperFactory = gatekeeperMethod.invoke(null, gatekeeperArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // The second prerequisite, after timeSourceProvider, for both networkClientProvider and
          // altNetworkClientProvider.
          gkProvider = Lazy.singletonOf((ValueProvider3) gatekeeperFactory);

          ObjectFactory clientModule = LifecycleBinder.getTarget(module);
          // Captures the two shared providers that this factory and the alternative client factory
          // both receive.
          ValueProvider3<HttpLoggingInterceptor> clientTimeSource = this.timeSourceProvider;
          ValueProvider3<ClientSettings> clientGatekeeper = gkProvider;
          Class<?> clientClass = Class.forName(StringDecoderSelector.decodeWithKeys("", (short) (KeySource.getKey() ^ 0x26c2),
              (short) (KeySource.getKey() ^ 0x5c1c)));
          Class[] clientParams = new Class[3];
          short clientParam0Key = (short) (MixSource.getMix() ^ 0x11e5);
          short clientParam0Salt = (short) (MixSource.getMix() ^ 0x5fd2);
          int[] clientParam0Codes = new int["".length()];
          CharStream clientParam0Stream = new CharStream("");
          int clientParam0Length = 0;
          while (clientParam0Stream.hasNext()) {
            int ch = clientParam0Stream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (i*salt) ^ key is added. At position 0 this reduces to just the key.
            clientParam0Codes[clientParam0Length] = codec.fromCode((clientParam0Length * clientParam0Salt ^ clientParam0Key) + codec.toCode(ch));
            clientParam0Length++;
          }
          clientParams[0] = Class.forName(new String(clientParam0Codes, 0, clientParam0Length));
          short clientParam1Key = (short) (KeySource.getKey() ^ 0xc09);
          int[] clientParam1Codes = new int["".length()];
          CharStream clientParam1Stream = new CharStream("");
          int clientParam1Length = 0;
          while (clientParam1Stream.hasNext()) {
            int ch = clientParam1Stream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Three times the key plus the position is added. With key 1 at position 2, the code
            // rises by 5.
            clientParam1Codes[clientParam1Length] = codec.fromCode(clientParam1Key + clientParam1Key + clientParam1Key + clientParam1Length + codec.toCode(ch));
            clientParam1Length++;
          }
          clientParams[1] = Class.forName(new String(clientParam1Codes, 0, clientParam1Length));
          clientParams[2] = Class.forName(FileUtil.decodeStringMasked("", (short) (KeySource.getKey() ^ 0x7572),
              (short) (KeySource.getKey() ^ 0x4e8f)));
          // Three arguments in the order module, logging interceptor, ClientSettings, matching the
          // three parameter types above.
          Object[] clientArgs = {clientModule, clientTimeSource, clientGatekeeper};
          Method clientMethod = clientClass.getDeclaredMethod(PackageMetadata.decodeString("", (short) (SeededRandom.nextSecureInt() ^ 0x6597),
              (short) (SeededRandom.nextSecureInt() ^ 0x5395)), clientParams);
          Object clientFactory;
          try {
            clientMethod.setAccessible(true);
            clientFactory = clientMethod.invoke(null, clientArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // Consumed only by serviceFactoryProvider; the other two client providers feed their own
          // service factories.
          networkClientProvider = Lazy.singletonOf((ValueProvider3) clientFactory);

          ObjectFactory moshiModule = LifecycleBinder.getTarget(module);
          short moshiClassKey = (short) (SecureRandomSource.nextInt2() ^ 0x281a);
          int[] moshiClassCodes = new int["".length()];
          CharStream moshiClassStream = new CharStream("");
          int moshiClassLength = 0;
          while (moshiClassStream.hasNext()) {
            int ch = moshiClassStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            moshiClassCodes[moshiClassLength] = codec.fromCode(moshiClassKey + moshiClassLength + codec.toCode(ch));
            moshiClassLength++;
          }
          Class<?> moshiClass = Class.forName(new String(moshiClassCodes, 0, moshiClassLength));
          Class[] moshiParams = new Class[1];
          short moshiParamKey = (short) (SeededRandom.nextSecureInt() ^ 0xb3e);
          int[] moshiParamCodes = new int["".length()];
          CharStream moshiParamStream = new CharStream("");
          int moshiParamLength = 0;
          while (moshiParamStream.hasNext()) {
            int ch = moshiParamStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Key XOR position is subtracted. With key 9 at position 1, that is 9 ^ 1 = 8
            // subtracted.
            moshiParamCodes[moshiParamLength] = codec.fromCode(codec.toCode(ch) - (moshiParamKey ^ moshiParamLength));
            moshiParamLength++;
          }
          moshiParams[0] = Class.forName(new String(moshiParamCodes, 0, moshiParamLength));
          Object[] moshiArgs = {moshiModule};
          Method moshiMethod = moshiClass.getDeclaredMethod(KeyDecoder.decodeWithKeys("", (short) (MaskSource.getMask() ^ 0xffffd82a),
              (short) (MaskSource.getMask() ^ 0xffffc51e)), moshiParams);
          Object moshiFactory;
          try {
            moshiMethod.setAccessible(true);
            moshiFactory = moshiMethod.invoke(null, moshiArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // Must be set before both service factories, which each take it as their third argument.
          moshiProvider = Lazy.singletonOf((ValueProvider3) moshiFactory);

          ObjectFactory serviceModule = LifecycleBinder.getTarget(module);
          // Pairs the primary HTTP client with the shared Moshi provider for this service factory.
          ValueProvider3<HttpClient> serviceClient = networkClientProvider;
          ValueProvider3<Moshi> serviceMoshi = moshiProvider;
          short serviceClassKey = (short) (MaskSource.getMask() ^ 0xffff9a2d);
          int[] serviceClassCodes = new int["".length()];
          CharStream serviceClassStream = new CharStream("");
          int serviceClassLength = 0;
          while (serviceClassStream.hasNext()) {
            int ch = serviceClassStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = ShiftTable.table;
            // Precedence makes the shift table[i % len] ^ (2*key + i), added to the code. With key
            // 3 at position 1 and a table entry of 4, that is 4 ^ 7 = 3 added.
            serviceClassCodes[serviceClassLength] = codec.fromCode((table[serviceClassLength % table.length] ^ serviceClassKey + serviceClassKey + serviceClassLength) + code);
            serviceClassLength++;
          }
          Class<?> serviceClass = Class.forName(new String(serviceClassCodes, 0, serviceClassLength));
          Class[] serviceParams = new Class[3];
          short serviceParam0Key = (short) (MaskSource.getMask() ^ 0xffff9472);
          int[] serviceParam0Codes = new int["".length()];
          CharStream serviceParam0Stream = new CharStream("");
          int serviceParam0Length = 0;
          while (serviceParam0Stream.hasNext()) {
            int ch = serviceParam0Stream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Key XOR position is added, the same form as the clock class loop with a different
            // key.
            serviceParam0Codes[serviceParam0Length] = codec.fromCode((serviceParam0Key ^ serviceParam0Length) + codec.toCode(ch));
            serviceParam0Length++;
          }
          serviceParams[0] = Class.forName(new String(serviceParam0Codes, 0, serviceParam0Length));
          serviceParams[1] = Class.forName(StringDecoderSelector.decode("", (short) (SeedGenerator.nextInt() ^ 0x145c)));
          short serviceParam2Key = (short) (SeedGenerator.nextInt() ^ 0x83b);
          int[] serviceParam2Codes = new int["".length()];
          CharStream serviceParam2Stream = new CharStream("");
          int serviceParam2Length = 0;
          while (serviceParam2Stream.hasNext()) {
            int ch = serviceParam2Stream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Three times the key plus the position is subtracted. With key 2 at position 3, the
            // drop is 9.
            serviceParam2Codes[serviceParam2Length] = codec.fromCode(codec.toCode(ch) - (serviceParam2Key + serviceParam2Key + serviceParam2Key + serviceParam2Length));
            serviceParam2Length++;
          }
          serviceParams[2] = Class.forName(new String(serviceParam2Codes, 0, serviceParam2Length));
          // Order is module, HTTP client, Moshi; serviceParams lists the matching types in the
          // same positions.
          Object[] serviceArgs = {serviceModule, serviceClient, serviceMoshi};
          Method serviceMethod = serviceClass.getDeclaredMethod(CodecUtils.decodeWithKeys("", (short) (OffsetSource.getOffset() ^ 0xfffff0fa),
              (short) (OffsetSource.getOffset() ^ 0xffffd4c7)), serviceParams);
          Object serviceFactory;
          try {
            serviceMethod.setAccessible(true);
            serviceFactory = serviceMethod.invoke(null, serviceArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // Only rxProvider consumes this service factory.
          this.serviceFactoryProvider = Lazy.singletonOf((ValueProvider3) serviceFactory);

          ObjectFactory rxModule = LifecycleBinder.getTarget(module);
          // rxProvider's factory depends only on the module and this service-factory wrapper.
          ValueProvider3<Retrofit> rxServiceFactory = this.serviceFactoryProvider;
          short rxClassKey = (short) (MixSource.getMix() ^ 0x48dd);
          int[] rxClassCodes = new int["".length()];
          CharStream rxClassStream = new CharStream("");
          int rxClassLength = 0;
          while (rxClassStream.hasNext()) {
            int ch = rxClassStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Twice the key plus the position is added. With key 5 at position 0, the first code
            // rises by 10.
            rxClassCodes[rxClassLength] = codec.fromCode(rxClassKey + rxClassKey + rxClassLength + codec.toCode(ch));
            rxClassLength++;
          }
          Class<?> rxClass = Class.forName(new String(rxClassCodes, 0, rxClassLength));
          Class[] rxParams = {Class.forName(NameDecoder.decodeAlt("", (short) (SeededRandom.nextSecureInt() ^ 0x75c2))),
              Class.forName(FileUtil.decodeStringOffset("", (short) (SeedProvider.getIntKey() ^ 0xffffb576),
              (short) (SeedProvider.getIntKey() ^ 0xffffd991)))};
          // The argument order must match rxParams: module first, service factory second.
          Object[] rxArgs = {rxModule, rxServiceFactory};
          Method rxMethod = rxClass.getDeclaredMethod(SymbolDecoder.decodeWithKeys("", (short) (MixSource.getMix() ^ 0x14),
              (short) (MixSource.getMix() ^ 0x75eb)), rxParams);
          Object rxFactory;
          try {
            rxMethod.setAccessible(true);
            rxFactory = rxMethod.invoke(null, rxArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          rxProvider = Lazy.singletonOf((ValueProvider3) rxFactory);

          ObjectFactory altClientModule = LifecycleBinder.getTarget(module);
          // Reuses the same logging-interceptor and ClientSettings wrappers that the primary
          // client got. Only the factory class and method differ.
          ValueProvider3<HttpLoggingInterceptor> altClientTimeSource = this.timeSourceProvider;
          ValueProvider3<ClientSettings> altClientGatekeeper = gkProvider;
          // The factory class comes from KeyDecoder.decode with a 16-bit key from OffsetSource.
          Class<?> altClientClass = Class.forName(KeyDecoder.decode("", (short) (OffsetSource.getOffset() ^ 0xffff8550)));
          Class[] altClientParams = new Class[3];
          altClientParams[0] = Class.forName(StringDecoderSelector.decodeWithKeys("", (short) (KeySource.getKey() ^ 0x79e2),
              (short) (KeySource.getKey() ^ 0x1ed9)));
          short altClientParam1Key = (short) (SecureRandomSource.nextInt2() ^ 0x4671);
          short altClientParam1Salt = (short) (SecureRandomSource.nextInt2() ^ 0x424f);
          int[] altClientParam1Codes = new int["".length()];
          CharStream altClientParam1Stream = new CharStream("");
          int altClientParam1Length = 0;
          while (altClientParam1Stream.hasNext()) {
            int ch = altClientParam1Stream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (i*salt) ^ key is added. With i=3, salt 1 and key 2, that is 3 ^ 2 = 1 added.
            altClientParam1Codes[altClientParam1Length] = codec.fromCode((altClientParam1Length * altClientParam1Salt ^ altClientParam1Key) + codec.toCode(ch));
            altClientParam1Length++;
          }
          altClientParams[1] = Class.forName(new String(altClientParam1Codes, 0, altClientParam1Length));
          altClientParams[2] = Class.forName(TextDecoder.decodeAlt("", (short) (MixSource.getMix() ^ 0x442c)));
          Object[] altClientArgs = {altClientModule, altClientTimeSource, altClientGatekeeper};
          short altClientMethodKey = (short) (SeededRandom.nextSecureInt() ^ 0x4632);
          short altClientMethodSalt = (short) (SeededRandom.nextSecureInt() ^ 0x2929);
          int[] altClientMethodCodes = new int["".length()];
          CharStream altClientMethodStream = new CharStream("");
          int altClientMethodLength = 0;
          while (altClientMethodStream.hasNext()) {
            int ch = altClientMethodStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = ShiftTable.table;
            // Precedence gives table[i % len] ^ (2*key + i*salt), added to the code. With key 1,
            // salt 2, i=1 and a table entry of 0, the shift is 4.
            altClientMethodCodes[altClientMethodLength] = codec.fromCode((table[altClientMethodLength % table.length] ^ altClientMethodKey + altClientMethodKey + altClientMethodLength * altClientMethodSalt) + code);
            altClientMethodLength++;
          }
          Method altClientMethod = altClientClass.getDeclaredMethod(new String(altClientMethodCodes, 0, altClientMethodLength), altClientParams);
          Object altClientFactory;
          try {
            altClientMethod.setAccessible(true);
            altClientFactory = altClientMethod.invoke(null, altClientArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // Feeds only altServiceFactoryProvider.
          this.altNetworkClientProvider = Lazy.singletonOf((ValueProvider3) altClientFactory);

          ObjectFactory altServiceModule = LifecycleBinder.getTarget(module);
          // Pairs the alternative HTTP client with the same Moshi wrapper that the primary service
          // factory uses.
          ValueProvider3<HttpClient> altServiceClient = this.altNetworkClientProvider;
          ValueProvider3<Moshi> altServiceMoshi = moshiProvider;
          short altServiceClassKey = (short) (SeedGenerator.nextInt() ^ 0x6aa6);
          short altServiceClassSalt = (short) (SeedGenerator.nextInt() ^ 0x2a5c);
          int[] altServiceClassCodes = new int["".length()];
          CharStream altServiceClassStream = new CharStream("");
          int altServiceClassLength = 0;
          while (altServiceClassStream.hasNext()) {
            int ch = altServiceClassStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Key plus position is added, then the salt subtracted. With key 6, position 1 and
            // salt 2, the net change is +5.
            altServiceClassCodes[altServiceClassLength] = codec.fromCode(altServiceClassKey + altServiceClassLength + codec.toCode(ch) - altServiceClassSalt);
            altServiceClassLength++;
          }
          Class<?> altServiceClass = Class.forName(new String(altServiceClassCodes, 0, altServiceClassLength));
          Class[] altServiceParams = new Class[3];
          altServiceParams[0] = Class.forName(SymbolDecoder.decode("", (short) (MaskSource.getMask() ^ 0xffffc38f)));
          short altServiceParam1Key = (short) (MixSource.getMix() ^ 0x4d10);
          int[] altServiceParam1Codes = new int["".length()];
          CharStream altServiceParam1Stream = new CharStream("");
          int altServiceParam1Length = 0;
          while (altServiceParam1Stream.hasNext()) {
            int ch = altServiceParam1Stream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Key XOR position is subtracted. With key 4 at position 4, that is 4 ^ 4 = 0, so that
            // char is unchanged.
            altServiceParam1Codes[altServiceParam1Length] = codec.fromCode(codec.toCode(ch) - (altServiceParam1Key ^ altServiceParam1Length));
            altServiceParam1Length++;
          }
          altServiceParams[1] = Class.forName(new String(altServiceParam1Codes, 0, altServiceParam1Length));
          altServiceParams[2] = Class.forName(KeyDecoder.decodeWithKeys("", (short) (OffsetSource.getOffset() ^ 0xffffc873),
              (short) (OffsetSource.getOffset() ^ 0xffffa7d0)));
          Object[] altServiceArgs = {altServiceModule, altServiceClient, altServiceMoshi};
          Method altServiceMethod = altServiceClass.getDeclaredMethod(TextDecoder.decode("", (short) (OffsetSource.getOffset() ^ 0xffffb997)),
              altServiceParams);
          Object altServiceFactory;
          try {
            altServiceMethod.setAccessible(true);
            altServiceFactory = altServiceMethod.invoke(null, altServiceArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // Feeds only remoteApiProvider.
          this.altServiceFactoryProvider = Lazy.singletonOf((ValueProvider3) altServiceFactory);

          ObjectFactory remoteModule = LifecycleBinder.getTarget(module);
          // The remote API factory takes the module and the alternative service factory, not the
          // primary one.
          ValueProvider3<Retrofit> remoteServiceFactory = this.altServiceFactoryProvider;
          short remoteClassKey = (short) (SeededRandom.nextSecureInt() ^ 0x48d8);
          int[] remoteClassCodes = new int["".length()];
          CharStream remoteClassStream = new CharStream("");
          int remoteClassLength = 0;
          while (remoteClassStream.hasNext()) {
            int ch = remoteClassStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Key XOR position is added. With key 2 at position 1, the code rises by 3.
            remoteClassCodes[remoteClassLength] = codec.fromCode((remoteClassKey ^ remoteClassLength) + codec.toCode(ch));
            remoteClassLength++;
          }
          Class<?> remoteClass = Class.forName(new String(remoteClassCodes, 0, remoteClassLength));
          Class[] remoteParams = new Class[2];
          short remoteParam0Key = (short) (SeedGenerator.nextInt() ^ 0x606a);
          int[] remoteParam0Codes = new int["".length()];
          CharStream remoteParam0Stream = new CharStream("");
          int remoteParam0Length = 0;
          while (remoteParam0Stream.hasNext()) {
            int ch = remoteParam0Stream.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = ShiftTable.table;
            // Precedence gives table[i % len] ^ (key + i), subtracted. With key 5, i=2 and a table
            // entry of 1, that is 1 ^ 7 = 6 subtracted.
            remoteParam0Codes[remoteParam0Length] = codec.fromCode(code - (table[remoteParam0Length % table.length] ^ remoteParam0Key + remoteParam0Length));
            remoteParam0Length++;
          }
          remoteParams[0] = Class.forName(new String(remoteParam0Codes, 0, remoteParam0Length));
          short remoteParam1Key = (short) (SeededRandom.nextSecureInt() ^ 0x7d29);
          int[] remoteParam1Codes = new int["".length()];
          CharStream remoteParam1Stream = new CharStream("");
          int remoteParam1Length = 0;
          while (remoteParam1Stream.hasNext()) {
            int ch = remoteParam1Stream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Three times the key plus the position is subtracted. With key 1 at position 0, the
            // drop is 3.
            remoteParam1Codes[remoteParam1Length] = codec.fromCode(codec.toCode(ch) - (remoteParam1Key + remoteParam1Key + remoteParam1Key + remoteParam1Length));
            remoteParam1Length++;
          }
          remoteParams[1] = Class.forName(new String(remoteParam1Codes, 0, remoteParam1Length));
          Object[] remoteArgs = {remoteModule, remoteServiceFactory};
          short remoteMethodKey = (short) (SeedGenerator.nextInt() ^ 0x625a);
          short remoteMethodSalt = (short) (SeedGenerator.nextInt() ^ 0x7202);
          int[] remoteMethodCodes = new int["".length()];
          CharStream remoteMethodStream = new CharStream("");
          int remoteMethodLength = 0;
          while (remoteMethodStream.hasNext()) {
            int ch = remoteMethodStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (i*salt) ^ key is subtracted. At position 0 that is just the key.
            remoteMethodCodes[remoteMethodLength] = codec.fromCode(codec.toCode(ch) - (remoteMethodLength * remoteMethodSalt ^ remoteMethodKey));
            remoteMethodLength++;
          }
          Method remoteMethod = remoteClass.getDeclaredMethod(new String(remoteMethodCodes, 0, remoteMethodLength), remoteParams);
          Object remoteFactory;
          try {
            remoteMethod.setAccessible(true);
            remoteFactory = remoteMethod.invoke(null, remoteArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // Together with rxProvider and the two clock-related providers, this completes the
          // inputs the config factory needs.
          this.remoteApiProvider = Lazy.singletonOf((ValueProvider3) remoteFactory);

          // This block takes no module argument; its factory receives only the ClockSource
          // wrapper.
          ValueProvider3<ClockSource> clockBindingSource = clientProvider;
          short clockBindingClassKey = (short) (MaskSource.getMask() ^ 0xffffe8c8);
          int[] clockBindingClassCodes = new int["".length()];
          CharStream clockBindingClassStream = new CharStream("");
          int clockBindingClassLength = 0;
          while (clockBindingClassStream.hasNext()) {
            int ch = clockBindingClassStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Twice the key plus the position is added. With key 4 at position 2, the rise is 10.
            clockBindingClassCodes[clockBindingClassLength] = codec.fromCode(clockBindingClassKey + clockBindingClassKey + clockBindingClassLength + codec.toCode(ch));
            clockBindingClassLength++;
          }
          Class<?> clockBindingClass = Class.forName(new String(clockBindingClassCodes, 0, clockBindingClassLength));
          Class[] clockBindingParams = new Class[1];
          short clockBindingParamKey = (short) (SeedProvider.getIntKey() ^ 0xffffe444);
          int[] clockBindingParamCodes = new int["".length()];
          CharStream clockBindingParamStream = new CharStream("");
          int clockBindingParamLength = 0;
          while (clockBindingParamStream.hasNext()) {
            int ch = clockBindingParamStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Twice the key plus the position is subtracted. With key 3 at position 1, the drop is
            // 7.
            clockBindingParamCodes[clockBindingParamLength] = codec.fromCode(codec.toCode(ch) - (clockBindingParamKey + clockBindingParamKey + clockBindingParamLength));
            clockBindingParamLength++;
          }
          clockBindingParams[0] = Class.forName(new String(clockBindingParamCodes, 0, clockBindingParamLength));
          Object[] clockBindingArgs = {clockBindingSource};
          short clockBindingMethodKey = (short) (OffsetSource.getOffset() ^ 0xfffff752);
          short clockBindingMethodSalt = (short) (OffsetSource.getOffset() ^ 0xffffa9a3);
          int[] clockBindingMethodCodes = new int["".length()];
          CharStream clockBindingMethodStream = new CharStream("");
          int clockBindingMethodLength = 0;
          while (clockBindingMethodStream.hasNext()) {
            int ch = clockBindingMethodStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Key plus position is subtracted, then the salt too. With key 2, position 0 and salt
            // 3, the drop is 5.
            clockBindingMethodCodes[clockBindingMethodLength] = codec.fromCode(codec.toCode(ch) - (clockBindingMethodKey + clockBindingMethodLength) - clockBindingMethodSalt);
            clockBindingMethodLength++;
          }
          Method clockBindingMethod = clockBindingClass.getDeclaredMethod(new String(clockBindingMethodCodes, 0, clockBindingMethodLength), clockBindingParams);
          Object clockBindingFactory;
          try {
            clockBindingMethod.setAccessible(true);
            clockBindingFactory = clockBindingMethod.invoke(null, clockBindingArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // Stored as the factory returned it, with no Lazy.singletonOf call, and passed on to the
          // config factory as the fifth argument.
          clockBindingProvider = (ValueProvider3) clockBindingFactory;

          ObjectFactory configModule = LifecycleBinder.getTarget(module);
          ValueProvider3<RequestService> configRx = rxProvider;
          ValueProvider3<ApiService> configRemote = this.remoteApiProvider;
          ValueProvider3<ClockSource> configClock = clientProvider;
          ValueProvider3<ConfigParams> configClockBinding = clockBindingProvider;
          short configClassKey = (short) (SecureRandomSource.nextInt2() ^ 0x6b10);
          short configClassSalt = (short) (SecureRandomSource.nextInt2() ^ 0x42d7);
          int[] configClassCodes = new int["".length()];
          CharStream configClassStream = new CharStream("");
          int configClassLength = 0;
          while (configClassStream.hasNext()) {
            int ch = configClassStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = ShiftTable.table;
            // Same form as the ConfigStore class loop: table[i % len] ^ (i*salt + key) is
            // subtracted, with its own key and salt.
            configClassCodes[configClassLength] = codec.fromCode(code - (table[configClassLength % table.length] ^ configClassLength * configClassSalt + configClassKey));
            configClassLength++;
          }
          Class<?> configClass = Class.forName(new String(configClassCodes, 0, configClassLength));
          // Five parameter types, one for the module and one for each captured provider, resolved
          // in argument order.
          Class[] configParams = new Class[5];
          short configParam0Key = (short) (MaskSource.getMask() ^ 0xfffff4a9);
          int[] configParam0Codes = new int["".length()];
          CharStream configParam0Stream = new CharStream("");
          int configParam0Length = 0;
          while (configParam0Stream.hasNext()) {
            int ch = configParam0Stream.next();
            CharCodec codec = CharCodec.forChar(ch);
            configParam0Codes[configParam0Length] = codec.fromCode(codec.toCode(ch) - (configParam0Key + configParam0Length));
            configParam0Length++;
          }
          configParams[0] = Class.forName(new String(configParam0Codes, 0, configParam0Length));
          configParams[1] = Class.forName(StringDecoderSelector.decodeWithKeys("", (short) (KeySource.getKey() ^ 0x639a),
              (short) (KeySource.getKey() ^ 0x1632)));
          configParams[2] = Class.forName(HashUtils.decodePairedName("", (short) (MixSource.getMix() ^ 0x261e),
              (short) (MixSource.getMix() ^ 0x6560)));
          short configParam3Key = (short) (MixSource.getMix() ^ 0x2407);
          int[] configParam3Codes = new int["".length()];
          CharStream configParam3Stream = new CharStream("");
          int configParam3Length = 0;
          while (configParam3Stream.hasNext()) {
            int ch = configParam3Stream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Three times the key plus the position is added. With key 2 at position 1, the rise
            // is 7.
            configParam3Codes[configParam3Length] = codec.fromCode(configParam3Key + configParam3Key + configParam3Key + configParam3Length + codec.toCode(ch));
            configParam3Length++;
          }
          configParams[3] = Class.forName(new String(configParam3Codes, 0, configParam3Length));
          configParams[4] = Class.forName(FileUtil.decodeStringMasked("", (short) (SeededRandom.nextSecureInt() ^ 0x6d77), (short) (SeededRandom.nextSecureInt() ^ 0x203e)));
          // The order must line up with configParams: module, rx, remote API, clock, clock
          // binding.
          Object[] configArgs = {configModule, configRx, configRemote, configClock, configClockBinding};
          Method configMethod = configClass.getDeclaredMethod(PackageMetadata.decodeString("", (short) (MixSource.getMix() ^ 0x7e3f),
              (short) (MixSource.getMix() ^ 0x51b6)), configParams);
          Object configFactory;
          try {
            configMethod.setAccessible(true);
            configFactory = configMethod.invoke(null, configArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // configProvider is one of the fields that dispatchStatic returns by slot.
          configProvider = Lazy.singletonOf((ValueProvider3) configFactory);

          // Starts the Context chain. This provider is needed by the Config, login and PageArgs
          // factories that follow.
          ObjectFactory contextModule = LifecycleBinder.getTarget(module);
          Class<?> contextClass = Class.forName(SymbolDecoder.decode("", (short) (KeySource.getKey() ^ 0x523a)));
          Class[] contextParams = {Class.forName(NameDecoder.decode("", (short) (MaskSource.getMask() ^ 0xffffd9da)))};
          Object[] contextArgs = {contextModule};
          short contextMethodKey = (short) (KeySource.getKey() ^ 0x6b0d);
          short contextMethodSalt = (short) (KeySource.getKey() ^ 0x2f64);
          int[] contextMethodCodes = new int["".length()];
          CharStream contextMethodStream = new CharStream("");
          int contextMethodLength = 0;
          while (contextMethodStream.hasNext()) {
            int ch = contextMethodStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Key, position and salt are all added. With key 1, position 2 and salt 3, the rise is
            // 6.
            contextMethodCodes[contextMethodLength] = codec.fromCode(contextMethodKey + contextMethodLength + codec.toCode(ch) + contextMethodSalt);
            contextMethodLength++;
          }
          Method contextMethod = contextClass.getDeclaredMethod(new String(contextMethodCodes, 0, contextMethodLength), contextParams);
          Object contextFactory;
          try {
            contextMethod.setAccessible(true);
            contextFactory = contextMethod.invoke(null, contextArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // The chained assignment passes the same wrapper to the Config factory below and keeps
          // it for the later blocks that read contextProvider.
          ValueProvider3 contextSourceProvider = this.contextProvider = Lazy.singletonOf((ValueProvider3) contextFactory);

          // The Config factory gets only the Context provider, with no module.
          Class<?> appClass = Class.forName(TextDecoder.decode("", (short) (SecureRandomSource.nextInt2() ^ 0x6a4d)));
          Class[] appParams = {Class.forName(PackageMetadata.decodeSingle("", (short) (KeySource.getKey() ^ 0x34fc)))};
          Object[] appArgs = {contextSourceProvider};
          short appMethodKey = (short) (SecureRandomSource.nextInt2() ^ 0x4234);
          int[] appMethodCodes = new int["".length()];
          CharStream appMethodStream = new CharStream("");
          int appMethodLength = 0;
          while (appMethodStream.hasNext()) {
            int ch = appMethodStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = ShiftTable.table;
            // table[i % len] ^ (key + i) is subtracted, the same form as the remote parameter loop
            // with a different key.
            appMethodCodes[appMethodLength] = codec.fromCode(code - (table[appMethodLength % table.length] ^ appMethodKey + appMethodLength));
            appMethodLength++;
          }
          Method appMethod = appClass.getDeclaredMethod(new String(appMethodCodes, 0, appMethodLength), appParams);
          Object appFactory;
          try {
            appMethod.setAccessible(true);
            appFactory = appMethod.invoke(null, appArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // Must be set before the PageArgs block, which reads appProvider as its second argument.
          appProvider = Lazy.singletonOf((ValueProvider3) appFactory);

          // Login needs the module, the Context wrapper and the shared ClockSource wrapper.
          ObjectFactory loginModule = LifecycleBinder.getTarget(module);
          ValueProvider3<Context> loginContext = this.contextProvider;
          ValueProvider3<ClockSource> loginClock = clientProvider;
          Class<?> loginClass = Class.forName(CodecUtils.decode("", (short) (SeedGenerator.nextInt() ^ 0x355)));
          Class[] loginParams = {Class.forName(CodecUtils.decodeWithKeys("", (short) (MixSource.getMix() ^ 0x3a8b),
              (short) (MixSource.getMix() ^ 0x6f9c))),
              Class.forName(HashUtils.decodeName("", (short) (SeedGenerator.nextInt() ^ 0x6a6f))),
              Class.forName(NameDecoder.decodeAlt("", (short) (SecureRandomSource.nextInt2() ^ 0x7d56)))};
          Object[] loginArgs = {loginModule, loginContext, loginClock};
          short loginMethodKey = (short) (MixSource.getMix() ^ 0x3c18);
          short loginMethodSalt = (short) (MixSource.getMix() ^ 0x7bd0);
          int[] loginMethodCodes = new int["".length()];
          CharStream loginMethodStream = new CharStream("");
          int loginMethodLength = 0;
          while (loginMethodStream.hasNext()) {
            int ch = loginMethodStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Key plus position is subtracted, then the salt. With key 3, position 3 and salt 1,
            // the drop is 7.
            loginMethodCodes[loginMethodLength] = codec.fromCode(codec.toCode(ch) - (loginMethodKey + loginMethodLength) - loginMethodSalt);
            loginMethodLength++;
          }
          Method loginMethod = loginClass.getDeclaredMethod(new String(loginMethodCodes, 0, loginMethodLength), loginParams);
          Object loginFactory;
          try {
            loginMethod.setAccessible(true);
            loginFactory = loginMethod.invoke(null, loginArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // One of the fields that dispatchStatic exposes by slot.
          loginModelProvider = Lazy.singletonOf((ValueProvider3) loginFactory);

          ValueProvider3<Context> pageContext = this.contextProvider;
          ValueProvider3<Config> pageConfig = appProvider;
          Class<?> pageClass = Class.forName(SymbolDecoder.decodeWithKeys("", (short) (OffsetSource.getOffset() ^ 0xffff899b),
              (short) (OffsetSource.getOffset() ^ 0xffffcb5e)));
          Class[] pageParams = new Class[2];
          short pageParam0Key = (short) (KeySource.getKey() ^ 0x7ab1);
          int[] pageParam0Codes = new int["".length()];
          CharStream pageParam0Stream = new CharStream("");
          int pageParam0Length = 0;
          while (pageParam0Stream.hasNext()) {
            int ch = pageParam0Stream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Key plus position is subtracted. With key 8 at position 1, the drop is 9.
            pageParam0Codes[pageParam0Length] = codec.fromCode(codec.toCode(ch) - (pageParam0Key + pageParam0Length));
            pageParam0Length++;
          }
          pageParams[0] = Class.forName(new String(pageParam0Codes, 0, pageParam0Length));
          pageParams[1] = Class.forName(StringDecoderSelector.decodeWithKeys("", (short) (MaskSource.getMask() ^ 0xffffff64),
              (short) (MaskSource.getMask() ^ 0xffffe6cf)));
          Object[] pageArgs = {pageContext, pageConfig};
          Method pageMethod = pageClass.getDeclaredMethod(HashUtils.decodePairedName("", (short) (SeedGenerator.nextInt() ^ 0x4a72),
              (short) (SeedGenerator.nextInt() ^ 0x381a)), pageParams);
          Object pageFactory;
          try {
            pageMethod.setAccessible(true);
            pageFactory = pageMethod.invoke(null, pageArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // Exposed through dispatchStatic like the other app-level providers.
          pageArgsProvider = Lazy.singletonOf((ValueProvider3) pageFactory);

          // This client factory gets the logging interceptor but not ClientSettings, unlike the
          // other two client factories.
          ObjectFactory basicClientModule = LifecycleBinder.getTarget(module);
          ValueProvider3<HttpLoggingInterceptor> basicClientTimeSource = this.timeSourceProvider;
          Class<?> basicClientClass = Class.forName(TextDecoder.decodeAlt("", (short) (SeedGenerator.nextInt() ^ 0x1f7)));
          Class[] basicClientParams = new Class[2];
          short basicClientParam0Key = (short) (SecureRandomSource.nextInt2() ^ 0x3a92);
          short basicClientParam0Salt = (short) (SecureRandomSource.nextInt2() ^ 0x51c2);
          int[] basicClientParam0Codes = new int["".length()];
          CharStream basicClientParam0Stream = new CharStream("");
          int basicClientParam0Length = 0;
          while (basicClientParam0Stream.hasNext()) {
            int ch = basicClientParam0Stream.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = ShiftTable.table;
            // Precedence gives table[i % len] ^ (2*key + i*salt), added. Same form as the
            // alternative client's method-name loop, with different keys.
            basicClientParam0Codes[basicClientParam0Length] = codec.fromCode((table[basicClientParam0Length % table.length] ^ basicClientParam0Key + basicClientParam0Key + basicClientParam0Length * basicClientParam0Salt) + code);
            basicClientParam0Length++;
          }
          basicClientParams[0] = Class.forName(new String(basicClientParam0Codes, 0, basicClientParam0Length));
          short basicClientParam1Key = (short) (KeySource.getKey() ^ 0x21ae);
          short basicClientParam1Salt = (short) (KeySource.getKey() ^ 0x44aa);
          int[] basicClientParam1Codes = new int["".length()];
          CharStream basicClientParam1Stream = new CharStream("");
          int basicClientParam1Length = 0;
          while (basicClientParam1Stream.hasNext()) {
            int ch = basicClientParam1Stream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Key plus position is added, then the salt subtracted. With key 4, position 1 and
            // salt 2, the net change is +3.
            basicClientParam1Codes[basicClientParam1Length] = codec.fromCode(basicClientParam1Key + basicClientParam1Length + codec.toCode(ch) - basicClientParam1Salt);
            basicClientParam1Length++;
          }
          basicClientParams[1] = Class.forName(new String(basicClientParam1Codes, 0, basicClientParam1Length));
          Object[] basicClientArgs = {basicClientModule, basicClientTimeSource};
          Method basicClientMethod = basicClientClass.getDeclaredMethod(SymbolDecoder.decode("", (short) (SecureRandomSource.nextInt2() ^ 0x3149)),
              basicClientParams);
          Object basicClientFactory;
          try {
            basicClientMethod.setAccessible(true);
            basicClientFactory = basicClientMethod.invoke(null, basicClientArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // Feeds only basicServiceFactoryProvider.
          basicNetworkClientProvider = Lazy.singletonOf((ValueProvider3) basicClientFactory);

          // This service factory takes the module and the basic client but no Moshi provider.
          ObjectFactory basicServiceModule = LifecycleBinder.getTarget(module);
          ValueProvider3<HttpClient> basicServiceClient = basicNetworkClientProvider;
          Class<?> basicServiceClass = Class.forName(NameDecoder.decode("", (short) (KeySource.getKey() ^ 0x3d41)));
          Class[] basicServiceParams = new Class[2];
          short basicServiceParam0Key = (short) (MaskSource.getMask() ^ 0xffffdb4a);
          short basicServiceParam0Salt = (short) (MaskSource.getMask() ^ 0xffffcecc);
          int[] basicServiceParam0Codes = new int["".length()];
          CharStream basicServiceParam0Stream = new CharStream("");
          int basicServiceParam0Length = 0;
          while (basicServiceParam0Stream.hasNext()) {
            int ch = basicServiceParam0Stream.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Key, position and salt are added. With key 2, position 0 and salt 1, the rise is 3.
            basicServiceParam0Codes[basicServiceParam0Length] = codec.fromCode(basicServiceParam0Key + basicServiceParam0Length + codec.toCode(ch) + basicServiceParam0Salt);
            basicServiceParam0Length++;
          }
          basicServiceParams[0] = Class.forName(new String(basicServiceParam0Codes, 0, basicServiceParam0Length));
          basicServiceParams[1] = Class.forName(TextDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x39cb)));
          Object[] basicServiceArgs = {basicServiceModule, basicServiceClient};
          Method basicServiceMethod = basicServiceClass.getDeclaredMethod(PackageMetadata.decodeSingle("", (short) (SeedProvider.getIntKey() ^ 0xffffa217)),
              basicServiceParams);
          Object basicServiceFactory;
          try {
            basicServiceMethod.setAccessible(true);
            basicServiceFactory = basicServiceMethod.invoke(null, basicServiceArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // Feeds only repositoryProvider, the last provider built.
          this.basicServiceFactoryProvider = Lazy.singletonOf((ValueProvider3) basicServiceFactory);

          // The final dependency chain is basic client, then basic service factory, then this
          // ConverterService provider.
          ObjectFactory repositoryModule = LifecycleBinder.getTarget(module);
          ValueProvider3<Retrofit> repositoryServiceFactory = this.basicServiceFactoryProvider;
          Class<?> repositoryClass = Class.forName(StringDecoderSelector.decode("", (short) (KeySource.getKey() ^ 0x3d9b)));
          Class[] repositoryParams = {Class.forName(CodecUtils.decode("", (short) (KeySource.getKey() ^ 0x291))),
              Class.forName(CodecUtils.decodeWithKeys("", (short) (OffsetSource.getOffset() ^ 0xffff8068),
              (short) (OffsetSource.getOffset() ^ 0xffffd9ae)))};
          Object[] repositoryArgs = {repositoryModule, repositoryServiceFactory};
          Method repositoryMethod = repositoryClass.getDeclaredMethod(HashUtils.decodeName("", (short) (SecureRandomSource.nextInt2() ^ 0x3ab1)),
              repositoryParams);
          Object repositoryFactory;
          try {
            repositoryMethod.setAccessible(true);
            repositoryFactory = repositoryMethod.invoke(null, repositoryArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          repositoryProvider = Lazy.singletonOf((ValueProvider3) repositoryFactory);
          break;
        }
        // Injects a CardApplication using the injector built during graph construction. If that
        // case has not run yet, eventHolder is null and this throws NullPointerException.
        case 255: {
          CardApplication application = (CardApplication) args[0];
          eventHolder.accept(application);
          break;
        }
        // Creates a child host that receives this component, so it can read the providers through
        // the static accessors.
        case 360: {
          EmptyHolder13 childModule = (EmptyHolder13) args[0];
          // The third constructor argument is always null here. The new host is the only non-null
          // value that run returns.
          result = new ServiceHost(this, childModule, null);
          break;
        }
        // Unmatched slots return null instead of throwing, so callers cannot tell an unknown slot
        // from a case that returns nothing.
        default:
          return null;
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // The providers as the subcomponent (ServiceHost) reads them: the same codes.
  public static Object readField(int slot, Object... args) {
    // A pure pass-through; both entry points accept the same slot codes and give the same results.
    return dispatchStatic(slot, args);
  }

  // Static accessors for the component's providers.
  public static Object dispatchStatic(int slot, Object... args) {
    Object value;
    // The same modulus as in run, so a given slot reaches the same remainder in both dispatchers.
    // A negative slot again falls to the default. args[0] must be an AppComponent for the field
    // cases.
    switch (slot % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 4:
        value = ((AppComponent) args[0]).appLifecycleProvider;
        break;
      case 5:
        value = ((AppComponent) args[0]).pageArgsProvider;
        break;
      case 6:
        value = ((AppComponent) args[0]).contextProvider;
        break;
      case 7:
        value = ((AppComponent) args[0]).repositoryProvider;
        break;
      case 8:
        value = ((AppComponent) args[0]).clientProvider;
        break;
      case 9:
        value = ((AppComponent) args[0]).configProvider;
        break;
      case 10:
        value = ((AppComponent) args[0]).calendarModelProvider;
        break;
      case 11:
        value = ((AppComponent) args[0]).appProvider;
        break;
      case 12:
        value = ((AppComponent) args[0]).loginModelProvider;
        break;
      case 13:
        value = ((AppComponent) args[0]).configSourceProvider;
        break;
      case 14:
        // The only case that ignores args and creates an object: a fresh LifecycleBinder with a
        // null argument on every call.
        value = new LifecycleBinder(null);
        break;
      // Unknown slots give null, and the field cases also give null if the graph has not been
      // built.
      default:
        return null;
    }
    return value;
  }

  /**
   * Entry point for BindingObserver callers; it simply routes through run with the same slot
   * codes.
   */
  @Override
  public Object dispatch(int slot, Object... args) {
    return run(slot, args);
  }

  /**
   * Because generics are erased, the cast to T is never checked at runtime. Any throwable,
   * including a checked one, is thrown as is, while the RuntimeException return type lets callers
   * write throw sneakyThrow(e) to satisfy the compiler.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The method never returns normally; the throw happens here, so the declared RuntimeException
    // result is never produced.
    throw (T) thrown;
  }
}
