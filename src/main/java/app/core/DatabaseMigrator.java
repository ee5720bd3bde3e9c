/*
 * Moves database files from one location to another for a Context. A static initializer decodes a
 * log tag and three file-name suffixes. The dispatch cases resolve a path with getDatabasePath,
 * resolve a path under the no-backup files directory, and build a source-to-target map covering
 * the main file plus one entry per suffix. The migration case first checks that the source exists,
 * then renames each mapped file that is present and logs every outcome.
 */
package app.core;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DatabaseMigrator {
    public static final String logTag;
    public static final String[] migrationSuffixes;

    static {
        // Each decode loop shifts every code point of a source string back by an offset that
        // depends on its position and on keys read at class load, mapping through a CharMapper
        // chosen per code point.
        short s = (short) (PcgRandom.getInt() ^ 0xffffd5fc);
        short s1 = (short) (PcgRandom.getInt() ^ 0xffff8e83);
        // The buffer is sized by char count, which is never below the code-point count, so
        // surrogate pairs still fit.
        int[] is = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            is[i] = mapper.fromIndex(mapper.toIndex(codePoint) - (i * s1 ^ s));
            i++;
        }
        logTag = (String) LogTagHelper.dispatchStatic(157678, new String(is, 0, i));
        String firstSuffix = HashUtils.decodeName("", (short) (SeedTable.getCachedIndex() ^ 0x1d90));
        short s3 = (short) (ConfigFlags.getIntKey() ^ 0xfffff34a);
        int[] is1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int i1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            is1[i1] = mapper.fromIndex(mapper.toIndex(codePoint) - (s3 + s3 + i1));
            i1++;
        }
        String secondSuffix = new String(is1, 0, i1);
        short s5 = (short) (ConfigFlags.getIntKey() ^ 0xffff87ed);
        short s6 = (short) (ConfigFlags.getIntKey() ^ 0xffffca46);
        int[] is2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int i2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            is2[i2] = mapper.fromIndex(mapper.toIndex(codePoint) - (s5 + i2) - s6);
            i2++;
        }
        // These suffixes are appended to both the source and the target paths when the migration
        // map is built.
        migrationSuffixes = new String[]{firstSuffix, secondSuffix, new String(is2, 0, i2)};
    }

    public static Object dispatch(int caseValue, Object... args) {
        // Only the remainder of the code modulo a key-derived value selects a case; remainders
        // without a case return null.
        int key = caseValue % (0xcf39c92e ^ ConfigFlags.getIntKey());
        switch (key) {
            case 2: {
                Context context = (Context) args[0];
                short s = (short) (SeedTable.getCachedIndex() ^ 0x2a29);
                short s1 = (short) (SeedTable.getCachedIndex() ^ 0x298b);
                int[] is = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i1 = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    short[] shifts = ShiftTable.VALUES;
                    is[i1] = mapper.fromIndex(index - (shifts[i1 % shifts.length] ^ i1 * s1 + s));
                    i1++;
                }
                // The decoded name is passed back into dispatch together with the context, so the
                // resulting File depends on which case that code reaches.
                return (File) dispatch(48806, context, new String(is, 0, i1));
            }
            case 3: {
                Context context2 = (Context) args[0];
                short s = (short) (MersenneRandom.nextInt() ^ 0xffffde3d);
                int[] is = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i1 = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    is[i1] = mapper.fromIndex(mapper.toIndex(codePoint) - (s + i1));
                    i1++;
                }
                return context2.getDatabasePath(new String(is, 0, i1));
            }
            case 4: {
                Context context3 = (Context) args[0];
                String databaseName = (String) args[1];
                // Builds a path under the no-backup directory; the File is only a path, and
                // nothing is created here.
                return new File(context3.getNoBackupFilesDir(), databaseName);
            }
            case 5:
                return DecryptorUtils.decryptStringWithKeys("", (short) (SeedGenerator.nextInt() ^ 0x6ae9), (short) (SeedGenerator.nextInt() ^ 0x57a6));
            case 6: {
                Context context4 = (Context) args[0];
                // If the source database path does not exist, nothing is migrated and null is
                // returned.
                if (!((File) dispatch(225243, context4)).exists()) {
                    return null;
                }
                LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                logger.dispatch(277797, logTag, HashUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffb1f6), (short) (PcgRandom.getInt() ^ 0xffffe69c)), new Throwable[0]);
                Map<File, File> migrationMap = DatabaseMigrator.getMigrationMap(context4);
                for (File file : migrationMap.keySet()) {
                    File file2 = migrationMap.get(file);
                    // Entries whose source is missing or whose target is null are skipped, so
                    // whichever files exist are still moved.
                    if (!file.exists() || file2 == null) continue;
                    // An existing target is only reported in the log; the rename below is still
                    // attempted.
                    if (file2.exists()) {
                        String message = String.format(StringHelper.transformString("", (short) (SeededRandom.nextSecureInt() ^ 0x17db)), file2);
                        ((LogTagHelper) LogTagHelper.dispatchStatic(165184)).dispatch(37545, logTag, message, new Throwable[0]);
                    }
                    String message;
                    // renameTo reports failure by returning false rather than throwing, so both
                    // outcomes are logged and the loop moves on to the next file.
                    if (file.renameTo(file2)) {
                        message = String.format(FileUtil.decodeString("", (short) (SlotTable.mainClassHash() ^ 0x2424), (short) (SlotTable.mainClassHash() ^ 0x7833)), file, file2);
                    } else {
                        message = String.format(PackageMetadata.decodeString("", (short) (SeedTable.getCachedIndex() ^ 0xd), (short) (SeedTable.getCachedIndex() ^ 0x171d)), file, file2);
                    }
                    ((LogTagHelper) LogTagHelper.dispatchStatic(165184)).dispatch(371647, logTag, message, new Throwable[0]);
                }
                break;
            }
            default:
                return null;
            case 7: {
                Context context5 = (Context) args[0];
                // Keys are source files and values are targets; a HashMap gives no iteration
                // order, so the files are renamed in no fixed order.
                HashMap hashMap = new HashMap();
                File file = (File) dispatch(225243, context5);
                File file3 = (File) dispatch(326600, context5);
                hashMap.put(file, file3);
                for (String string : migrationSuffixes) {
                    // Each suffix S is appended to the full path strings, so source P+S maps to
                    // target T+S; a repeated suffix would overwrite the same key.
                    hashMap.put(new File(file.getPath() + string), new File(file3.getPath() + string));
                }
                return hashMap;
            }
        }
        return null;
    }

    public static Map<File, File> getMigrationMap(Context context) {
        return (Map<File, File>) dispatch(161429, context);
    }
}
