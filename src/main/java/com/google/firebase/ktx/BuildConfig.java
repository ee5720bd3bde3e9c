package com.google.firebase.ktx;

import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.HashUtils;
import app.core.SecureRandomSource;
import app.core.SeedTable;
import app.core.SeededRandom;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE;
  public static final String APPLICATION_ID;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME;

  static {
    // Values are decoded at class initialization from encoded character streams.
    short offset = (short) (SeedTable.seed() ^ 0x535);
    short step = (short) (SeedTable.seed() ^ 0x1e00);
    int[] versionChars = new int["".length()];
    CharStream versionStream = new CharStream("");
    int versionLength = 0;
    while (versionStream.hasNext()) {
      int ch = versionStream.next();
      CodeStrategy strategy = CodeStrategy.forChar(ch);
      versionChars[versionLength] = strategy.encode(strategy.decode(ch) - (versionLength * step ^ offset));
      versionLength++;
    }
    VERSION_NAME = new String(versionChars, 0, versionLength);

    int buildTypeMask = SeedTable.seed() ^ 0xc8c77c0c;
    BUILD_TYPE = HashUtils.decodeName("", (short) (buildTypeMask ^ SeedTable.seed()));

    int applicationMask = SecureRandomSource.seed() ^ 0x901d5c16;
    short applicationKey = (short) (applicationMask ^ SeededRandom.seed());
    int[] applicationChars = new int["".length()];
    CharStream applicationStream = new CharStream("");
    int applicationLength = 0;
    while (applicationStream.hasNext()) {
      int ch = applicationStream.next();
      CodeStrategy strategy = CodeStrategy.forChar(ch);
      int code = strategy.decode(ch);
      applicationChars[applicationLength] = strategy.encode(code - (applicationKey + applicationKey + applicationLength));
      applicationLength++;
    }
    APPLICATION_ID = new String(applicationChars, 0, applicationLength);
  }
}
