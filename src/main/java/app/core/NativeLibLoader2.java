/*
 * Loads a native library by name and version. It first asks the bridge to load it by name, and if
 * that fails with UnsatisfiedLinkError it falls back to a per-version file in a private app
 * directory. That file is extracted by the extractor when missing or when overwrite is set, may
 * have its ELF dynamic names loaded first, and is then loaded by absolute path. Every step,
 * including self-calls, goes through dispatchLoad by method code. Logging is formatted there and
 * goes to the optional listener. Successful names are kept in loadedLibs to skip repeats.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class NativeLibLoader2 {
   /**
    * When true, slot 11 reads the dynamic names from the library file and sends each, mapped by
    * the bridge, back through invoke before loading the file itself.
    */
   public boolean readLibraryList;
   /**
    * Receives finished log text in slot 6; while null, log messages are dropped.
    */
   public LogSink listener;
   /**
    * When true, slot 11 reloads names already recorded and re-extracts the file, and slot 1
    * deletes every matching file, the current one included.
    */
   public boolean overwrite;
   /**
    * Filled in slot 11 after a successful load; a name found here is skipped unless overwrite is
    * set.
    */
   public final Set<String> loadedLibs;
   public final NativeBridge nativeBridge;
   public final LibraryExtractor extractor;

   public NativeLibLoader2() {
      this(new DefaultNativeBridge(), new DefaultLibraryExtractor());
   }

   /**
    * Both collaborators are required; a null bridge or extractor throws IllegalArgumentException,
    * and only loadedLibs has been assigned at that point.
    */
   public NativeLibLoader2(NativeBridge bridge, LibraryExtractor extractor) {
      this.loadedLibs = new HashSet<>();
      if (bridge == null) {
         String message = StringCodec.decode("", (short)(SlotTable.mainClassHash() ^ 0x7b95));
         throw new IllegalArgumentException(message);
      } else if (extractor == null) {
         short keyA = (short)(PcgRandom.getInt() ^ 0xffff91e8);
         short keyB = (short)(PcgRandom.getInt() ^ 0xffff9d4b);
         // Each code point from the stream is mapped by its CodeStrategy using the keys and its
         // position; the array is sized by the input length, and only the filled part becomes the
         // message.
         int[] chars = new int["".length()];
         CharStream stream = new CharStream("");
         int length = 0;
         while (stream.hasNext()) {
            int code = stream.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            chars[length] = strategy.shift(keyA + length + strategy.offset(code) + keyB);
            length++;
         }
         String message = new String(chars, 0, length);
         throw new IllegalArgumentException(message);
      } else {
         this.nativeBridge = bridge;
         this.extractor = extractor;
      }
   }

   private Object dispatchLoad(int method, Object... args) {
      File result = null;
      // The slot is derived from the method code and a runtime key
      switch (method % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      // Slot 1 lists the library directory through a SimilarLibFileFilter built from the bridge's
      // prefix for the name, and compares absolute paths against the file for the requested
      // version.
      case 1: {
         Context context = (Context)args[0];
         String libName = (String)args[1];
         String libVer = (String)args[2];
         File libDir = (File)this.invoke(48804, context);
         File currentFile = (File)this.invoke(367895, context, libName, libVer);
         String prefix = (String)this.nativeBridge.invoke(85679, libName);
         File[] files = libDir.listFiles(new SimilarLibFileFilter(this, prefix));
         // listFiles returns null when the directory cannot be listed, and then nothing is
         // deleted.
         if (files == null) {
            break;
         }
         // Removes other versions of the library, or all of them when overwriting
         for (File candidate : files) {
            if (this.overwrite || !candidate.getAbsolutePath().equals(currentFile.getAbsolutePath())) {
               // The result of delete is ignored, so a file that cannot be removed stays without
               // any log line.
               candidate.delete();
            }
         }
         break;
      }
      // Slot 2 returns a private app directory from Context.getDir with mode 0, which is
      // MODE_PRIVATE and creates the directory if needed.
      case 2: {
         Context context = (Context)args[0];
         short keyA = (short)(MersenneRandom.nextInt() ^ 0x6b7d);
         short keyB = (short)(MersenneRandom.nextInt() ^ 0x3496);
         int[] chars = new int["".length()];
         CharStream stream = new CharStream("");
         int length = 0;
         while (stream.hasNext()) {
            int code = stream.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            chars[length] = strategy.shift(strategy.offset(code) - (keyA + length) - keyB);
            length++;
         }
         result = context.getDir(new String(chars, 0, length), 0);
         break;
      }
      // Slot 3 builds the library file. If the TextChecks test that slot 5 uses to reject names
      // holds for the version, the bare bridge file name is used in one directory. Otherwise a
      // decoded suffix and the version are appended, so each version gets its own file.
      case 3: {
         Context context = (Context)args[0];
         String libName = (String)args[1];
         String libVer = (String)args[2];
         String fileName = (String)this.nativeBridge.invoke(307165, libName);
         result = ((Boolean)TextChecks.invoke(322845, libVer)).booleanValue()
               ? new File((File)this.invoke(352878, context), fileName)
               : new File((File)this.invoke(101360, context),
                     fileName + ShiftCodec.decodePair("", (short)(SeedGenerator.nextInt() ^ 0x417d), (short)(SeedGenerator.nextInt() ^ 0x5502)) + libVer);
         break;
      }
      case 4: {
         // Forwards the context and name with a null version and a null callback.
         this.invoke(270293, (Context)args[0], (String)args[1], null, null);
         break;
      }
      // Slot 5 rejects a null context and a name failing the TextChecks test, and logs the name.
      // It then runs the load on the calling thread when no callback is given.
      case 5: {
         Context context = (Context)args[0];
         String libName = (String)args[1];
         String libVer = (String)args[2];
         ResultCallback callback = (ResultCallback)args[3];
         if (context == null) {
            throw new IllegalArgumentException(PairCodec.decodePair("",
                  (short)(SeedProvider.getIntKey() ^ 0xffff97dc), (short)(SeedProvider.getIntKey() ^ 0xffffe124)));
         }
         if ((Boolean)TextChecks.invoke(322845, libName)) {
            throw new IllegalArgumentException(OffsetCodec.decodePair("",
                  (short)(SeedTable.getCachedIndex() ^ 0x735), (short)(SeedTable.getCachedIndex() ^ 0x6163)));
         }
         Object[] logArgs = {libName};
         short key = (short)(MersenneRandom.nextInt() ^ 0x417c);
         int[] chars = new int["".length()];
         CharStream stream = new CharStream("");
         int length = 0;
         while (stream.hasNext()) {
            int code = stream.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            chars[length] = strategy.shift(strategy.offset(code) - (key + length));
            length++;
         }
         this.invoke(97611, new String(chars, 0, length), logArgs);
         if (callback == null) {
            this.dispatchLoad(191465, context, libName, libVer);
            break;
         }
         // With a callback, a new thread running a LoadRunnable is started for each call, and no
         // reference to it is kept here.
         new Thread(new LoadRunnable(this, context, libName, libVer, callback)).start();
         break;
      }
      case 6: {
         // Slot 6 takes the finished log text.
         String msg = (String)args[0];
         LogSink sink = this.listener;
         if (sink != null) {
            sink.write(msg);
         }
         break;
      }
      case 7: {
         String format = (String)args[0];
         Object[] params = (Object[])args[1];
         // Locale.US keeps number and text formatting in log lines independent of the device
         // locale.
         this.invoke(153920, String.format(Locale.US, format, params));
         break;
      }
      // Slot 11 performs the load itself and is where the system attempt, the fallback and the
      // extraction meet.
      case 11: {
         Context context = (Context)args[0];
         String libName = (String)args[1];
         String libVer = (String)args[2];
         // A recorded name is skipped with a log line unless overwrite forces a reload.
         if (this.loadedLibs.contains(libName) && !this.overwrite) {
            Object[] logArgs = {libName};
            this.invoke(300327, CharCodec.decode("", (short)(SeedGenerator.nextInt() ^ 0x2b74)), logArgs);
            break;
         }
         UnsatisfiedLinkError error;
         // The labeled block holds the first attempt by name. On success the name is recorded and
         // logged, and the break after the log call leaves the whole switch. An
         // UnsatisfiedLinkError from the bridge call or from that log call is stored in error and
         // falls through to the fallback below.
         systemLoad: {
            try {
               this.nativeBridge.invoke(101713, libName);
               this.loadedLibs.add(libName);
            } catch (UnsatisfiedLinkError e) {
               error = e;
               break systemLoad;
            }
            short key = (short)(MersenneRandom.nextInt() ^ 0x301c);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
               int code = stream.next();
               CodeStrategy strategy = CodeStrategy.forCode(code);
               int offset = strategy.offset(code);
               short[] table = ShortTable.table;
               chars[length] = strategy.shift(offset - (table[length % table.length] ^ key + length));
               length++;
            }
            String loadedMsg = new String(chars, 0, length);
            try {
               this.invoke(311589, loadedMsg, new Object[]{libName, libVer});
               break;
            } catch (UnsatisfiedLinkError e) {
               error = e;
            }
         }
         // Loading from the system path failed, fall back to the extracted copy
         Object[] log = {Log.getStackTraceString(error)};
         this.invoke(356637, TextCodec.decode("", (short)(SecureRandomSource.nextInt() ^ 0x24db)), log);
         Object[] logVer = {libName, libVer};
         short keyA = (short)(SlotTable.mainClassHash() ^ 0x2bbc);
         short keyB = (short)(SlotTable.mainClassHash() ^ 0x5204);
         int[] chars = new int["".length()];
         CharStream stream = new CharStream("");
         int length = 0;
         while (stream.hasNext()) {
            int code = stream.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            chars[length] = strategy.shift(strategy.offset(code) - (length * keyB ^ keyA));
            length++;
         }
         this.invoke(116381, new String(chars, 0, length), logVer);
         // The target file comes from the dispatcher with the context, name and version.
         File libFile = (File)this.invoke(3757, context, libName, libVer);
         // Extraction runs when the file is missing or overwrite is set. A dispatcher call with
         // the context, name and version runs first. The extractor then gets the context, the
         // bridge's string array, the bridge's mapped name, the target file and this loader.
         if (!libFile.exists() || this.overwrite) {
            if (this.overwrite) {
               Object[] logOverwrite = {libName, libVer};
               this.invoke(198969, PairCodec.decode("", (short)(MersenneRandom.nextInt() ^ 0x6d6e)), logOverwrite);
            }
            this.invoke(259027, context, libName, libVer);
            this.extractor.dispatch(157909, context, (String[])this.nativeBridge.invoke(338171), (String)this.nativeBridge.invoke(295903, libName), libFile, this);
         }
         try {
            // Each dynamic name read from the file is mapped by the bridge and passed back with
            // the context. An IOException while reading skips the rest of this pass, and the file
            // is still loaded.
            if (this.readLibraryList) {
               ElfReader reader = null;
               List<String> depNames;
               try {
                  reader = new ElfReader(libFile);
                  depNames = reader.readDynamicNames();
               } finally {
                  reader.close();
               }
               for (String depLibName : depNames) {
                  this.invoke(198966, context, (String)this.nativeBridge.invoke(136961, depLibName));
               }
            }
         } catch (IOException ignored) {
         }
         // Loads by absolute path and then records the name. An UnsatisfiedLinkError here reaches
         // the caller, and the name is not recorded.
         this.nativeBridge.invoke(60258, libFile.getAbsolutePath());
         this.loadedLibs.add(libName);
         Object[] logLoad = {libName, libVer};
         this.invoke(78841, LabelCodec.decode("", (short)(SeedGenerator.nextInt() ^ 0x44af)), logLoad);
         break;
      }
      default:
         return null;
      }

      return result;
   }

   /**
    * Static entry: slot 10 runs the load logic on the loader passed as args[0], with the context,
    * name and version that follow; every other slot returns null.
    */
   public static Object dispatchStatic(int method, Object... args) {
      switch (method % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 10:
         ((NativeLibLoader2)args[0]).dispatchLoad(191465, (Context)args[1], (String)args[2], (String)args[3]);
         return null;
      default:
         return null;
      }
   }

   /**
    * Every instance call, including the self-calls above, goes through dispatchLoad.
    */
   public Object invoke(int what, Object... args) {
      return this.dispatchLoad(what, args);
   }
}
