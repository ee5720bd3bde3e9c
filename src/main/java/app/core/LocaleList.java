/*
 * Holds an ordered, duplicate-free array of locale copies plus a comma-separated tag string built
 * at construction. The constructor rejects null entries, clones each new locale and appends its
 * language and country through appendLocale. Three shared locales are built once in the static
 * block from key-derived strings, the last one through ObjectResolver. equals and hashCode depend
 * on order, get returns null outside the valid range, and invoke exposes these members by case.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public final class LocaleList implements LocaleProvider {

    /**
     * Shared by every empty list, so no new array is allocated for one.
     */
    public static final Locale[] EMPTY = {};

    public final Locale[] locales;
    public final String tags;
    public static final Locale PRIMARY;
    public static final Locale SECONDARY;
    public static final Locale FALLBACK;

    static {
        // Each locale part is built code point by code point; the language shifts each point by
        // key, step and position, and the country adds a table entry as well.
        short languageKey = (short) (SeedSource.getIntKey() ^ 0xbc6);
        short languageStep = (short) (SeedSource.getIntKey() ^ 0x7713);
        int[] languageCodes = new int["".length()];
        CodePointReader languageReader = new CodePointReader("");
        int languageLength = 0;
        while (languageReader.hasNext()) {
            int codePoint = languageReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            languageCodes[languageLength] = codec.fromValue(languageKey + languageLength + codec.toValue(codePoint) + languageStep);
            languageLength++;
        }
        String language = new String(languageCodes, 0, languageLength);

        short countryKey = (short) (SeedHolder.getIntKey() ^ 0x27d3);
        int[] countryCodes = new int["".length()];
        CodePointReader countryReader = new CodePointReader("");
        int countryLength = 0;
        while (countryReader.hasNext()) {
            int codePoint = countryReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.VALUES;
            countryCodes[countryLength] = codec.fromValue((table[countryLength % table.length] ^ countryKey + countryKey + countryLength) + value);
            countryLength++;
        }
        String country = new String(countryCodes, 0, countryLength);
        // Built once when the class loads and shared by all uses.
        PRIMARY = new Locale(language, country);

        String secondaryLanguage = MessageDecoder.decodeWithKey("", (short) (SeedHolder.getIntKey() ^ 0x4039));
        String secondaryCountry = TextDecoder.decodeWithKey("", (short) (SeedSource.getIntKey() ^ 0x35c8));
        SECONDARY = new Locale(secondaryLanguage, secondaryCountry);

        short fallbackKey = (short) (SeedValue.getIntKey() ^ 0x1f6f);
        int[] fallbackCodes = new int["".length()];
        CodePointReader fallbackReader = new CodePointReader("");
        int fallbackLength = 0;
        while (fallbackReader.hasNext()) {
            int codePoint = fallbackReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            fallbackCodes[fallbackLength] = codec.fromValue(codec.toValue(codePoint) - (fallbackKey + fallbackKey + fallbackKey + fallbackLength));
            fallbackLength++;
        }
        // Unlike the other two, this locale comes from ObjectResolver rather than from the Locale
        // constructor.
        FALLBACK = (Locale) ObjectResolver.dispatch(63823, new String(fallbackCodes, 0, fallbackLength));
    }

    public LocaleList(Locale... list) {
        // A call with zero arguments shares EMPTY and an empty tag string instead of building new
        // ones.
        if (list.length == 0) {
            locales = EMPTY;
            tags = "";
        } else {
            final Locale[] confirmedList;
            final String confirmedTags;

            List<Locale> localeList = new ArrayList<>();
            HashSet<Locale> set = new HashSet<>();
            Locale l;

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.length; i++) {
                l = list[i];

                // Fails on the first null entry, and the message includes that entry's index i.
                if (l == null) {
                    throw new NullPointerException(SymbolDecoder.decodeWithTwoKeys("", (short) (SeedHolder.getIntKey() ^ 0x1fb1),
                            (short) (SeedHolder.getIntKey() ^ 0x713)) + i + PhraseDecoder.decodeWithKey("", (short) (SeedHolder.getIntKey() ^ 0x6dc5)));
                }
                // Duplicates are found by Locale.equals through the set, so only the first
                // occurrence is kept and order is preserved; for (en_US, fr, en_US) the array
                // holds en_US and fr.
                if (!set.contains(l)) {
                    Locale clone = (Locale) l.clone();
                    localeList.add(clone);
                    appendLocale(371649,sb, clone);
                    if (i < list.length - 1) {
                        sb.append(',');
                    }
                    set.add(clone);
                }
            }

            // Sized to the kept entries, so its length can be smaller than the argument count.
            confirmedList = localeList.toArray(new Locale[localeList.size()]);
            confirmedTags = sb.toString();

            locales = confirmedList;
            tags = confirmedTags;
        }
    }

    @Override
    public Object invoke(int switcher, Object... args) {
        switch (switcher % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 467:
                return getValue();
            case 973:
                return equals(args[0]);
            case 1093:
                return get((Integer) args[0]);
            case 1793:
                return hashCode();
            case 3138:
                return toString();
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof LocaleList)) {
            return false;
        }

        Locale[] other = ((LocaleList) o).locales;

        // Order matters: the same locales in a different order are unequal.
        if (this.locales.length != other.length) {
            return false;
        }

        for (int i = 0; i < this.locales.length; i++) {
            if (!this.locales[i].equals(other[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;

        for (int i = 0; i < locales.length; i++) {
            // Order-sensitive like equals: for two locales a and b the result is (31 + hash(a)) *
            // 31 + hash(b).
            result = result * 31 + locales[i].hashCode();
        }

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Prints each locale's toString, comma-separated, between a prefix string and a suffix
        // string.
        sb.append(WordDecoder.decodeWithKey("", (short) (SeedCache.getIntKey() ^ 0xffffb29b)));
        for (int i = 0; i < locales.length; i++) {
            sb.append(locales[i]);
            if (i < this.locales.length - 1) {
                sb.append(',');
            }
        }
        short key = (short) (SeedProvider.getIntKey() ^ 0xffffd8e3);
        short step = (short) (SeedProvider.getIntKey() ^ 0xffffd328);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.fromValue(codec.toValue(codePoint) - (key + length) - step);
            length++;
        }
        sb.append(new String(codes, 0, length));
        return sb.toString();
    }

    @Override
    public Locale get(int index) {
        // Out-of-range indexes, whether negative or at least the length, yield null instead of
        // throwing; with two locales, index 2 returns null.
        if (index >= 0 && index < locales.length) {
            return locales[index];
        }

        return null;
    }

    @Override
    public Object getValue() {
        return null;
    }

    public static Object appendLocale(int switcher,Object... args) {
        switch (switcher % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3:
                StringBuilder sb = (StringBuilder) args[0]; Locale l = (Locale) args[1];
                // Writes the language, then a hyphen and the country only when the country is
                // non-empty: en with US gives en-US, and fr with no country gives fr.
                sb.append(l.getLanguage());
                String country = l.getCountry();
                if (country != null && !country.isEmpty()) {
                    sb.append('-').append(l.getCountry());
                }
        }
        return null;
    }
}
