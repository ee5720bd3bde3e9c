/*
 * Parses and prints instants as ISO-style UTC text, with fractionDigits setting how many
 * fraction-of-second digits appear. A dispatch key, reduced modulo a value derived from
 * SeedProvider.getIntKey(), selects the operation: one case parses from a ParseContext at a
 * position, another prints from a PrintContext into a StringBuilder, and toString also goes
 * through dispatch. Parsing builds a fresh formatter on each call, reads fields into a derived
 * context, then writes instant seconds and nanos back into the caller's context.
 */
package app.core;

import org.threeten.bp.temporal.ChronoField;

public final class IsoInstantFormatter implements Dispatcher13 {

    /**
     * In printing, -1 and -2 select variable-width fractions; in parsing any negative value allows
     * 0 to 9 digits, while zero or more fixes the digit count.
     */
    public final int fractionDigits;

    public IsoInstantFormatter(int fractionDigits) {
        this.fractionDigits = fractionDigits;
    }

    @Override
	public Object dispatch(int __programKey, Object... phaseOperationArguments) {
		switch (__programKey % (0xcf39c92e ^ SeedProvider.getIntKey())) {
		case 251: {
			ParseContext ctx = (ParseContext) phaseOperationArguments[0];
			CharSequence text = (CharSequence) phaseOperationArguments[1];
			int position = (Integer) phaseOperationArguments[2];
			ParseContext newContext = (ParseContext) ctx.invoke(75083);
			// Example: fractionDigits 3 gives widths 3 to 3; fractionDigits -1 gives 0 to 9.
			int minWidth = fractionDigits < 0 ? 0 : fractionDigits;
			int maxWidth = fractionDigits < 0 ? 9 : fractionDigits;
			// The formatter is rebuilt on each parse: ISO local date, literal 'T', two-digit hour,
			// minute and second fields separated by ':', the nano field with the widths above,
			// then 'Z'.
			FormatterBuilder builder = (FormatterBuilder) ((FormatterBuilder) new FormatterBuilder()
					.dispatch(206476, DateFormatter.ISO_LOCAL_DATE)).dispatch(183955, 'T');
			builder = (FormatterBuilder) ((FormatterBuilder) builder.dispatch(240274, ChronoField.HOUR_OF_DAY, 2))
					.dispatch(213987, ':');
			builder = (FormatterBuilder) ((FormatterBuilder) builder.dispatch(150178, ChronoField.MINUTE_OF_HOUR, 2))
					.dispatch(15025, ':');
			builder = (FormatterBuilder) builder.dispatch(326616, ChronoField.SECOND_OF_MINUTE, 2);
			builder = (FormatterBuilder) ((FormatterBuilder) builder.dispatch(232755, ChronoField.NANO_OF_SECOND,
					minWidth, maxWidth, true)).dispatch(165185, 'Z');
			PrinterParser parser = (PrinterParser) ((DateFormatter) builder.dispatch(210227)).dispatch(255280, false);
			int finalPosition = (Integer) parser.dispatch(341865, newContext, text, position);
			// A negative position from the parser signals failure and is passed back unchanged.
			if (finalPosition < 0) {
				return finalPosition;
			}
			// parse successful so extract fields
			long year = (Long) newContext.invoke(11269, ChronoField.YEAR);
			int month = ((Long) newContext.invoke(236509, ChronoField.MONTH_OF_YEAR)).intValue();
			int day = ((Long) newContext.invoke(116381, ChronoField.DAY_OF_MONTH)).intValue();
			int h = ((Long) newContext.invoke(120135, ChronoField.HOUR_OF_DAY)).intValue();
			int min = ((Long) newContext.invoke(127643, ChronoField.MINUTE_OF_HOUR)).intValue();
			// Seconds and nanos may be absent from the parsed context, so they default to 0 below.
			Long sEOpt = (Long) newContext.invoke(15023, ChronoField.SECOND_OF_MINUTE);
			Long nanoOpt = (Long) newContext.invoke(97611, ChronoField.NANO_OF_SECOND);
			int s = (sEOpt != null ? sEOpt.intValue() : 0);
			int nano = (nanoOpt != null ? nanoOpt.intValue() : 0);
			// The cast binds before %, so only the last four digits of the year form the date;
			// example year 12024 gives 2024 here, and year / 10000, which is 1, is scaled into
			// yearOffsetSeconds below.
			int yearParsed = (int) year % 10000;

			// if ISO date is 24:00 convert to 00:00 of next day
			boolean excessDays = false;
			// Example: 24:00:00 becomes 00:00:00 with one day added below; 23:59:60 is reported to
			// the caller's context and clamped to 59 seconds.
			if (h == 24 && min == 0 && s == 0 && nano == 0) {
				h = 0;
				excessDays = true;
			} else if (h == 23 && min == 59 && s == 60) {
				ctx.invoke(172698);
				s = 59;
			}
			long localEpochSecond;
			long yearOffsetSeconds;
			try {
				localEpochSecond = (Long) ((DateTimeValue) ((DateTimeValue) DateTimeValue
						.staticDispatch(334144, yearParsed, month, day, h, min, s, 0))
								.dispatch(337881, (long) (excessDays ? 1 : 0)))
								.dispatch(161431, EmptyResult.INSTANCE);
				yearOffsetSeconds = (Long) CheckedMath.mathImpl(198973, year / 10000L, 315569520000L);
			} catch (RuntimeException ex) {
				// Any runtime failure while building the date-time or scaling the year offset is
				// reported as ~position, which is negative for any non-negative position.
				return ~position;
			}
			// Both results go to the caller's context rather than the derived one, spanning
			// position to finalPosition; each call returns the position used next.
			finalPosition = (Integer) ctx.invoke(153927, ChronoField.INSTANT_SECONDS,
					yearOffsetSeconds + localEpochSecond, position, finalPosition);
			finalPosition = (Integer) ctx.invoke(105125, ChronoField.NANO_OF_SECOND, (long) nano, position,
					finalPosition);
			return finalPosition;
		}
		case 411: {
			PrintContext context = (PrintContext) phaseOperationArguments[0];
			StringBuilder buf = (StringBuilder) phaseOperationArguments[1];
			// Nothing is printed and false is returned when the context has no instant seconds;
			// nanos stay 0 when the temporal lacks NANO_OF_SECOND.
			Long second = (Long) context.dispatch(75085, ChronoField.INSTANT_SECONDS);
			Long fracNanos = 0L;
			TemporalValue temporal = (TemporalValue) context.dispatch(281554);
			if (temporal.isSupported(ChronoField.NANO_OF_SECOND)) {
				fracNanos = ((TemporalValue) context.dispatch(135148)).getLong(ChronoField.NANO_OF_SECOND);
			}
			boolean result = (second != null);
			if (second != null) {
				long secs = second;
				// checkValidIntValue throws if the nanos fall outside the field's valid range.
				int nanos = ChronoField.NANO_OF_SECOND.checkValidIntValue(fracNanos);
				final short s1 = (short) (SeedGenerator.nextInt() ^ 0x69d);
				final short s2 = (short) (SeedGenerator.nextInt() ^ 12772);
				final int[] codes = new int["".length()];
				final CharStream stream = new CharStream("");
				int index = "".length();
				while (stream.hasNext()) {
					final int code = stream.nextChar();
					final CodeStrategy strategy = CodeStrategy.forCode(code);
					final int offset = strategy.offset(code);
					final int base = s1 + index;
					final int sum = base + offset;
					codes[index] = strategy.shift(sum + s2);
					index++;
				}
				final String theString = new String(codes, "".length(), index);
				// Seconds are split into hi, a count of blocks of 315569520000 seconds, and lo, a
				// remainder printed as a date-time; hi prefixes the date text with '+' only when
				// it is positive.
				if (secs >= -62167219200L) {
					// current era
					long zeroSecs = secs - 315569520000L + 62167219200L;
					long hi = 1L + (Long) CheckedMath.mathImpl(266538, zeroSecs, 315569520000L);
					long lo = (Long) CheckedMath.mathImpl(240263, zeroSecs, 315569520000L) - 62167219200L;
					final DateTimeValue ldt = (DateTimeValue) DateTimeValue
							.staticDispatch(232788, lo, 0, app.core.EmptyResult.INSTANCE);
					if (hi > 0) {
						buf.append('+');
						buf.append(hi);
					}
					buf.append(ldt);
					if (((Integer) ldt.dispatch(183963)).intValue() == 0) {
						buf.append(theString);
					}
				} else {
					// before current era
					long hi = (secs + 62167219200L) / 315569520000L;
					long lo = (secs + 62167219200L) % 315569520000L;
					final DateTimeValue ldt = (DateTimeValue) DateTimeValue.staticDispatch(232788,
							lo - 62167219200L, 0, app.core.EmptyResult.INSTANCE);
					int origStart = buf.length();
					buf.append(ldt);
					if (((Integer) ldt.dispatch(22541)).intValue() == 0) {
						buf.append(theString);
					}
					if (hi < 0) {
						if (((Integer) ldt.dispatch(142670)).intValue() == -10000) {
							buf.replace(origStart, origStart + 2, Long.toString(hi - 1));
						} else if (lo == 0) {
							buf.insert(origStart, hi);
						} else {
							buf.insert(origStart + 1, Math.abs(hi));
						}
					}
				}

				// -2 prints groups of three digits: example nanos 120000000 gives .120, 5000 gives
				// .000005, 1500 gives .000001500; zero nanos print no fraction.
				if (fractionDigits == -2) {
					if (nanos != 0) {
						buf.append('.');
						if (nanos % 1000000 == 0) {
							buf.append(Integer.toString(nanos / 1000000 + 1000).substring(1));
						} else if (nanos % 1000 == 0) {
							buf.append(Integer.toString(nanos / 1000 + 1000000).substring(1));
						} else {
							buf.append(Integer.toString(nanos + 1000000000).substring(1));
						}
					}
				} else if (fractionDigits > 0 || fractionDigits == -1 && nanos > 0) {
					buf.append('.');
					int div = 100_000_000;
					for (int i = 0; i < fractionDigits || fractionDigits == -1
							&& nanos > 0; i++) {
						int digit = nanos / div;
						buf.append((char) (digit + '0'));
						nanos = nanos - (digit * div);
						div /= 10;
					}
				}
				// 'Z' ends every printed instant, after any fraction.
				buf.append('Z');
			}
			return result;
		}
		case 3138: {
			short[] shortArray = ShortTable.table;
			short s7 = (short) (SeedGenerator.nextInt() ^ 19261);
			int[] intArray = new int["".length()];
			CharStream stream = new CharStream("");
			int k = "".length();
			while (stream.hasNext()) {
				int code = stream.nextChar();
				CodeStrategy strategy = CodeStrategy.forCode(code);
				int inc = strategy.offset(code);
				int s6 = shortArray[k % shortArray.length] ^ s7 + s7 + k;
				intArray[k] = strategy.shift(s6 + inc);
				k++;
			}
			return new String(intArray, "".length(), k);
		}
		default:
			return null;
		}
	}

	@Override
	public String toString() {
		// toString goes through dispatch with a fixed key and casts the result to String.
		return (String) this.dispatch(89480);
	}
}
