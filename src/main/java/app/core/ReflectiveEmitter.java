package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveEmitter implements Invoker3<ValuePair<Subject>> {
   
   public final ThreadLocalRouter hostContext;
   public final Subject subject;
   public final ConfigStore sink;
   
   public ReflectiveEmitter(ThreadLocalRouter context, Subject subject, ConfigStore sink) {
      this.hostContext = context;
      this.subject = subject;
      this.sink = sink;
   }
   
   private java.lang.Object handle(int i, java.lang.Object... v) throws ClassNotFoundException, IllegalAccessException, java.lang.NoSuchMethodException {
      try {
         final int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
         switch (op) {
            case 2228 : {
               final ResultListener2<ValuePair<Subject>> params = (ResultListener2) v[0];
               final Subject ev = subject;
               final ConfigStore sinkFinal = sink;
               final ResultListener2<ValuePair<Subject>> listener = params;
               java.lang.Boolean ok;
               {
                  Class<?> target;
                  {
                     short base = (short) (MaskSource.value() ^ 0xfffff465);
                     short step = (short) (MaskSource.value() ^ 0xffffff85);
                     int[] codes = new int["".length()];
                     CodePointReader reader = new CodePointReader("");
                     int n = 0;
                     while (reader.hasNext()) {
                        int cp = reader.next();
                        CharShifter shifter = CharShifter.of(cp);
                        codes[n] = shifter.fromIndex((n * step ^ base) + shifter.toIndex(cp));
                        n++;
                     }
                     target = Class.forName(new String(codes, 0, n));
                  }
                  Class<?> paramType;
                  {
                     short key = (short) (MaskSource.value() ^ 0xffffaa15);
                     int[] codes = new int["".length()];
                     CodePointReader reader = new CodePointReader("");
                     int n = 0;
                     while (reader.hasNext()) {
                        int cp = reader.next();
                        CharShifter shifter = CharShifter.of(cp);
                        codes[n] = shifter.fromIndex(key + key + key + n + shifter.toIndex(cp));
                        n++;
                     }
                     paramType = Class.forName(new String(codes, 0, n));
                  }
                  String methodName;
                  {
                     short base = (short) (OffsetSource.value() ^ 0x1231);
                     short step = (short) (OffsetSource.value() ^ 0x4924);
                     int[] codes = new int["".length()];
                     CodePointReader reader = new CodePointReader("");
                     int n = 0;
                     while (reader.hasNext()) {
                        int cp = reader.next();
                        CharShifter shifter = CharShifter.of(cp);
                        int index = shifter.toIndex(cp);
                        short[] table = KeyTable.TABLE;
                        codes[n] = shifter.fromIndex((table[n % table.length] ^ base + base + n * step) + index);
                        n++;
                     }
                     methodName = new String(codes, 0, n);
                  }
                  Method method = target.getDeclaredMethod(methodName, paramType);
                  java.lang.Object result;
                  try {
                     method.setAccessible(true);
                     result = method.invoke(null, ev);
                  }
                  catch (InvocationTargetException e) {
                     throw e.getCause();
                  }
                  ok = (Boolean) result;
               }
               if (ok) {
                  final Outcome record;
                  {
                     Class<?> target;
                     {
                        short base = (short) (ShiftSource.value() ^ 0xfffff407);
                        short step = (short) (ShiftSource.value() ^ 0xffff9b57);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                           int cp = reader.next();
                           CharShifter shifter = CharShifter.of(cp);
                           codes[n] = shifter.fromIndex(base + n + shifter.toIndex(cp) - step);
                           n++;
                        }
                        target = Class.forName(new String(codes, 0, n));
                     }
                     Class<?> paramType;
                     {
                        short key = (short) (XorSource.value() ^ 0x603f);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                           int cp = reader.next();
                           CharShifter shifter = CharShifter.of(cp);
                           codes[n] = shifter.fromIndex(key + n + shifter.toIndex(cp));
                           n++;
                        }
                        paramType = Class.forName(new String(codes, 0, n));
                     }
                     Method method = target.getDeclaredMethod(LiteralDecoder.decodeWithKey("", (short) (XorSource.value() ^ 0x5518)), paramType);
                     java.lang.Object result;
                     try {
                        method.setAccessible(true);
                        result = method.invoke(null, sinkFinal);
                     }
                     catch (InvocationTargetException e) {
                        throw e.getCause();
                     }
                     record = (Outcome) result;
                  }
                  ((Tracker) ((ThreadLocal) ThreadLocalRouter.dispatchStatic(277800, hostContext)).get()).track(subject);
                  ReflectiveEmitter2 emitter = new ReflectiveEmitter2(this, listener);
                  {
                     Class<?> target = Class.forName(StringTable.decodeWithKeys("", (short) (PadSource.value() ^ 0x5d38), (short) (PadSource.value() ^ 0x60e3)));
                     Class<?> paramType;
                     {
                        short key = (short) (MaskSource.value() ^ 0xffffbc7a);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                           int cp = reader.next();
                           CharShifter shifter = CharShifter.of(cp);
                           int index = shifter.toIndex(cp);
                           short[] table = KeyTable.TABLE;
                           codes[n] = shifter.fromIndex((table[n % table.length] ^ key + key + n) + index);
                           n++;
                        }
                        paramType = Class.forName(new String(codes, 0, n));
                     }
                     String methodName;
                     {
                        short key = (short) (OffsetSource.value() ^ 0x5a01);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                           int cp = reader.next();
                           CharShifter shifter = CharShifter.of(cp);
                           codes[n] = shifter.fromIndex((key ^ n) + shifter.toIndex(cp));
                           n++;
                        }
                        methodName = new String(codes, 0, n);
                     }
                     Method method = target.getMethod(methodName, paramType);
                     try {
                        method.setAccessible(true);
                        method.invoke(subject, emitter);
                     }
                     catch (InvocationTargetException e) {
                        throw e.getCause();
                     }
                  }
                  listener.dispatch(183268, (Disposable) DisposableFactory.create(127638, new ReflectiveTask(this, record, emitter)));
                  Subject out;
                  if ((Boolean) ThreadLocalRouter.dispatchStatic(202719, hostContext)) {
                     Class<?> target = Class.forName(TextCodec.decodeWithKey("", (short) (XorSource.value() ^ 0x5254)));
                     Class<?> paramType = Class.forName(SymbolDecoder.decodeWithKey("", (short) (ShiftSource.value() ^ 0xffffd5e5)));
                     Method method = target.getDeclaredMethod(SymbolDecoder.decodeWithKeys("", (short) (ShiftSource.value() ^ 0xfffff60f), (short) (ShiftSource.value() ^ 0xffffb020)), paramType);
                     java.lang.Object result;
                     try {
                        method.setAccessible(true);
                        result = method.invoke(null, subject);
                     }
                     catch (InvocationTargetException e) {
                        throw e.getCause();
                     }
                     out = (Subject) (BaseSubject) result;
                  } else {
                     out = subject;
                  }
                  listener.onNext(new ValuePair<>(out, null));
               }
               return null;
            }
            default :
               return null;
         }
      }
      catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }
   
   @Override
   public java.lang.Object dispatch(int i, java.lang.Object... v) throws ClassNotFoundException, IllegalAccessException, java.lang.NoSuchMethodException {
      return handle(i, v);
   }
   
   @Override
   public void register(ResultListener2<ValuePair<Subject>> listener) throws ClassNotFoundException, IllegalAccessException, java.lang.NoSuchMethodException {
      handle(373874, listener);
   }
   
   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
   
}
