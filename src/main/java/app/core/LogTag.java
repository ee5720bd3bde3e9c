/*
 * Formats and writes log messages that carry a per-instance prefix built from decoded text, the
 * process uid and pid, and the caller's tag. The level methods pass through log, which checks
 * Log.isLoggable for a decoded tag name before printing. The throwable variant of e writes through
 * Log.e instead. formatMessage applies String.format with the US locale; when the pattern and
 * arguments don't match, it logs that failure and falls back to appending the joined arguments.
 * Calls arrive through dispatch or dispatchStatic by reduced code.
 */
package app.core;

import android.text.TextUtils;
import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class LogTag {

  public final String tag;

  public LogTag(String tag) {
    // The uid and pid are read once, so the prefix stays fixed for the life of the instance.
    int uid = android.os.Process.myUid();
    int pid = android.os.Process.myPid();
    StringBuilder builder = new StringBuilder(39);
    short key = (short) (OffsetProvider.getIntKey() ^ 0x5cb9);
    int[] codes = new int["".length()];
    CharStream stream = new CharStream("");
    int index = 0;
    while (stream.hasNext()) {
      int nextChar = stream.nextChar();
      CodeStrategy strategy = CodeStrategy.forCode(nextChar);
      codes[index] = strategy.shift(key + key + key + index + strategy.offset(nextChar));
      index++;
    }
    String prefix = String.valueOf(builder.append(new String(codes, 0, index)).append(uid)
        .append(TextDecoder.decode("", (short) (MaskProvider.getIntKey() ^ 0xffffe9be), (short) (MaskProvider.getIntKey() ^ 0xffffb53c)))
        .append(pid).append(StringCodec.decodeMasked("", (short) (ShiftProvider.getIntKey() ^ 0x36a8), (short) (ShiftProvider.getIntKey() ^ 0x663)))
        .toString());
    // A null tag becomes the text "null", and an empty tag leaves a copy of the prefix on its own.
    String suffix = String.valueOf(tag);
    this.tag = suffix.length() != 0 ? prefix.concat(suffix) : new String(prefix);
  }

  // Call codes are reduced by a key computed at runtime before selecting the operation.
  public static Object dispatchStatic(int code, Object... arguments) {
    // Only code 8 is handled, giving static access to formatMessage; any other code returns null.
    switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 8:
        return formatMessage((String) arguments[0], (String) arguments[1], (Object[]) arguments[2]);
      default:
        return null;
    }
  }

  public Object dispatch(int code, Object... arguments) {
    // Only code 7 produces a value, the result of log. The level methods run for their side effect
    // and return null, as do unknown codes.
    Integer result = null;
    switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 1:
        d((String) arguments[0], (Object[]) arguments[1]);
        break;
      case 2:
        e((String) arguments[0], (Object[]) arguments[1]);
        break;
      case 3:
        e((Throwable) arguments[0], (String) arguments[1], (Object[]) arguments[2]);
        break;
      case 4:
        i((String) arguments[0], (Object[]) arguments[1]);
        break;
      case 5:
        w((String) arguments[0], (Object[]) arguments[1]);
        break;
      case 7:
        result = log((Integer) arguments[0], (String) arguments[1], (Object[]) arguments[2]);
        break;
      default:
        return null;
    }
    return result;
  }

  private void i(String format, Object... arguments) {
    log(Log.INFO, format, arguments);
  }

  private void e(String format, Object... arguments) {
    log(Log.ERROR, format, arguments);
  }

  private void e(Throwable throwable, String format, Object... arguments) {
    // Logs under its own decoded tag and bypasses log, because Log.println takes no Throwable; the
    // message is still built by formatMessage.
    short key = (short) (SaltProvider.getIntKey() ^ 0xffffe4a0);
    short step = (short) (SaltProvider.getIntKey() ^ 0xffffb41c);
    int[] codes = new int["".length()];
    CharStream stream = new CharStream("");
    int index = 0;
    while (stream.hasNext()) {
      int nextChar = stream.nextChar();
      CodeStrategy strategy = CodeStrategy.forCode(nextChar);
      codes[index] = strategy.shift(strategy.offset(nextChar) - (index * step ^ key));
      index++;
    }
    String tagName = new String(codes, 0, index);
    if (Log.isLoggable(tagName, Log.ERROR)) {
      Log.e(tagName, formatMessage(this.tag, format, arguments), throwable);
    }
  }

  private void d(String format, Object... arguments) {
    log(Log.DEBUG, format, arguments);
  }

  private void w(String format, Object... arguments) {
    log(Log.WARN, format, arguments);
  }

  private static String formatMessage(String tag, String format, Object... arguments) {
    // With no arguments the format is used as it is, so a lone percent sign is never treated as a
    // placeholder.
    if (arguments.length > 0) {
      try {
        format = String.format(Locale.US, format, arguments);
      } catch (IllegalFormatException exception) {
        String formatText = String.valueOf(format);
        short prefixKey = (short) (SaltProvider.getIntKey() ^ 0xfffff206);
        int[] prefixCodes = new int["".length()];
        CharStream prefixStream = new CharStream("");
        int prefixIndex = 0;
        while (prefixStream.hasNext()) {
          int nextChar = prefixStream.nextChar();
          CodeStrategy strategy = CodeStrategy.forCode(nextChar);
          prefixCodes[prefixIndex] = strategy.shift(strategy.offset(nextChar) - (prefixKey ^ prefixIndex));
          prefixIndex++;
        }
        String prefix = new String(prefixCodes, 0, prefixIndex);
        String message = formatText.length() != 0 ? prefix.concat(formatText) : new String(prefix);
        short tagKey = (short) (ShiftProvider.getIntKey() ^ 0x3f3d);
        short tagOffset = (short) (ShiftProvider.getIntKey() ^ 0x71d5);
        int[] tagCodes = new int["".length()];
        CharStream tagStream = new CharStream("");
        int tagIndex = 0;
        while (tagStream.hasNext()) {
          int nextChar = tagStream.nextChar();
          CodeStrategy strategy = CodeStrategy.forCode(nextChar);
          tagCodes[tagIndex] = strategy.shift(tagKey + tagIndex + strategy.offset(nextChar) + tagOffset);
          tagIndex++;
        }
        Log.e(new String(tagCodes, 0, tagIndex), message, exception);
        String joined = TextUtils.join(CharDecoder.decode("", (short) (ShiftProvider.getIntKey() ^ 0x3985)), arguments);
        int formatLength = String.valueOf(format).length();
        int joinedLength = String.valueOf(joined).length();
        StringBuilder builder = new StringBuilder(formatLength + 3 + joinedLength).append(format)
            .append(StringCodec.decodeShifted("", (short) (KeyProvider.getIntKey() ^ 0x56c5))).append(joined);
        short suffixKey = (short) (MaskProvider.getIntKey() ^ 0xffffff9a);
        int[] suffixCodes = new int["".length()];
        CharStream suffixStream = new CharStream("");
        int suffixIndex = 0;
        while (suffixStream.hasNext()) {
          int nextChar = suffixStream.nextChar();
          CodeStrategy strategy = CodeStrategy.forCode(nextChar);
          int offset = strategy.offset(nextChar);
          short[] keys = CipherTable.KEYS;
          suffixCodes[suffixIndex] = strategy.shift(offset - (keys[suffixIndex % keys.length] ^ suffixKey + suffixIndex));
          suffixIndex++;
        }
        format = builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
      }
    }
    // The capacity is only a sizing hint. The result is the instance tag, a separator, and then
    // the message.
    int tagLength = String.valueOf(tag).length();
    int formatLength = String.valueOf(format).length();
    return new StringBuilder(tagLength + 3 + formatLength).append(tag)
        .append(SymbolDecoder.decode("", (short) (OffsetProvider.getIntKey() ^ 0x64c7))).append(format).toString();
  }

  // The priority gates the isLoggable check and is the level the message is written at.
  private int log(int priority, String format, Object... arguments) {
    // Returns the byte count from Log.println, or 0 when the decoded tag is not loggable at this
    // priority.
    String tagName = LabelDecoder.decode("", (short) (OffsetProvider.getIntKey() ^ 0x7560));
    return Log.isLoggable(tagName, priority) ? Log.println(priority, tagName, formatMessage(this.tag, format, arguments)) : 0;
  }

}
