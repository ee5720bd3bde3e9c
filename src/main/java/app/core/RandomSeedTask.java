package app.core;

import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.util.Timer;
import java.util.TimerTask;

public class RandomSeedTask extends TimerTask {
   
   public static SecureRandom secureRandom = null;
   public static final int minDelay = 30;
   public static final int maxDelay = 60;
   
   static {
      SecureRandom random = new SecureRandom();
      int seed = SeedProvider.getIntKey();
      int seedMask = (0x76e3d5cb | 0x4625a52a) & (~1994642891 | ~1176872234);
      int classKey = ~seedMask & seed | ~seed & seedMask;
      int saltKey = SaltSource.value() ^ (~655518595 & 0x48f0d539 | ~1223742777 & 0x27126b83);
      int shift = ShiftSource.value();
      int shiftAgain = ShiftSource.value();
      String className = TokenDecoder.decodeWithKeys("", (short) (~classKey & shift | ~shift & classKey), (short) ((shiftAgain | saltKey) & (~shiftAgain | ~saltKey)));
      int fieldMask = (0x42f8a598 | 0x42f8c095) & (~1123591576 | ~1123598485);
      int xorMask = (0x24a81a71 | 0x17e34a08) & (~614996593 | ~400771592);
      int xorKey = XorSource.value();
      String fieldName = GlyphDecoder.decodeWithKeys("", (short) (~fieldMask & xorKey | ~xorKey & fieldMask), (short) (XorSource.value() ^ (~860580418 & xorMask | ~xorMask & 0x334b6a42)));
      // Installs the generator through reflection; failures are ignored.
      try {
         Class<?> target = Class.forName(className);
         Field field;
         if (0 != 0) {
            field = target.getField(fieldName);
         } else {
            field = target.getDeclaredField(fieldName);
         }
         field.setAccessible(true);
         field.set(null, random);
      }
      catch (Throwable e) {
      }
   }
   
   public static void warmUp() {
   }
   
   public static long randomDelay() {
      int offset = OffsetSource.value();
      String className = StringTable.decodeWithKey("", (short) (ShiftSource.value() ^ (~1126073310 & offset | ~offset & 0x431e83de)));
      int xorKey = XorSource.value();
      int xorMask = (0x4af345dc | 0x6db55e85) & (~1257457116 | ~1840602757);
      int baseKey = ~xorMask & xorKey | ~xorKey & xorMask;
      int stepKey = StepSource.value() ^ (0x6f76c7f3 | 0x656acc66) & (~1870055411 | ~1701497958);
      int offsetBase = OffsetSource.value();
      short base = (short) (~baseKey & offsetBase | ~offsetBase & baseKey);
      int offsetStep = OffsetSource.value();
      short step = (short) ((offsetStep | stepKey) & (~offsetStep | ~stepKey));
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int n = 0;
      while (reader.hasNext()) {
         int cp = reader.next();
         CharShifter shifter = CharShifter.of(cp);
         int shifted = shifter.toIndex(cp) - (base + n);
         codes[n] = shifter.fromIndex((shifted & step) + (shifted | step));
         n = (n & 1) + (n | 1);
      }
      String fieldName = new String(codes, 0, n);
      java.lang.Object result = null;
      try {
         Class<?> target = Class.forName(className);
         Field field;
         if (0 != 0) {
            field = target.getField(fieldName);
         } else {
            field = target.getDeclaredField(fieldName);
         }
         field.setAccessible(true);
         result = field.get(null);
      }
      catch (Throwable e) {
      }
      int randomInt = ((SecureRandom) result).nextInt(~1214910651 & 0x486a1087 | ~1214910599 & 0x486a10bb);
      return ((randomInt & 0x1e) + (randomInt | 0x1e))
            * ((0x3824372a259e7aa9L | 0x3824372a259e7941L) & (~4045419019444845225L | ~4045419019444844865L));
   }
   
   @Override
   public void run() {
      warmUp();
      final long delayMs = randomDelay();
      Timer timer = new Timer();
      timer.schedule(new RandomSeedTask(), delayMs);
   }
   
}
