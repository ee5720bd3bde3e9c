/*
 * Opens and evolves an Android SQLite database through SQLiteOpenHelper, building its schema from
 * a chain of five migration objects. Each lifecycle callback forwards a fixed numeric code and its
 * arguments to invoke, which hands them to dispatch; dispatch takes that code modulo a divisor
 * derived at run time and picks a case. The create and upgrade paths run the entries of
 * schemaParts from a starting version up to a target version, one entry per version step, and
 * reject a target beyond the list. The static executeSchemaStep holds the SQL statements run for
 * the schema, with statement text decoded at run time. The configured flag is shared between cases
 * so that connection setup is not repeated once it has run.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.List;

public final class AppDatabaseHelper extends SQLiteOpenHelper {
  /**
   * Built once when the class loads, from decoded text placed around the current time in
   * milliseconds, so the statement differs on every class load; it is the last statement executed
   * by case 7 of executeSchemaStep.
   */
  public static final String schemaSql;
  /**
   * Set to 5, matching the five entries placed in schemaParts.
   */
  public static int schemaVersion;
  public static final SchemaMigration firstSchema;
  public static final SchemaMigration secondSchema;
  public static final SchemaMigration thirdSchema;
  public static final SchemaMigration fourthSchema;
  public static final SchemaMigration fifthSchema;
  /**
   * Fixed-size list from Arrays.asList whose index is the version a step starts from: the entry at
   * index k moves the schema from version k to k plus 1, so list order is migration order.
   */
  public static final List<SchemaMigration> schemaParts;

  /**
   * Set to true by case 16 of dispatch and read by case 15, which skips connection setup once it
   * has run on this helper instance.
   */
  public boolean configured = false;

  /**
   * Kept apart from the superclass so case 17 of dispatch can pass this number as the target
   * version.
   */
  public final int version;

  static {
    // The builder is filled as prefix text, then the timestamp digits, then the decoded text from
    // the loop below; the three pieces are joined in that order into schemaSql.
    StringBuilder builder =
        new StringBuilder()
            .append(
                TextDecoder.decode(
                    "",
                    (short) (KeySeed.getIntKey() ^ 0xffffbb2a),
                    (short) (KeySeed.getIntKey() ^ 0xffff95af)))
            .append(System.currentTimeMillis());
    // Decodes the scrambled statement text code point by code point.
    short key = (short) (MaskSeed.getIntKey() ^ 0x84c);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextCodePoint();
      CharMapper mapper = CharMapper.forCodePoint(codePoint);
      // The code point at position length is moved back by key plus length places within its
      // CharMapper range, so the first character shifts back by key, the second by key plus 1, and
      // so on.
      codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + length));
      length++;
    }
    schemaSql = builder.append(new String(codes, 0, length)).toString();
    schemaVersion = 5;
    firstSchema = new SqlCallback();
    secondSchema = new DatabaseUpgrader();
    thirdSchema = new DatabaseOpenHandler();
    fourthSchema = new DatabaseCallbackImpl();
    fifthSchema = new SchemaCallback();
    // Order in this array is the migration order used by dispatch, so adding a migration means
    // appending here and raising the target version that callers pass.
    schemaParts =
        Arrays.asList(
            new SchemaMigration[] {
              firstSchema, secondSchema, thirdSchema, fourthSchema, fifthSchema
            });
  }

  /**
   * The name is the database file name, and the null factory makes SQLite use its default cursor
   * factory; the version is also stored for case 17.
   */
  public AppDatabaseHelper(Context context, String name, int version) {
    super(context, name, null, version);
    this.version = version;
  }

  // Runs the schema statements selected by the operation code.
  public static Object executeSchemaStep(int i, Object... args) {
    // The divisor is a constant XORed with a runtime key, so which case a code reaches depends on
    // that key; remainders not listed fall to default, and every path returns null.
    switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      // Runs five statements in the order written; each execSQL executes immediately on the
      // database from args[0], so later statements see the effects of earlier ones.
      case 3:
        {
          SQLiteDatabase database = (SQLiteDatabase) args[0];
          short key = (short) (ShiftSeed.getIntKey() ^ 0xffffe14b);
          short offset = (short) (ShiftSeed.getIntKey() ^ 0xffff870b);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int length = 0;
          while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + length) + offset);
            length++;
          }
          database.execSQL(new String(codes, 0, length));
          database.execSQL(
              ScrambleDecoder.decode(
                  "",
                  (short) (MaskSeed.getIntKey() ^ 0x3cb1),
                  (short) (MaskSeed.getIntKey() ^ 0x3b85)));
          database.execSQL(
              CharDecoder.decode("", (short) (OffsetSeed.getIntKey() ^ 0x2c8b)));
          database.execSQL(
              ShiftDecoder.decode(
                  "",
                  (short) (KeySeed.getIntKey() ^ 0xffffe35f),
                  (short) (KeySeed.getIntKey() ^ 0xfffffacb)));
          database.execSQL(
              OffsetDecoder.decode(
                  "",
                  (short) (KeySeed.getIntKey() ^ 0xffffeee4),
                  (short) (KeySeed.getIntKey() ^ 0xffff9be0)));
          break;
        }
      // Runs three statements; the first is decoded by adding key plus position to each
      // character's index rather than subtracting it.
      case 4:
        {
          SQLiteDatabase database = (SQLiteDatabase) args[0];
          short key = (short) (ShiftSeed.getIntKey() ^ 0xffffe1d4);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int length = 0;
          while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[length] = mapper.fromIndex(key + length + mapper.toIndex(codePoint));
            length++;
          }
          database.execSQL(new String(codes, 0, length));
          database.execSQL(
              MaskDecoder.decode("", (short) (SaltSeed.getIntKey() ^ 0x360e)));
          database.execSQL(
              XorDecoder.decode(
                  "",
                  (short) (MaskSeed.getIntKey() ^ 0x5338),
                  (short) (MaskSeed.getIntKey() ^ 0x2a88)));
          break;
        }
      // Runs a single statement on the database passed in args[0].
      case 5:
        ((SQLiteDatabase) args[0])
            .execSQL(
                CharDecoder.unscramble(
                    "",
                    (short) (KeySeed.getIntKey() ^ 0xffffe6fb)));
        break;
      // Runs two statements; the second loop subtracts three times key2 plus the position, so with
      // key2 equal to k the first character moves back 3k and the next 3k plus 1.
      case 6:
        {
          SQLiteDatabase database = (SQLiteDatabase) args[0];
          database.execSQL(
              OffsetDecoder.decode("", (short) (ShiftSeed.getIntKey() ^ 0xffff9ef5)));
          short key = (short) (OffsetSeed.getIntKey() ^ 0x59bf);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int length = 0;
          while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            short[] table = KeyTable.VALUES;
            codes[length] = mapper.fromIndex(index - (table[length % table.length] ^ key + length));
            length++;
          }
          database.execSQL(new String(codes, 0, length));
          short key2 = (short) (StepSeed.getIntKey() ^ 0x10eb);
          int[] codes2 = new int["".length()];
          CodePointReader reader2 = new CodePointReader("");
          int length2 = 0;
          while (reader2.hasNext()) {
            int codePoint = reader2.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes2[length2] = mapper.fromIndex(mapper.toIndex(codePoint) - (key2 + key2 + key2 + length2));
            length2++;
          }
          database.execSQL(new String(codes2, 0, length2));
          break;
        }
      // Runs four decoded statements and then schemaSql, so the timestamped statement is always
      // the last one this case executes.
      case 7:
        {
          SQLiteDatabase database = (SQLiteDatabase) args[0];
          short key = (short) (SaltSeed.getIntKey() ^ 0x353a);
          short step = (short) (SaltSeed.getIntKey() ^ 0x952);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int length = 0;
          while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (length * step ^ key));
            length++;
          }
          database.execSQL(new String(codes, 0, length));
          short key2 = (short) (StepSeed.getIntKey() ^ 0x7643);
          int[] codes2 = new int["".length()];
          CodePointReader reader2 = new CodePointReader("");
          int length2 = 0;
          while (reader2.hasNext()) {
            int codePoint = reader2.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes2[length2] = mapper.fromIndex(key2 + key2 + length2 + mapper.toIndex(codePoint));
            length2++;
          }
          database.execSQL(new String(codes2, 0, length2));
          short key3 = (short) (MaskSeed.getIntKey() ^ 0xa8e);
          int[] codes3 = new int["".length()];
          CodePointReader reader3 = new CodePointReader("");
          int length3 = 0;
          while (reader3.hasNext()) {
            int codePoint = reader3.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes3[length3] = mapper.fromIndex(mapper.toIndex(codePoint) - (key3 + key3 + length3));
            length3++;
          }
          database.execSQL(new String(codes3, 0, length3));
          short key4 = (short) (OffsetSeed.getIntKey() ^ 0x3a34);
          short offset4 = (short) (OffsetSeed.getIntKey() ^ 0x107d);
          int[] codes4 = new int["".length()];
          CodePointReader reader4 = new CodePointReader("");
          int length4 = 0;
          while (reader4.hasNext()) {
            int codePoint = reader4.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes4[length4] = mapper.fromIndex(mapper.toIndex(codePoint) - (key4 + length4) - offset4);
            length4++;
          }
          database.execSQL(new String(codes4, 0, length4));
          database.execSQL(schemaSql);
          break;
        }
      // Cases 10 through 14 each call this method again with a different code and only the
      // database, so the work lands in whichever case that code's remainder selects.
      case 10:
        {
          executeSchemaStep(292816, (SQLiteDatabase) args[0]);
          break;
        }
      case 11:
        {
          executeSchemaStep(244015, (SQLiteDatabase) args[0]);
          break;
        }
      case 12:
        {
          executeSchemaStep(78840, (SQLiteDatabase) args[0]);
          break;
        }
      case 13:
        {
          executeSchemaStep(304077, (SQLiteDatabase) args[0]);
          break;
        }
      case 14:
        {
          executeSchemaStep(345375, (SQLiteDatabase) args[0]);
          break;
        }
      // Unmatched remainders do nothing and return null, so an unknown code is silently ignored
      // here.
      default:
        return null;
    }
    return null;
  }

  // Lifecycle callbacks are routed here by operation code.
  private Object dispatch(int i, Object... args) {
    // Uses the same runtime divisor as executeSchemaStep; the cases call each other through invoke
    // with fixed codes, and every path either returns null or throws.
    switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      // Takes the database and a target version, runs the code 319105 with the database, then runs
      // the migration code with 0 as the start, so every step from the first up to the target is
      // applied.
      case 8:
        {
          SQLiteDatabase database = (SQLiteDatabase) args[0];
          int toVersion = (Integer) args[1];
          invoke(319105, database);
          invoke(236511, database, 0, toVersion);
          break;
        }
      // Expects the database, a start version and an end version, and applies the migrations
      // between them in list order.
      case 9:
        {
          SQLiteDatabase database = (SQLiteDatabase) args[0];
          int from = (Integer) args[1];
          int to = (Integer) args[2];
          List<SchemaMigration> list = schemaParts;
          // With five parts, from 2 and to 5 runs the entries at indices 2, 3 and 4 and stops when
          // from reaches 5; when from is already at or above to, nothing runs.
          if (to <= list.size()) {
            while (from < to) {
              // Each migration receives the same code 183410 and the database; what it executes is
              // decided by that migration class.
              schemaParts.get(from).invoke(183410, database);
              from++;
            }
            break;
          }
          // A target above the list size, for example 6 with five parts, reaches this point; the
          // message is assembled from decoded text, from, to and the list size, and the exception
          // propagates out of the open call.
          StringBuilder builder = new StringBuilder();
          short key = (short) (StepSeed.getIntKey() ^ 0x69fb);
          short step = (short) (StepSeed.getIntKey() ^ 0x5c38);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int length = 0;
          while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            short[] table = KeyTable.VALUES;
            codes[length] = mapper.fromIndex(index - (table[length % table.length] ^ length * step + key));
            length++;
          }
          StringBuilder builder1 =
              builder
                  .append(new String(codes, 0, length))
                  .append(from)
                  .append(XorDecoder.decode("", (short) (ShiftSeed.getIntKey() ^ 0xffffd013)))
                  .append(to);
          short key2 = (short) (SaltSeed.getIntKey() ^ 0x26ed);
          short offset2 = (short) (SaltSeed.getIntKey() ^ 0x4720);
          int[] codes2 = new int["".length()];
          CodePointReader reader2 = new CodePointReader("");
          int length2 = 0;
          while (reader2.hasNext()) {
            int codePoint = reader2.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes2[length2] = mapper.fromIndex(mapper.toIndex(codePoint) - (key2 + length2) + offset2);
            length2++;
          }
          StringBuilder builder2 = builder1.append(new String(codes2, 0, length2)).append(list.size());
          short key3 = (short) (StepSeed.getIntKey() ^ 0x7317);
          short step3 = (short) (StepSeed.getIntKey() ^ 0x379d);
          int[] codes3 = new int["".length()];
          CodePointReader reader3 = new CodePointReader("");
          int length3 = 0;
          while (reader3.hasNext()) {
            int codePoint = reader3.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes3[length3] = mapper.fromIndex((length3 * step3 ^ key3) + mapper.toIndex(codePoint));
            length3++;
          }
          String message = builder2.append(new String(codes3, 0, length3)).toString();
          throw new IllegalArgumentException(message);
        }
      // Runs connection setup through onConfigure only when no earlier call on this instance has
      // set configured.
      case 15:
        {
          SQLiteDatabase database = (SQLiteDatabase) args[0];
          if (!configured) {
            onConfigure(database);
          }
          break;
        }
      // Connection setup: marks the helper configured, runs one query, and enables foreign key
      // enforcement.
      case 16:
        {
          SQLiteDatabase database = (SQLiteDatabase) args[0];
          // The flag is set before the query runs, so it stays true even if the query or the
          // foreign key call throws.
          configured = true;
          String[] selectionArgs = new String[0];
          short key = (short) (ShiftSeed.getIntKey() ^ 0xffffbec7);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int length = 0;
          while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[length] = mapper.fromIndex(key + key + key + length + mapper.toIndex(codePoint));
            length++;
          }
          // Only the side effect of running the query matters; the cursor is closed at once
          // without reading rows so it does not stay open.
          database.rawQuery(new String(codes, 0, length), selectionArgs).close();
          // Android does not allow this call inside a transaction.
          database.setForeignKeyConstraintsEnabled(true);
          break;
        }
      // Passes the database together with the version given to the constructor, so the build
      // targets the version this helper was opened with.
      case 17:
        {
          invoke(322852, (SQLiteDatabase) args[0], version);
          break;
        }
      // Executes six decoded statements in order, then forwards newVersion with the database under
      // the same code case 17 uses, so both paths finish the same way with different target
      // versions.
      case 18:
        {
          SQLiteDatabase database = (SQLiteDatabase) args[0];
          ((Integer) args[1]).intValue();
          int newVersion = (Integer) args[2];
          short key = (short) (KeySeed.getIntKey() ^ 0xffffea93);
          short step = (short) (KeySeed.getIntKey() ^ 0xffff8f21);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int length = 0;
          while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            short[] table = KeyTable.VALUES;
            codes[length] = mapper.fromIndex((table[length % table.length] ^ key + key + length * step) + index);
            length++;
          }
          database.execSQL(new String(codes, 0, length));
          short key2 = (short) (MaskSeed.getIntKey() ^ 0x4580);
          short offset2 = (short) (MaskSeed.getIntKey() ^ 0x4d3);
          int[] codes2 = new int["".length()];
          CodePointReader reader2 = new CodePointReader("");
          int length2 = 0;
          while (reader2.hasNext()) {
            int codePoint = reader2.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes2[length2] = mapper.fromIndex(key2 + length2 + mapper.toIndex(codePoint) - offset2);
            length2++;
          }
          database.execSQL(new String(codes2, 0, length2));
          database.execSQL(TextDecoder.decode("", (short) (SeedProvider.getIntKey() ^ 0xffff9c3e)));
          database.execSQL(
              MaskDecoder.decode("", (short) (SeedProvider.getIntKey() ^ 0xffffb688)));
          short key3 = (short) (StepSeed.getIntKey() ^ 0x3e38);
          short offset3 = (short) (StepSeed.getIntKey() ^ 0x2584);
          int[] codes3 = new int["".length()];
          CodePointReader reader3 = new CodePointReader("");
          int length3 = 0;
          while (reader3.hasNext()) {
            int codePoint = reader3.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes3[length3] = mapper.fromIndex(key3 + length3 + mapper.toIndex(codePoint) + offset3);
            length3++;
          }
          database.execSQL(new String(codes3, 0, length3));
          database.execSQL(
              CharDecoder.unscramble("", (short) (BaseSeed.getIntKey() ^ 0x6173)));
          invoke(322852, database, newVersion);
          break;
        }
      // Forwards only the database under code 319105, the same first call made by cases 8 and 20.
      case 19:
        {
          invoke(319105, (SQLiteDatabase) args[0]);
          break;
        }
      // Like case 8 but starts migration at oldVersion instead of 0, so only the steps above the
      // stored version run.
      case 20:
        {
          SQLiteDatabase database = (SQLiteDatabase) args[0];
          int oldVersion = (Integer) args[1];
          int newVersion = (Integer) args[2];
          invoke(319105, database);
          invoke(236511, database, Integer.valueOf(oldVersion), Integer.valueOf(newVersion));
          break;
        }
      default:
        return null;
    }
    return null;
  }

  /**
   * Single public entry into dispatch; the callbacks below and the nested calls inside dispatch
   * all pass through it, so every code goes through the same switch.
   */
  public Object invoke(int i, Object... args) {
    return dispatch(i, args);
  }

  /**
   * SQLiteOpenHelper calls this when a connection is being configured; it forwards the database
   * under a fixed code.
   */
  @Override
  public void onConfigure(SQLiteDatabase database) {
    invoke(168946, database);
  }

  /**
   * Called by SQLiteOpenHelper when the database file has no stored version yet; it forwards the
   * database under a fixed code.
   */
  @Override
  public void onCreate(SQLiteDatabase database) {
    invoke(296583, database);
  }

  /**
   * Called when the stored version is higher than the requested one; both versions are boxed so
   * dispatch can read them from args.
   */
  @Override
  public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    invoke(191472, database, Integer.valueOf(oldVersion), Integer.valueOf(newVersion));
  }

  /**
   * Called after the database is opened; it forwards only the database.
   */
  @Override
  public void onOpen(SQLiteDatabase database) {
    invoke(352895, database);
  }

  /**
   * Called when the stored version is lower than the requested one; the old and new versions are
   * boxed and forwarded with the database.
   */
  @Override
  public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    invoke(26298, database, Integer.valueOf(oldVersion), Integer.valueOf(newVersion));
  }
}
