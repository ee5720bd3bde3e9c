/*
 * Turns install-state broadcasts into Play Core InstallState objects and hands them to registered
 * listeners. The constructor gives the superclass a log tag and an IntentFilter whose action comes
 * from decodeAction. onReceive routes each context and intent into handleInstallUpdate. That
 * method drops intents whose package-name extra does not match this app, reports every extra
 * through the provider, reads two int and two long extras, builds the state and notifies
 * listeners. Keys it does not handle go to the superclass dispatch.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.play.core.install.InstallState;

import java.util.Iterator;

public final class InstallStateReceiver extends BroadcastStateListener<InstallState> {
   public InstallStateReceiver(Context context) {
      super(new LogTag(ByteScanner.decodeName("", (short) (MersenneRandom.nextInt() ^ 0x3c16), (short) (MersenneRandom.nextInt() ^ 0x3d7e))), new IntentFilter(decodeAction()), context);
   }

   /**
    * Builds the filter action from the CharStream input, one output code per input code. Each
    * character is mixed with a ShortTable entry picked by position modulo the table length, so
    * inputs longer than the table wrap around to its start.
    */
   private static String decodeAction() {
      short actionKey = (short) (SeedGenerator.nextInt() ^ 0x6cec);
      int[] array = new int["".length()];
      CharStream stream = new CharStream("");
      int index = 0;
      while (stream.hasNext()) {
         int code = stream.next();
         CodeStrategy strategy = CodeStrategy.forCode(code);
         int off = strategy.offset(code);
         short tableValue = ShortTable.table[index % ShortTable.table.length];
         // `+` binds tighter than `^`, so this is tableValue XOR (2*actionKey + index), plus off;
         // e.g. tableValue 8, actionKey 2, index 1 gives 8 ^ 5 = 13, then off is added.
         array[index] = strategy.shift((tableValue ^ actionKey + actionKey + index) + off);
         ++index;
      }
      return new String(array, 0, index);
   }

   /**
    * The case is id modulo a divisor derived from SeedProvider.getIntKey(). Only remainder 1
    * processes a broadcast. Any other remainder is passed to super.dispatch as the reduced key,
    * not the original id.
    */
   private Object handleInstallUpdate(int id, Object... params) {
      int key = id % (0xcf39c92e ^ SeedProvider.getIntKey());
      switch (key) {
         case 1: {
            Context context = (Context) params[0];
            Intent intent = (Intent) params[1];
            String actualPackageName = context.getPackageName();
            short packageKeyShift = (short) (MersenneRandom.nextInt() ^ 0x7691);
            int[] array = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
               int code = stream.next();
               CodeStrategy strategy = CodeStrategy.forCode(code);
               int off = strategy.offset(code);
               array[index] = strategy.shift((packageKeyShift ^ index) + off);
               ++index;
            }
            String packageNameKey = new String(array, 0, index);
            // A missing package extra also fails this test, because equals(null) returns false.
            // Such a broadcast is reported to the provider and returned from before any listener
            // sees it.
            if (!actualPackageName.equals(intent.getStringExtra(packageNameKey))) {
               this.provider.dispatch(289059, AppUtils.decryptString("", (short) (CryptoProvider.getInt() ^ 0xffffcb18)), new Object[]{intent.getStringExtra(packageNameKey)});
               return null;
            }
            this.provider.dispatch(105113, CodecUtils.decodeWithKey("", (short) (PcgRandom.getInt() ^ 0xffffe304)), new Object[0]);
            // getExtras() cannot be null here: the check above only passes when a string extra was
            // present.
            Iterator<String> extraKeys = intent.getExtras().keySet().iterator();
            String type;
            // The type label is rebuilt on every pass, including the last pass after the final
            // key, so `type` is set on exit even when there are no extras. Each extra key is
            // reported together with its value.
            while (true) {
               boolean hasNext = extraKeys.hasNext();
               short typeKey = (short) (SeedGenerator.nextInt() ^ 0x43d0);
               short typeStep = (short) (SeedGenerator.nextInt() ^ 0x6239);
               array = new int["".length()];
               stream = new CharStream("");
               index = 0;
               while (stream.hasNext()) {
                  int code = stream.next();
                  CodeStrategy strategy = CodeStrategy.forCode(code);
                  int off = strategy.offset(code);
                  // `*` binds before `^`, so this is off minus ((index*typeStep) XOR typeKey).
                  array[index] = strategy.shift(off - (index * typeStep ^ typeKey));
                  ++index;
               }
               type = new String(array, 0, index);
               if (!hasNext) {
                  break;
               }
               String extraKey = extraKeys.next();
               this.provider.dispatch(315337, type, new Object[]{extraKey, intent.getExtras().get(extraKey)});
            }
            this.provider.dispatch(41295, HashUtils.decodeName("", (short) (PcgRandom.getInt() ^ 0xffffd345)), new Object[0]);
            short firstIntKeyShift = (short) (SeededRandom.nextSecureInt() ^ 0x7cc9);
            array = new int["".length()];
            stream = new CharStream("");
            index = 0;
            while (stream.hasNext()) {
               int code = stream.next();
               CodeStrategy strategy = CodeStrategy.forCode(code);
               int off = strategy.offset(code);
               array[index] = strategy.shift(off - (firstIntKeyShift + firstIntKeyShift + index));
               ++index;
            }
            String firstIntExtraKey = new String(array, 0, index);
            // Reuses the `type` label left by the extras loop. A missing int extra is reported as
            // 0.
            this.provider.dispatch(221487, type, new Object[]{firstIntExtraKey, intent.getIntExtra(firstIntExtraKey, 0)});
            short secondIntKeyShift = (short) (MersenneRandom.nextInt() ^ 0x28d2);
            short secondIntKeyOffset = (short) (MersenneRandom.nextInt() ^ 0x75a8);
            array = new int["".length()];
            stream = new CharStream("");
            index = 0;
            while (stream.hasNext()) {
               int code = stream.next();
               CodeStrategy strategy = CodeStrategy.forCode(code);
               int off = strategy.offset(code);
               array[index] = strategy.shift(off - (secondIntKeyShift + index) - secondIntKeyOffset);
               ++index;
            }
            String secondIntExtraKey = new String(array, 0, index);
            this.provider.dispatch(277797, type, new Object[]{secondIntExtraKey, intent.getIntExtra(secondIntExtraKey, 0)});
            // Reads the first int extra again with the same default 0, so an absent extra gives 0
            // and an absent long gives 0L.
            int intExtra = intent.getIntExtra(firstIntExtraKey, 0);
            long longExtra = intent.getLongExtra(PermissionHelper.decodeScrambled("", (short) (MersenneRandom.nextInt() ^ 0x2e93), (short) (MersenneRandom.nextInt() ^ 0x7c33)), 0L);
            short longKeyShift = (short) (SeededRandom.nextSecureInt() ^ 0x360b);
            array = new int["".length()];
            stream = new CharStream("");
            index = 0;
            while (stream.hasNext()) {
               int code = stream.next();
               CodeStrategy strategy = CodeStrategy.forCode(code);
               int off = strategy.offset(code);
               array[index] = strategy.shift(off - (longKeyShift + index));
               ++index;
            }
            // Argument order for InstallState.a is: first int extra, first long extra, second long
            // extra, second int extra, then the package-name extra.
            InstallState installState = InstallState.a(intExtra, longExtra, intent.getLongExtra(new String(array, 0, index), 0L), intent.getIntExtra(secondIntExtraKey, 0), intent.getStringExtra(packageNameKey));
            this.provider.dispatch(259027, AppUtils.decryptStringWithKeys("", (short) (NonceProvider.getInt() ^ 0x3256), (short) (NonceProvider.getInt() ^ 0x57a2)), new Object[]{installState});
            // Listeners are notified only on this path, after the built state has been passed to
            // the provider.
            this.notifyListeners(installState);
            return null;
         }
         default:
            return super.dispatch(key, params);
      }
   }

   @Override
   public Object dispatch(int id, Object... params) {
      return this.handleInstallUpdate(id, params);
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // Every broadcast enters with the fixed key 360385. If it does not reduce to case 1, the
      // intent goes to the superclass dispatch instead of being parsed.
      this.handleInstallUpdate(360385, context, intent);
   }
}
