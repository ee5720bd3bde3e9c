/*
 * Injects a TermsActivity by assigning provider.get() to its termsViewModel field. of() and
 * injectMembers() each pass a fixed code into a switch that reduces it by a divisor taken from
 * SeedProvider.getIntKey(). In createInstance, case 4 builds the factory around the given
 * provider. In dispatchInject, case 1 performs the injection and case 2636 re-enters call() with
 * another code.
 */
package app.core;

import androidx.annotation.NonNull;

/**
 * 依存クラスの注入処理
 */
public final class MembersInjectorFactory implements Consumer {

  public final ValueProvider3<Config> provider;

  public MembersInjectorFactory(ValueProvider3<Config> provider) {
    this.provider = provider;
  }

  @NonNull
  public static Consumer<TermsActivity> of(@NonNull ValueProvider3<Config> provider) {
    return (Consumer) createInstance(337864, provider);
  }

  /**
   * Any code that does not reduce to 4 returns null, and of() hands that null back to its caller.
   */
  public static Object createInstance(int callType, @NonNull Object... args) {
    switch (callType % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 4:
        ValueProvider3<Config> provider = (ValueProvider3<Config>) args[0];
        return new MembersInjectorFactory(provider);

    }
    return null;
  }

  // 注入処理実装
  private Object dispatchInject(int callType, @NonNull Object... args) {
    switch (callType % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 1: {
        TermsActivity instance = (TermsActivity) args[0];
        // A null activity throws NullPointerException before the provider is read, so get() is
        // never called for it.
        if (instance == null) {
          throw new NullPointerException(HashUtils.decodeName("", (short)(0x3231 ^ SlotTable.mainClassHash())));
        }
        // 引数注入
        instance.termsViewModel = provider.get();
      }
      break;
      case 2636:
        call(296567, (TermsActivity) args[0]);
      break;
      default:
        return null;
    }
    return null;
  }

  @Override
  public Object call(int callType, @NonNull Object... args) {
    return dispatchInject(callType, args);
  }

  @Override
  public void injectMembers(Object instance) {
    dispatchInject(73962, instance);
  }
}
