package com.google.firebase.dynamiclinks.ktx;

import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.MersenneRandom;
import app.core.PackageMetadata;
import app.core.SeedGenerator;
import app.core.SeededRandom;
import app.core.ShortTable;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID;
  public static final String BUILD_TYPE;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME;

  static {
    int seed = SeededRandom.nextSecureInt();
    int nameKey = ~-1126078200 & seed | ~seed & 0xbce16908;
    int mixed = 0x7b578455 ^ 0x3e743f27;
    int offsetKey = (mixed | 0x4523b182) & (~mixed | ~1159967106);
    int generated = SeedGenerator.nextInt();
    short shift = (short) ((generated | nameKey) & (~generated | ~nameKey));
    int generatedOffset = SeedGenerator.nextInt();
    short offset = (short) (~offsetKey & generatedOffset | ~generatedOffset & offsetKey);
    int[] codes = new int["".length()];
    CharStream stream = new CharStream("");
    int index = 0;
    while (stream.hasNext()) {
      int ch = stream.next();
      CodeStrategy strategy = CodeStrategy.of(ch);
      int value = strategy.toValue(ch);
      int sum = shift + index;
      // bitwise addition of value to sum
      while (value != 0) {
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      codes[index] = strategy.fromValue(sum + offset);
      index++;
    }
    VERSION_NAME = new String(codes, 0, index);

    short buildKey = (short) (SeededRandom.nextSecureInt() ^ (0x22e1c80c ^ 0x22e1fbf4));
    int[] buildCodes = new int["".length()];
    CharStream buildStream = new CharStream("");
    int buildIndex = 0;
    while (buildStream.hasNext()) {
      int ch = buildStream.next();
      CodeStrategy strategy = CodeStrategy.of(ch);
      int value = strategy.toValue(ch);
      short[] table = ShortTable.VALUES;
      short tableKey = table[buildIndex % table.length];
      int sum = buildKey;
      int carry = buildKey;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      int step = buildIndex;
      while (step != 0) {
        int partial = sum ^ step;
        step = (sum & step) << 1;
        sum = partial;
      }
      buildCodes[buildIndex] = strategy.fromValue(((tableKey | sum) & (~tableKey | ~sum)) + value);
      buildIndex = (buildIndex & 1) + (buildIndex | 1);
    }
    BUILD_TYPE = new String(buildCodes, 0, buildIndex);

    int appSeed = SeededRandom.nextSecureInt();
    int appKey = (appSeed | 0x431eacb0) & (~appSeed | ~1126083760);
    int appMix = MersenneRandom.nextInt();
    APPLICATION_ID = PackageMetadata.decodeWithKey("", (short) (~appKey & appMix | ~appMix & appKey));
  }
}
