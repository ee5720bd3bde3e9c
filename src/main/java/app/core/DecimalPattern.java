/*
 * Checks a temporal field and a pair of digit-width bounds, then maps field values to floored
 * decimal fractions of the field's range and back. It also parses fraction digits from text into a
 * parse context and prints a stored value as digits into a buffer, optionally behind a separator.
 * Every operation runs through dispatch4, reached through invoke and toString. The constructor's
 * checks run in a set order, and the fields are assigned only once all of them pass.
 */
package app.core;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class DecimalPattern implements Dispatcher13 {

	public final TemporalField source;
	public final int minDigits; // min width, from 0 to 9
	public final int maxDigits; // max width, from 1 to 9
	public final boolean withSeparator; // whether to use the decimal point
	
	public DecimalPattern(TemporalField source, int minDigits, int maxDigits, boolean withSeparator) {
		// The null check on source comes first, so the later call to range() cannot see a null
		// field; its message comes from a per-code-point transform.
		short key = (short) (SeedProvider.getIntKey() ^ 0xffffc037);
		short offset = (short) (SeedProvider.getIntKey() ^ 0xffffff94);
		int[] chars = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int count = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.nextCodePoint();
			CharCodec codec = CharCodec.of(codePoint);
			chars[count] = codec.encode(codec.decode(codePoint) - (key + count) - offset);
			count++;
		}
		NullChecks.requireNonNull(source, new String(chars, 0, count));
		// The source's range must pass the check made through invoke, or an
		// IllegalArgumentException is thrown with the field appended to its message.
		if ((Boolean) source.range().invoke(150165) == false) {
			short msgKey = (short) (SecureRandomSource.nextInt2() ^ 0x6d36);
			int[] msgChars = new int["".length()];
			CodePointIterator msgIterator = new CodePointIterator("");
			int msgCount = 0;
			while (msgIterator.hasNext()) {
				int codePoint = msgIterator.nextCodePoint();
				CharCodec codec = CharCodec.of(codePoint);
				msgChars[msgCount] = codec.encode(msgKey + msgKey + msgKey + msgCount + codec.decode(codePoint));
				msgCount++;
			}
			throw new IllegalArgumentException(new StringBuilder().append(new String(msgChars, 0, msgCount)).append(source).toString());
		}
		// Accepts 0 through 9 inclusive; for example, 10 fails, and the message ends with the
		// rejected value.
		if (minDigits < 0 || minDigits > 9) {
			short msgKey = (short) (SeedProvider.getIntKey() ^ 0xffffca31);
			short msgOffset = (short) (SeedProvider.getIntKey() ^ 0xffffe758);
			int[] msgChars = new int["".length()];
			CodePointIterator msgIterator = new CodePointIterator("");
			int msgCount = 0;
			while (msgIterator.hasNext()) {
				int codePoint = msgIterator.nextCodePoint();
				CharCodec codec = CharCodec.of(codePoint);
				msgChars[msgCount] = codec.encode((msgCount * msgOffset ^ msgKey) + codec.decode(codePoint));
				msgCount++;
			}
			throw new IllegalArgumentException(new StringBuilder().append(new String(msgChars, 0, msgCount)).append(minDigits).toString());
		}
		// The lower bound here is 1, not 0, so a printed non-zero fraction always has a scale of
		// at least one digit.
		if (maxDigits < 1 || maxDigits > 9) {
			short msgKey = (short) (KeyProvider.getKey() ^ 0x3fcd);
			short msgOffset = (short) (KeyProvider.getKey() ^ 0x18af);
			int[] msgChars = new int["".length()];
			CodePointIterator msgIterator = new CodePointIterator("");
			int msgCount = 0;
			while (msgIterator.hasNext()) {
				int codePoint = msgIterator.nextCodePoint();
				CharCodec codec = CharCodec.of(codePoint);
				msgChars[msgCount] = codec.encode(codec.decode(codePoint) - (msgKey + msgCount) + msgOffset);
				msgCount++;
			}
			throw new IllegalArgumentException(new StringBuilder().append(new String(msgChars, 0, msgCount)).append(maxDigits).toString());
		}
		// This cross-check runs only after each bound has passed on its own; min 5 with max 3
		// fails, and the message holds maxDigits and then minDigits.
		if (maxDigits < minDigits) {
			StringBuilder message = new StringBuilder();
			short msgKey = (short) (MaskProvider.getMask() ^ 0xffff979e);
			short msgOffset = (short) (MaskProvider.getMask() ^ 0xffffc9e4);
			int[] msgChars = new int["".length()];
			CodePointIterator msgIterator = new CodePointIterator("");
			int msgCount = 0;
			while (msgIterator.hasNext()) {
				int codePoint = msgIterator.nextCodePoint();
				CharCodec codec = CharCodec.of(codePoint);
				int decoded = codec.decode(codePoint);
				short[] table = KeyTable.KEYS;
				msgChars[msgCount] = codec.encode(decoded - (table[msgCount % table.length] ^ msgCount * msgOffset + msgKey));
				msgCount++;
			}
			message.append(new String(msgChars, 0, msgCount)).append(maxDigits);
			short partKey = (short) (SeedGenerator.nextInt() ^ 0x3ec9);
			int[] partChars = new int["".length()];
			CodePointIterator partIterator = new CodePointIterator("");
			int partCount = 0;
			while (partIterator.hasNext()) {
				int codePoint = partIterator.nextCodePoint();
				CharCodec codec = CharCodec.of(codePoint);
				partChars[partCount] = codec.encode(codec.decode(codePoint) - (partKey + partCount));
				partCount++;
			}
			throw new IllegalArgumentException(message.append(new String(partChars, 0, partCount)).append(minDigits).toString());
		}
		this.source = source;
		this.minDigits = minDigits;
		this.maxDigits = maxDigits;
		this.withSeparator = withSeparator;
	}
	
	private Object dispatch4( int _fi, Object... _args) {
		switch (_fi % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 3: {
				// Maps a field value to (value - min) / (max - min + 1), floored to 9 places; with
				// min 0, max 59 and value 30, this gives 30/60 = 0.5.
				long value = (long) _args[0];
				ValueRange range = source.range();
				TemporalField temporal = source;
				// The range is called with the value and the field before any arithmetic is done.
				range.invoke(93852, value, temporal);
				BigDecimal minBD = BigDecimal.valueOf((Long) range.invoke(146410));
				BigDecimal rangeBD = BigDecimal.valueOf((Long) range.invoke(7511)).subtract(minBD).add(BigDecimal.ONE);
				BigDecimal valueBD = BigDecimal.valueOf(value);
				BigDecimal posBD = valueBD.subtract(minBD);
				BigDecimal fraction = posBD.divide(rangeBD, 9, RoundingMode.FLOOR);
				// Zero comes back as BigDecimal.ZERO with scale 0, and any other result below one
				// keeps a positive scale; the printing case relies on this to spot zero.
				return fraction.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO : fraction.stripTrailingZeros();
			}
			case 2: {
				// Reverses the mapping as floor(fraction × range size) + min; 0.5 × 60 = 30 gives
				// 30, and longValueExact throws ArithmeticException if the result does not fit in
				// a long.
				BigDecimal fraction2 = (BigDecimal) _args[0];
				ValueRange range2 = source.range();
				BigDecimal minBD2 = BigDecimal.valueOf((Long) range2.invoke(22528));
				BigDecimal rangeBD2 = BigDecimal.valueOf((Long) range2.invoke(75083)).subtract(minBD2).add(BigDecimal.ONE);
				BigDecimal valueBD2 = fraction2.multiply(rangeBD2);
				BigDecimal roundedBD = valueBD2.setScale(0, RoundingMode.FLOOR);
				BigDecimal valueBD3 = roundedBD.add(minBD2);
				return valueBD3.longValueExact();
			}
			case 251: {
				// Parses up to the allowed number of digits starting at position, and returns the
				// new position on success or ~position (always negative) on failure.
				ParseContext context = (ParseContext) _args[0];
				CharSequence text = (CharSequence ) _args[1];
				int position = (int) _args[2];
				int length = text.length();
				boolean wasNegative = (Boolean) context.invoke(289068);
				// When the context flag is false, no digits are required; maxWidth falls back to 9
				// unless the second flag is set.
				int minWidth = (wasNegative ? minDigits : 0);
				int maxWidth = ((boolean) context.invoke(367902) ? maxDigits : 9);
				int total = 0;
				
				// At the end of the text, the input is accepted unchanged unless a minimum width
				// is required.
				if (position == length) {
					// valid if whole value is optional, invalid if minimum width
					return (minWidth > 0 ? ~position : position);
				}
				
				int effMin = minWidth; // enforce minimum width
				int effMax = maxWidth; // max number of digits to parse
				
				if (withSeparator) {
					char verifySS = text.charAt(position);
					char separatorSS = (Character) ((DecimalStyle) context.invoke(153922)).invoke(274045);
					// A missing separator is handled like the end of the text: success only if no
					// digits are required, and the position is not advanced.
					if (verifySS != separatorSS) {
						return (minWidth > 0 ? ~position : position);
					}
					position++;
				}
				
				// Width limits count from just after the separator. For "12:30.25" at index 5, the
				// separator moves the position to 6, and maxEndPos becomes min(15, 8) = 8.
				int minEndPos = position + effMin;
				if (minEndPos > length) { // minimum width bigger than remaining length?
					return ~position; // then it's invalid
				}
				int maxEndPos = Math.min(position + effMax, length); // last position that may hold a digit
				
				// digits will be at most 9, so int is enough (and computationally lighter)
				int pos = position;
				while (pos < maxEndPos) {
					char ch = text.charAt(pos++);
					int digit2 = (Integer) ((DecimalStyle) context.invoke(262788)).invoke(52558, ch);
					// The style maps a character to a negative value when it is not a digit;
					// stopping before minEndPos fails, and otherwise pos-- leaves that character
					// unconsumed.
					if (digit2 < 0) {
						if (pos < minEndPos) { // consumed less than minimum digits
							return ~position; // then it's invalid
						}
						pos--; // will use digits up to here
						break;
					}
					total = total * 10 + digit2;
				}
				
				// correcting total
				BigDecimal fraction = new BigDecimal(total).movePointLeft(pos - position);
				
				// convert into long
				long fractionL = (Long) dispatch4(7510, fraction);
				
				// The context records the field and the long value over the consumed span, and it
				// supplies the position that is returned.
				position = (Integer) context.invoke(157681, source, fractionL, position, pos);
				return position; // updated position with digits consumed
			}
			case 411: {
				ParsedDateTime parsed = (ParsedDateTime) _args[0];
				StringBuilder buf = (StringBuilder) _args[1];
				// A null value from the parsed object means nothing is printed, and false is
				// returned.
				Long fractionalValue = (Long) parsed.invoke(319095, source);
				
				if (fractionalValue != null) {
					DecimalStyle ds = (DecimalStyle) parsed.invoke(3757);
					BigDecimal fraction2 = (BigDecimal) dispatch4(304077, fractionalValue.longValue());
					// A zero value prints the separator and minDigits copies of one style
					// character, and prints nothing at all when minDigits is 0.
					if (fraction2.scale() == 0) { // scale is zero if value is zero
						if (minDigits > 0) {
							if (withSeparator) {
								buf.append((char) (Character) ds.invoke(168933));
							}
							for (int i = 0; i < minDigits; i++) {
								buf.append((char) (Character) ds.invoke(90102));
							}
						}
					} else {
						// The scale is clamped into the range minDigits to maxDigits: 0.5 with min
						// 3 becomes "0.500", and 0.123456789 with max 4 is floored to 0.1234.
						int outputScale = Math.min(Math.max(fraction2.scale(), minDigits), maxDigits);
						fraction2 = fraction2.setScale(outputScale, RoundingMode.FLOOR);
						// substring(2) drops the leading "0." so that only the fraction digits go
						// through the style's conversion.
						String str = fraction2.toPlainString().substring(2);
						str = (String) ds.invoke(26279, str);
						if (withSeparator) {
							buf.append((char) (Character) ds.invoke(172687));
						}
						buf.append(str);
					}
					return true;
				}
				return false;
			}
			case 3138: {
				// The description joins the source field, minDigits and maxDigits with one
				// delimiter, and it adds an extra part only when withSeparator is set.
				String suffix = withSeparator
						? StringDecoder.decode("", (short) (OffsetProvider.getOffset() ^ 0x2816),
						(short) (OffsetProvider.getOffset() ^ 0x6df5)) : "";
				StringBuilder builder = new StringBuilder()
						.append(TextDecoder.decode("", (short) (OffsetProvider.getOffset() ^ 0x7d35), (short) (OffsetProvider.getOffset() ^ 0x14f6)))
						.append(source);
				short key = (short) (SeedProvider.getIntKey() ^ 0xffffabae);
				int[] chars = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int count = 0;
				while (iterator.hasNext()) {
					int codePoint = iterator.nextCodePoint();
					CharCodec codec = CharCodec.of(codePoint);
					chars[count] = codec.encode(key + count + codec.decode(codePoint));
					count++;
				}
				String delimiter = new String(chars, 0, count);
				return builder
					.append(delimiter)
					.append(minDigits)
					.append(delimiter)
					.append(maxDigits)
					.append(suffix)
					.append(ReflectionHelper.decodeStringWithKey("", (short) (KeyProvider.getKey() ^ 0x5bd4)))
					.toString();
			}
		}
		return null;
	}
	
	@Override
	public Object invoke( int _fi, Object... _args) {
		return dispatch4( _fi, _args );
	}

	@Override
	public String toString() {
		// toString shares dispatch4's description case, so its text matches what that case builds.
		return (String) dispatch4(284688);
	}
	
}
