/*
 * Fills a shared short array whose length is computed at class load from MersenneRandom.nextInt().
 * The static block sets indices 0 to 45, and four more static names alias the same array.
 */
package app.core;

public class ShortTable {
  public static short[] TABLE = new short[MersenneRandom.nextInt() ^ 0x86938d2c];

  static {
    // Reads index 45 before it is set, so it gets the default 0. The array length must be at least
    // 46, otherwise class initialisation fails.
    short lastEntry = TABLE[45];

    TABLE[0] = 0;
    TABLE[1] = 25237;
    TABLE[2] = 25127;
    TABLE[3] = 25031;
    TABLE[4] = 24443;
    TABLE[5] = 24359;
    TABLE[6] = 24203;
    TABLE[7] = 23671;
    TABLE[8] = 23593;
    TABLE[9] = 22993;
    TABLE[10] = 22871;
    TABLE[11] = 22769;
    TABLE[12] = 22691;
    TABLE[13] = 22573;
    TABLE[14] = 21683;
    TABLE[15] = 21589;
    TABLE[16] = 21517;
    TABLE[17] = 21407;
    TABLE[18] = 21319;
    TABLE[19] = 20183;
    TABLE[20] = 20113;
    TABLE[21] = 19267;
    TABLE[22] = 19181;
    TABLE[23] = 18541;
    TABLE[24] = 18451;
    TABLE[25] = 18367;
    TABLE[26] = 18269;
    TABLE[27] = 17419;
    TABLE[28] = 17341;
    TABLE[29] = 17231;
    TABLE[30] = 17123;
    TABLE[31] = 17029;
    TABLE[32] = 16937;
    TABLE[33] = 16843;
    TABLE[34] = 15803;
    TABLE[35] = 15733;
    TABLE[36] = 15643;
    TABLE[37] = 15551;
    TABLE[38] = 14249;
    TABLE[39] = 14143;
    TABLE[40] = 14011;
    TABLE[41] = 13907;
    TABLE[42] = 13829;
    TABLE[43] = 13723;
    TABLE[44] = 13669;
    TABLE[45] = 13553;

  }

  /**
   * All four aliases point to the same array object, so a write through any of them shows up
   * through all of them and through TABLE.
   */
  public static short[] table = TABLE;
  public static short[] values = TABLE;
  public static short[] VALUES = TABLE;
  public static short[] KEYS = TABLE;
}
