/*
 * Produces a ComponentFactory2 on demand from three providers. get() enters the instance dispatch,
 * which reads the Context and both Dispatchable providers at that moment and passes their values
 * to dispatchFactory. Nothing is cached, so each successful get builds a new ComponentFactory2.
 */
package app.core;

import android.content.Context;

public final class ModuleFactory implements TypedCallback {
   public final ValueProvider3<Context> module;
   public final ValueProvider3<Dispatchable> firstHint;
   public final ValueProvider3<Dispatchable> secondHint;

   public ModuleFactory(ValueProvider3<Context> mod, ValueProvider3<Dispatchable> first, ValueProvider3<Dispatchable> second) {
      this.module = mod;
      this.firstHint = first;
      this.secondHint = second;
   }

   public static ModuleFactory newInstance(ValueProvider3<Context> module, ValueProvider3<Dispatchable> first, ValueProvider3<Dispatchable> second) {
      return (ModuleFactory) dispatchFactory(78837, module, first, second);
   }

   /**
    * Shared static switch. Remainder 3 builds a ModuleFactory from three providers and remainder 4
    * builds a ComponentFactory2 from a Context and two Dispatchables. Other remainders return
    * null, which the callers' casts pass on as null.
    */
   public static Object dispatchFactory(int idx, Object... params) {
      switch(idx % (0xcf39c92e ^ SeedProvider.getIntKey())) {
           case 3:
               return new ModuleFactory((ValueProvider3) params[0], (ValueProvider3) params[1], (ValueProvider3) params[2]);
           case 4:
               return new ComponentFactory2((Context) params[0], (Dispatchable) params[1], (Dispatchable) params[2]);
      }
      return null;
   }

   @Override
   public Object dispatch(int idx, Object... params) {
      switch (idx % (0xcf39c92e ^ SeedProvider.getIntKey())) {
              case 1086:
                  return (ComponentFactory2) dispatch(56311);
              case 1:
                  // Provider values are fetched on every call, so a provider that changes what it
                  // returns changes the next factory built.
                  return (ComponentFactory2) dispatchFactory(326602, module.get(), firstHint.get(), secondHint.get());
          }
          return null;
   }

   @Override
   public Object get() {
      return dispatch(132476);
   }
}
