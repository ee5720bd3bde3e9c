/*
 * Describes the runtime platform used to build default call adapter and converter lists.
 * createInstance tries to load a class named by a decoded string. If the class loads it picks
 * RuntimePlatform, otherwise a Platform with enabled true, and DEFAULT holds that choice. The
 * enabled flag then decides whether the lists include built-in extras and whether interface
 * default methods are recognised.
 */
package app.core;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class Platform {
  /**
   * Computed once during class initialisation by createInstance; a case that returns DEFAULT gives
   * null if reached before this assignment finishes.
   */
  public static final Platform DEFAULT = (Platform) createInstance(146415);

  public final boolean enabled;

  public Platform(boolean enabled) {
    this.enabled = enabled;
  }

  public List<? extends ConverterFactory3> defaultCallAdapterFactories(Executor callbackExecutor) {
    return (List) dispatch(217733, new Object[]{callbackExecutor});
  }

  public List<? extends ConverterFactory> defaultConverterFactories() {
    return (List) dispatch(37543, new Object[0]);
  }

  public boolean isDefaultMethod(Method method) {
    // Both conditions must hold, so a disabled platform reports false even for a real default
    // method.
    return this.enabled && method.isDefault();
  }

  public Object invokeDispatch(int op, Object... args) {
    return dispatch(op, args);
  }

  public Object invokeDefaultMethod(
      Method method, Class<?> declaringClass, Object object, Object... args)
      throws Throwable {
    // The private Lookup(Class, int) constructor is reached by reflection. The -1 mode sets every
    // access-mode bit so unreflectSpecial can bind the default method to object and invoke it.
    Constructor<MethodHandles.Lookup> constructor =
        MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
    constructor.setAccessible(true);
    return constructor
        .newInstance(declaringClass, -1)
        .unreflectSpecial(method, declaringClass)
        .bindTo(object)
        .invokeWithArguments(args);
  }

  private Object dispatch(int op, Object... args) {
    int index = op % (0xcf39c92e ^ ConfigFlags.getIntKey());
    switch (index) {
      case 1: {
        Executor callbackExecutor = (Executor) args[0];
        // The executor factory is always present. With enabled it comes second, after the built-in
        // factory; otherwise it is the only entry.
        ExecutorCallAdapterFactory executorFactory = new ExecutorCallAdapterFactory(callbackExecutor);
        return enabled
            ? Arrays.asList(new ConverterFactory3[]{BuiltInCallAdapterFactory.INSTANCE, executorFactory})
            : Collections.singletonList(executorFactory);
      }
      case 2: return null;
      // Disabled platforms add no converter; enabled ones add only OptionalResponseConverter.
      case 3: return enabled ? Collections.singletonList(OptionalResponseConverter.INSTANCE) : Collections.emptyList();
      // Reports the flag as the integer 1 or 0.
      case 4: return enabled ? 1 : 0;
      default: return null;
    }
  }

  public static Object createInstance(int op, Object... args) {
    int index = op % (0xcf39c92e ^ ConfigFlags.getIntKey());
    switch (index) {
      case 9: {
        // The specialised platform is used when its marker class can be loaded.
        Platform platform;
        String className = StringDecoder.decode("", (short) (ConstSourceD.nextSecureInt() ^ 0x352c),
            (short) (ConstSourceD.nextSecureInt() ^ 0x1fe1));
        try {
          // Only whether loading succeeds matters; the loaded class itself is not used.
          Class.forName(className);
          platform = new RuntimePlatform();
        } catch (ClassNotFoundException e) {
          // A ClassNotFoundException falls back to a plain Platform with enabled true; other
          // errors from loading propagate.
          platform = new Platform(true);
        }
        return platform;
      }
      case 10: return DEFAULT;
      default: return null;
    }
  }
}
