/*
 * Provider whose get builds an AppServiceLocator. It holds seven value providers, and each build
 * asks each one for its value in a fixed order. It then loads the implementation class and its
 * seven constructor parameter types with Class.forName and calls that constructor reflectively.
 * create and newInstance build the factory itself, and invoke and get both route through build.
 * Any failure, checked or not, surfaces unwrapped through rethrow.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ComponentFactory3 implements ValueProvider3 {
  public final ValueProvider3<Context> context;

  public final ValueProvider3<ConfigProvider> configProvider;

  public final ValueProvider3<CalendarModel> calendarModelProvider;

  public final ValueProvider3<Preferences> preferencesProvider;

  public final ValueProvider3<ServiceDependency> dependencyProvider;

  public final ValueProvider3<ClockSource> clockSourceProvider;

  public final ValueProvider3<LoginModel> loginModelProvider;

  public ComponentFactory3(ValueProvider3<Context> context,
      ValueProvider3<ConfigProvider> configProvider, ValueProvider3<CalendarModel> calendarModelProvider,
      ValueProvider3<Preferences> preferencesProvider, ValueProvider3<ServiceDependency> dependencyProvider,
      ValueProvider3<ClockSource> clockSourceProvider, ValueProvider3<LoginModel> loginModelProvider) {
    this.context = context;
    this.configProvider = configProvider;
    this.calendarModelProvider = calendarModelProvider;
    this.preferencesProvider = preferencesProvider;
    this.dependencyProvider = dependencyProvider;
    this.clockSourceProvider = clockSourceProvider;
    this.loginModelProvider = loginModelProvider;
  }

  /**
   * Delegates to newInstance and casts the result; the seven providers keep their order through
   * args.
   */
  public static ValueProvider3<AppServiceLocator> create(ValueProvider3<Context> context,
      ValueProvider3<ConfigProvider> configProvider, ValueProvider3<CalendarModel> calendarModelProvider,
      ValueProvider3<Preferences> preferencesProvider, ValueProvider3<ServiceDependency> dependencyProvider,
      ValueProvider3<ClockSource> clockSourceProvider, ValueProvider3<LoginModel> loginModelProvider) {
    return (ValueProvider3) newInstance(191458, context, configProvider, calendarModelProvider,
        preferencesProvider, dependencyProvider, clockSourceProvider, loginModelProvider);
  }

  /**
   * Every path runs inside one try block, so reflection errors and exceptions from provider get
   * calls all reach rethrow.
   */
  private Object build(int opcode, Object... args) {
    try {
      AppServiceLocator locator;
      switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 1: {
        // Each build pulls fresh values from all seven providers, so a provider's own caching, not
        // this class, decides whether instances are shared.
        Context appContext = context.get();
        ConfigProvider config = configProvider.get();
        CalendarModel calendarModel = calendarModelProvider.get();
        Preferences preferences = preferencesProvider.get();
        ServiceDependency dependency = dependencyProvider.get();
        ClockSource clockSource = clockSourceProvider.get();
        LoginModel loginModel = loginModelProvider.get();

        // The implementation class and its constructor parameter types are resolved by encoded names.
        short s = (short) (ShiftSeed.getIntKey() ^ 0x403f);
        short s0 = (short) (ShiftSeed.getIntKey() ^ 0x2c8a);
        int[] iArr = new int["".length()];
        CharStream charStream = new CharStream("");
        int i = 0;
        // Each loop maps the characters of a literal to code points through CodeStrategy, mixing
        // in the index and seed-derived shorts; new String then uses only the first i entries.
        while (charStream.hasNext()) {
          int a0 = charStream.nextChar();
          CodeStrategy codeStrategy = CodeStrategy.forCode(a0);
          iArr[i] = codeStrategy.shift(s + i + codeStrategy.offset(a0) - s0);
          i++;
        }
        Class<?> clazz = Class.forName(new String(iArr, 0, i));
        // The parameter type at each index must match the argument at the same index in the
        // arguments array, or getConstructor finds no match.
        Class[] parameterTypes = new Class[7];
        parameterTypes[0] = Class.forName(KeyedDecoder.decode("", (short) (MaskSeed.getIntKey() ^ 0xfffff643)));

        short s1 = (short) (OffsetSeed.getIntKey() ^ 0x6570);
        int[] iArr1 = new int["".length()];
        CharStream charStream1 = new CharStream("");
        int i1 = 0;
        while (charStream1.hasNext()) {
          int a0 = charStream1.nextChar();
          CodeStrategy codeStrategy = CodeStrategy.forCode(a0);
          iArr1[i1] = codeStrategy.shift(codeStrategy.offset(a0) - (s1 ^ i1));
          i1++;
        }
        parameterTypes[1] = Class.forName(new String(iArr1, 0, i1));

        short s2 = (short) (MaskSeed.getIntKey() ^ 0xffffc936);
        short s3 = (short) (MaskSeed.getIntKey() ^ 0xffffcf9d);
        int[] iArr2 = new int["".length()];
        CharStream charStream2 = new CharStream("");
        int i2 = 0;
        while (charStream2.hasNext()) {
          int a0 = charStream2.nextChar();
          CodeStrategy codeStrategy = CodeStrategy.forCode(a0);
          iArr2[i2] = codeStrategy.shift(s2 + i2 + codeStrategy.offset(a0) + s3);
          i2++;
        }
        parameterTypes[2] = Class.forName(new String(iArr2, 0, i2));

        short s4 = (short) (ShiftSeed.getIntKey() ^ 0x1410);
        int[] iArr3 = new int["".length()];
        CharStream charStream3 = new CharStream("");
        int i3 = 0;
        while (charStream3.hasNext()) {
          int a0 = charStream3.nextChar();
          CodeStrategy codeStrategy = CodeStrategy.forCode(a0);
          int offset = codeStrategy.offset(a0);
          short[] table = ShortTable.table;
          iArr3[i3] = codeStrategy.shift((table[i3 % table.length] ^ s4 + s4 + i3) + offset);
          i3++;
        }
        parameterTypes[3] = Class.forName(new String(iArr3, 0, i3));
        parameterTypes[4] = Class.forName(ShiftDecoder.decode("", (short) (XorSeed.getIntKey() ^ 0xffffd1d6)));
        parameterTypes[5] = Class.forName(MaskDecoder.decode("", (short) (OffsetSeed.getIntKey() ^ 0x388f)));

        short s5 = (short) (StepSeed.getIntKey() ^ 0x7712);
        int[] iArr4 = new int["".length()];
        CharStream charStream4 = new CharStream("");
        int i4 = 0;
        while (charStream4.hasNext()) {
          int a0 = charStream4.nextChar();
          CodeStrategy codeStrategy = CodeStrategy.forCode(a0);
          iArr4[i4] = codeStrategy.shift(codeStrategy.offset(a0) - (s5 + s5 + s5 + i4));
          i4++;
        }
        parameterTypes[6] = Class.forName(new String(iArr4, 0, i4));

        Object[] arguments = {appContext, config, calendarModel, preferences, dependency, clockSource, loginModel};
        // getConstructor only finds public constructors; setAccessible below does not widen that
        // lookup.
        Constructor<?> constructor = clazz.getConstructor(parameterTypes);
        Object instance;
        try {
          constructor.setAccessible(true);
          instance = constructor.newInstance(arguments);
        } catch (InvocationTargetException e) {
          // Unwrapping exposes the exception thrown by the constructor itself instead of the
          // reflective wrapper.
          throw e.getCause();
        }
        locator = (AppServiceLocator) instance;
        break;
      }
      // Case 1086 re-enters through invoke with another opcode and casts whatever that call
      // returns.
      case 1086:
        locator = (AppServiceLocator) invoke(3755);
        break;
      default:
        return null;
      }
      return locator;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Only remainder 4 builds a factory, taking the seven providers from args in constructor order;
   * any other remainder returns null.
   */
  public static Object newInstance(int opcode, Object... args) {
    switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
    case 4: {
      ValueProvider3 context = (ValueProvider3) args[0];
      ValueProvider3 configProvider = (ValueProvider3) args[1];
      ValueProvider3 calendarModelProvider = (ValueProvider3) args[2];
      ValueProvider3 preferencesProvider = (ValueProvider3) args[3];
      ValueProvider3 dependencyProvider = (ValueProvider3) args[4];
      ValueProvider3 clockSourceProvider = (ValueProvider3) args[5];
      ValueProvider3 loginModelProvider = (ValueProvider3) args[6];
      return new ComponentFactory3(context, configProvider, calendarModelProvider, preferencesProvider,
          dependencyProvider, clockSourceProvider, loginModelProvider);
    }
    default:
      return null;
    }
  }

  @Override
  public Object invoke(int opcode, Object... args) {
    return build(opcode, args);
  }

  @Override
  public Object get() {
    return build(192540);
  }

  /**
   * The unchecked cast lets a checked Throwable escape without wrapping; the RuntimeException
   * return type lets callers write throw rethrow(t) to satisfy the compiler.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
