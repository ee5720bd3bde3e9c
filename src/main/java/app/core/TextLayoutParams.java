/*
 * Holds the text settings that decide how text is laid out: the TextPaint, the direction
 * heuristic, the break strategy and the hyphenation frequency. On API 29 and later it also holds a
 * matching platform PrecomputedText.Params. isSameAs compares everything but the direction, and
 * equals adds that comparison. hashCode and toString read the same attributes. The other object's
 * values are read through its dispatch, whose cases return the stored fields.
 */
package app.core;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutParams {
    public final TextPaint paint ;
    public final int hyphenationFrequency ;
    public final TextDirectionHeuristic direction ;
    public final int breakStrategy ;
    /**
     * Null below API 29; on later versions it is taken from, or built to match, the other fields.
     */
    public final PrecomputedText.Params platformParams ;

    /**
     * Compares the layout integers first, then the paint's size, scale, skew, letter spacing, font
     * features, flags, locale and typeface. The direction heuristic is not compared here.
     */
    public boolean isSameAs(TextLayoutParams textLayoutParams) {
        boolean bl = true;
        // A mismatch in either integer ends the check before any paint attribute is read.
        if (this.breakStrategy != (Integer)textLayoutParams.dispatch(217734) || this.hyphenationFrequency != (Integer)textLayoutParams.dispatch(45051)) {
            return false;
        }
        // The float attributes are compared exactly. Font feature settings go through
        // TextUtils.equals, so two null settings count as equal.
        if (!(this.paint.getTextSize() == ((TextPaint)textLayoutParams.dispatch(247769)).getTextSize() && this.paint.getTextScaleX() == ((TextPaint)textLayoutParams.dispatch(153919)).getTextScaleX() && this.paint.getTextSkewX() == ((TextPaint)textLayoutParams.dispatch(322849)).getTextSkewX() && this.paint.getLetterSpacing() == ((TextPaint)textLayoutParams.dispatch(360389)).getLetterSpacing() && TextUtils.equals(this.paint.getFontFeatureSettings(), ((TextPaint)textLayoutParams.dispatch(281555)).getFontFeatureSettings()) && this.paint.getFlags() == ((TextPaint)textLayoutParams.dispatch(78839)).getFlags())) {
            return false;
        }
        // getTextLocales, which returns a LocaleList, exists from API 24. Older versions compare
        // the single getTextLocale.
        if (Build.VERSION.SDK_INT >= 24) {
            if (!this.paint.getTextLocales().equals(((TextPaint)textLayoutParams.dispatch(296571)).getTextLocales())) {
                return false;
            }
        } else if (!this.paint.getTextLocale().equals(((TextPaint)textLayoutParams.dispatch(277801)).getTextLocale())) {
            return false;
        }
        // A null typeface matches only a null typeface; otherwise equals decides.
        if (this.paint.getTypeface() == null ? ((TextPaint)textLayoutParams.dispatch(292817)).getTypeface() != null : !this.paint.getTypeface().equals(((TextPaint)textLayoutParams.dispatch(22529)).getTypeface())) {
            bl = false;
        }
        return bl;
    }

    public int hashCode() {
        // The attributes are wrapped in an outer Object array and passed to a Preconditions5
        // helper, whose Integer result is the hash. The locale entry depends on the API level, as
        // in isSameAs.
        if (Build.VERSION.SDK_INT >= 24) {
            return (Integer)Preconditions5.check(191456, new Object[]{new Object[]{this.paint.getTextSize(), this.paint.getTextScaleX(), this.paint.getTextSkewX(), this.paint.getLetterSpacing(), this.paint.getFlags(), this.paint.getTextLocales(), this.paint.getTypeface(), this.paint.isElegantTextHeight(), this.direction, this.breakStrategy, this.hyphenationFrequency}});
        }
        return (Integer)Preconditions5.check(191456, new Object[]{new Object[]{this.paint.getTextSize(), this.paint.getTextScaleX(), this.paint.getTextSkewX(), this.paint.getLetterSpacing(), this.paint.getFlags(), this.paint.getTextLocale(), this.paint.getTypeface(), this.paint.isElegantTextHeight(), this.direction, this.breakStrategy, this.hyphenationFrequency}});
    }

    // Joins decoded labels with the paint and layout attributes
    public String toString() {
        short s = (short)(CharKeySource.key() ^ 0x7eb1);
        int[] arrn = new int["".length()];
        CharStream charStream = new CharStream("");
        int n = 0;
        while (charStream.hasNext()) {
            int n2 = charStream.next();
            CodeStrategy codeStrategy = CodeStrategy.forCode(n2);
            int n3 = codeStrategy.offset(n2);
            short[] table = ShortTable.table;
            arrn[n] = codeStrategy.shift((table[n % table.length] ^ s + s + n) + n3);
            ++n;
        }
        StringBuilder stringBuilder = new StringBuilder(new String(arrn, 0, n));
        stringBuilder.append(SingleKeyDecoder.decode("", (short)(StringKeySource.key() ^ 0x71c7)) + this.paint.getTextSize());
        stringBuilder.append(AppUtils.decryptString("", (short)(SeedProvider.getIntKey() ^ 0xffffe778)) + this.paint.getTextScaleX());
        short s2 = (short)(SlotTable.mainClassHash() ^ 0x2836);
        int[] arrn2 = new int["".length()];
        CharStream charStream2 = new CharStream("");
        int n4 = 0;
        while (charStream2.hasNext()) {
            int n5 = charStream2.next();
            CodeStrategy codeStrategy = CodeStrategy.forCode(n5);
            arrn2[n4] = codeStrategy.shift(codeStrategy.offset(n5) - (s2 + s2 + s2 + n4));
            ++n4;
        }
        stringBuilder.append(new String(arrn2, 0, n4) + this.paint.getTextSkewX());
        int n6 = Build.VERSION.SDK_INT;
        stringBuilder.append(DualKeyDecoder.decode("", (short)(SlotTable.mainClassHash() ^ 0x16df), (short)(SlotTable.mainClassHash() ^ 0x7a5e)) + this.paint.getLetterSpacing());
        stringBuilder.append(ShortKeyDecoder.decode("", (short)(StringKeySource.key() ^ 0x6e28)) + this.paint.isElegantTextHeight());
        String string2 = ReflectionHelper.decodeString("", (short)(SlotTable.mainClassHash() ^ 0x631f));
        // The same label goes in front of either locale form: the LocaleList on API 24 and later,
        // a single Locale before that.
        stringBuilder.append(n6 >= 24 ? string2 + this.paint.getTextLocales() : string2 + this.paint.getTextLocale());
        stringBuilder.append(PairKeyDecoder.decode("", (short)(MaskSource.key() ^ 0xffffe4c9), (short)(MaskSource.key() ^ 0xffffb2cf)) + this.paint.getTypeface());
        // This extra segment, built from a PaintSupport value for the paint, is added only on API
        // 26 and later.
        if (n6 >= 26) {
            short s3 = (short)(StringKeySource.key() ^ 0xfab);
            short s4 = (short)(StringKeySource.key() ^ 0x3ae4);
            int[] arrn3 = new int["".length()];
            CharStream charStream3 = new CharStream("");
            int n7 = 0;
            while (charStream3.hasNext()) {
                int n8 = charStream3.next();
                CodeStrategy codeStrategy = CodeStrategy.forCode(n8);
                int n9 = codeStrategy.offset(n8);
                short[] table = ShortTable.table;
                arrn3[n7] = codeStrategy.shift(n9 - (table[n7 % table.length] ^ n7 * s4 + s3));
                ++n7;
            }
            stringBuilder.append(new String(arrn3, 0, n7) + (String)PaintSupport.callStatic(135145, this.paint));
        }
        // Direction and break strategy follow the paint details, then hyphenation frequency and a
        // closing piece are appended.
        stringBuilder.append(ByteScanner.decodeChars("", (short)(SlotTable.mainClassHash() ^ 0x3278)) + this.direction).append(AppUtils.decryptStringWithKeys("", (short)(SeedProvider.getIntKey() ^ 0xffffc696), (short)(SeedProvider.getIntKey() ^ 0xfffff6eb)) + this.breakStrategy);
        short s5 = (short)(OffsetSource.key() ^ 0x45f9);
        short s6 = (short)(OffsetSource.key() ^ 0x58cf);
        int[] arrn4 = new int["".length()];
        CharStream charStream4 = new CharStream("");
        int n10 = 0;
        while (charStream4.hasNext()) {
            int n11 = charStream4.next();
            CodeStrategy codeStrategy = CodeStrategy.forCode(n11);
            arrn4[n10] = codeStrategy.shift((n10 * s6 ^ s5) + codeStrategy.offset(n11));
            ++n10;
        }
        stringBuilder.append(new String(arrn4, 0, n10) + this.hyphenationFrequency);
        short s7 = (short)(CharKeySource.key() ^ 0x36e5);
        int[] arrn5 = new int["".length()];
        CharStream charStream5 = new CharStream("");
        int n12 = 0;
        while (charStream5.hasNext()) {
            int n13 = charStream5.next();
            CodeStrategy codeStrategy = CodeStrategy.forCode(n13);
            arrn5[n12] = codeStrategy.shift(s7 + s7 + s7 + n12 + codeStrategy.offset(n13));
            ++n12;
        }
        return stringBuilder.append(new String(arrn5, 0, n12)).toString();
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams = (TextLayoutParams)object;
        // The direction heuristic is compared by identity, not by equals.
        if (!this.isSameAs(textLayoutParams) || this.direction != (TextDirectionHeuristic)textLayoutParams.dispatch(37544)) {
            return false;
        }
        return true;
    }

    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.direction = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
        // The given platform params are kept only on API 29 and later, where the platform class is
        // used directly.
        this.platformParams = Build.VERSION.SDK_INT < 29 ? null : params;
    }

    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int n, int n2) {
        // On API 29 and later, builds platform params from the same paint, strategy, frequency and
        // direction, so they match the plain fields.
        this.platformParams = Build.VERSION.SDK_INT < 29 ? null : new PrecomputedText.Params.Builder(textPaint).setBreakStrategy(n).setHyphenationFrequency(n2).setTextDirection(textDirectionHeuristic).build();
        this.paint = textPaint;
        this.direction = textDirectionHeuristic;
        this.breakStrategy = n;
        this.hyphenationFrequency = n2;
    }

    private Object dispatch2(int n, Object ... arrobject) { switch (n % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                TextLayoutParams textLayoutParams = (TextLayoutParams)arrobject[0];
                // The remaining cases return the stored fields or call equals, hashCode and
                // toString. Any other code gives null.
                return this.isSameAs(textLayoutParams);
            }
            case 2: {
                return this.breakStrategy;
            }
            case 3: {
                return this.hyphenationFrequency;
            }
            case 4: {
                return this.direction;
            }
            case 973: {
                Object object = arrobject[0];
                return this.equals(object);
            }
            case 5: {
                return this.paint;
            }
            case 1793: {
                return this.hashCode();
            }
            case 3138: {
                return this.toString();
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... arrobject) {
        return this.dispatch2(n, arrobject);
    }
}
