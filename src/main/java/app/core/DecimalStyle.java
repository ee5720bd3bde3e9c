package app.core;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class DecimalStyle {

	/**
	 * The standard symbols, which use ASCII digits and symbols.
	 */
	public static final DecimalStyle DEFAULT_SYMBOLS = new DecimalStyle('0', '+', '-', '.');

	/**
	 * Thread safe cache by locale.
	 */
	public static final ConcurrentMap<Locale, DecimalStyle> CACHE = new ConcurrentHashMap<Locale, DecimalStyle>(16, 0.75f, 2);

	/**
	 * The zero digit character.
	 */
	public final char zeroDigit;
	/**
	 * The positive sign character.
	 */
	public final char positiveSign;
	/**
	 * The negative sign character.
	 */
	public final char negativeSign;
	/**
	 * The decimal separator character.
	 */
	public final char decimalSeparator;

	/**
	 * Constructor.
	 * @param zeroChar  the character to use for zero
	 * @param positiveSignChar  the character to use for the positive sign
	 * @param negativeSignChar  the character to use for the negative sign
	 * @param decimalPointChar  the character to use for the decimal point
	 */
	public DecimalStyle(char zeroChar, char positiveSignChar, char negativeSignChar, char decimalPointChar) {
		this.zeroDigit = zeroChar;
		this.positiveSign = positiveSignChar;
		this.negativeSign = negativeSignChar;
		this.decimalSeparator = decimalPointChar;
	}

	private Object dispatch2(int varArgs, Object... args) {
		switch (varArgs % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 1: {
				// shifts each character of the text by the offset of the zero digit from '0'
				String numericText = (String) args[0];
				if (zeroDigit == '0') {
					return numericText;
				}
				int diff = zeroDigit - '0';
				char[] array = numericText.toCharArray();
				for (int i = 0; i < array.length; i++) {
					array[i] += diff;
				}
				return new String(array);
			}
			case 2: {
				// digit value of the character, or -1 if it is not a digit
				int value = ((Character) args[0]).charValue() - zeroDigit;
				return value < 0 || value > 9 ? -1 : value;
			}
			case 3:
				return decimalSeparator;
			case 4:
				return negativeSign;
			case 5:
				return positiveSign;
			case 6:
				return zeroDigit;
			case 973: {
				Object obj = args[0];
				if (this == obj) {
					return true;
				}
				if (obj instanceof DecimalStyle) {
					DecimalStyle other = (DecimalStyle) obj;
					return (this.zeroDigit == other.zeroDigit && this.positiveSign == other.positiveSign
							&& this.negativeSign == other.negativeSign && this.decimalSeparator == other.decimalSeparator);
				}
				return false;
			}
			case 1793:
				return zeroDigit + positiveSign + negativeSign + decimalSeparator;
			case 3138: {
				StringBuilder builder = new StringBuilder();
				short key = (short) (PcgRandom.getInt() ^ 0xffff999b);
				short offset = (short) (PcgRandom.getInt() ^ 0xffffbbe2);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					GlyphCodec codec = GlyphCodec.of(codePoint);
					codes[length] = codec.encode(key + length + codec.decode(codePoint) - offset);
					length++;
				}
				return builder.append(new String(codes, 0, length)).append(zeroDigit).append(positiveSign).append(negativeSign).append(decimalSeparator)
						.append(PermissionHelper.decodeSimple("", (short) (SeedGenerator.nextInt() ^ 0x6cac))).toString();
			}
		}
		return null;
	}

	public Object dispatch(int key, Object... args) {
		return dispatch2(key, args);
	}

	@Override
	public boolean equals(Object obj) {
		return (boolean) dispatch2(199935, obj);
	}

	@Override
	public int hashCode() {
		return (int) dispatch2(347161);
	}

	@Override
	public String toString() {
		return (String) dispatch2(363522);
	}

}
