package com.google.firebase.messaging;

import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.MersenneRandom;
import app.core.SecureRandomSource;
import app.core.SeedProvider;
import app.core.SeededRandom;
import app.core.ShortTable;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE;
  public static final String APPLICATION_ID;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME;

  static {
    // Values are decoded at class initialization from encoded character streams.
    int versionMask = SeededRandom.seed() ^ 0x431ee1db;
    int stepMask = 0xffffa68e;
    short offset = (short) (SeedProvider.seed() ^ versionMask);
    short step = (short) (SeedProvider.seed() ^ stepMask);
    int[] versionChars = new int["".length()];
    CharStream versionStream = new CharStream("");
    int versionLength = 0;
    while (versionStream.hasNext()) {
      int ch = versionStream.next();
      CodeStrategy strategy = CodeStrategy.forChar(ch);
      int code = strategy.decode(ch);
      versionChars[versionLength] = strategy.encode(offset + versionLength + code + step);
      versionLength++;
    }
    VERSION_NAME = new String(versionChars, 0, versionLength);

    short buildTypeKey = (short) (0x2af9 ^ SecureRandomSource.seed());
    int[] buildTypeChars = new int["".length()];
    CharStream buildTypeStream = new CharStream("");
    int buildTypeLength = 0;
    while (buildTypeStream.hasNext()) {
      int ch = buildTypeStream.next();
      CodeStrategy strategy = CodeStrategy.forChar(ch);
      int code = strategy.decode(ch);
      short[] table = ShortTable.VALUES;
      short tableValue = table[buildTypeLength % table.length];
      int mixed = (buildTypeKey + buildTypeKey + buildTypeLength) ^ tableValue;
      buildTypeChars[buildTypeLength] = strategy.encode(mixed + code);
      buildTypeLength++;
    }
    BUILD_TYPE = new String(buildTypeChars, 0, buildTypeLength);

    short applicationKey = (short) (MersenneRandom.seed() ^ 0xffffc773);
    int[] applicationChars = new int["".length()];
    CharStream applicationStream = new CharStream("");
    int applicationLength = 0;
    while (applicationStream.hasNext()) {
      int ch = applicationStream.next();
      CodeStrategy strategy = CodeStrategy.forChar(ch);
      applicationChars[applicationLength] = strategy.encode((applicationKey ^ applicationLength) + strategy.decode(ch));
      applicationLength++;
    }
    APPLICATION_ID = new String(applicationChars, 0, applicationLength);
  }
}
