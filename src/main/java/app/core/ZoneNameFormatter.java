/*
 * Formats and parses time-zone names. Formatting appends either a zone's own text or a TimeZone
 * display name to a StringBuilder. Parsing builds a sorted map from every available ID and its
 * standard and daylight names to that ID, then takes the first key that matches at the position
 * and records the zone in the parse context. The style chooses long or short display names in both
 * directions, and toString renders the style.
 */
package app.core;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.ChronoField;

/**
 * Prints or parses a time-zone display name.
 */
public final class ZoneNameFormatter implements Dispatcher13 {

    /**
     * Order in which zone names are tried when parsing.
     */
    public static final Comparator<String> zoneNameOrder = new LengthThenLexComparator();

    /**
     * After asNormal(), FULL and its standalone form choose TimeZone.LONG; every other style
     * chooses TimeZone.SHORT.
     */
    public final TextStyle style;

    public ZoneNameFormatter(TextStyle style) {
        this.style = CheckedMath.requireNonNull(style, PackageMetadata.decodeString("^N`[9Y]OG", (short) (SeededRandom.nextSecureInt()
                ^ 0x7d40), (short) (SeededRandom.nextSecureInt() ^ 0x4020)));
    }

    private Object dispatchZoneText(int command, Object... args) {
        switch (command % (0xcf39c92e ^ ConfigFlags.seed())) {
            case 411:
                final ParsedDateTime r = (ParsedDateTime) args[0];
                final StringBuilder sb = (StringBuilder) args[1];

                // A null zone means there is nothing to print, so the case returns false and
                // leaves sb untouched.
                final EntityKeyType es = r.query(TypeRegistry.getSeptenaryFactory());
                boolean found = false;
                if (es != null) {
                    final String zoneName;
                    // When this dispatch yields an EmptyResult, the string from a second dispatch
                    // is printed as is; otherwise a locale display name is built.
                    if ((EntityKeyType) es.dispatch(285307) instanceof EmptyResult) {
                        zoneName = (String) es.dispatch(304075);
                    } else {
                        final TemporalAccessor tAccessor = (TemporalAccessor) r.dispatch(161426);
                        final boolean isDST;
                        // Daylight time can only be judged from an instant; without
                        // INSTANT_SECONDS the standard name is printed, even for a summer date.
                        if (tAccessor.isSupported(ChronoField.INSTANT_SECONDS)) {
                            final EpochInstant instant = (EpochInstant) EpochInstant
                                    .dispatchStatic(56329, tAccessor.getLong(ChronoField.INSTANT_SECONDS));
                            isDST = (Boolean) ((ListSourceFactory) es
                                    .dispatch(78836)).invoke(78838, instant);
                        } else {
                            isDST = false;
                        }
                        // TimeZone.getTimeZone returns GMT for an unrecognized ID, so an unknown
                        // zone prints GMT's name rather than failing.
                        final TimeZone tz = TimeZone.getTimeZone((String) es.dispatch(30033));
                        zoneName = tz.getDisplayName(isDST, (style.asNormal() == TextStyle.FULL ? TimeZone.LONG : TimeZone.SHORT),
                                (Locale) r.dispatch(277798));
                    }
                    sb.append(zoneName);
                    found = true;
                }
                return found;

            case 251:
               
                
                ParseContext context = (ParseContext) args[0];
                CharSequence charSeq = (CharSequence) args[1];
                final int pos1 = (int) (args[2]);

                // zoneNameOrder decides iteration order and so which key matches first; when one
                // display name belongs to several zones, the last put keeps only the last ID.
                final Map<String, String> ids = new TreeMap<>(ZoneNameFormatter.zoneNameOrder);

                for (final String id : EntityKeyType.availableIds()) {
                    // accept the ID itself and its standard and daylight display names
                    ids.put(id, id);

                    final TimeZone tz = TimeZone.getTimeZone(id);

                    final boolean isFull = style.asNormal() == TextStyle.FULL;
                    ids.put(tz.getDisplayName(false, isFull ? TimeZone.LONG : TimeZone.SHORT,
                            (Locale) context.invoke(281556)), id);
                    ids.put(tz.getDisplayName(true, isFull ? TimeZone.LONG : TimeZone.SHORT,
                            (Locale) context.invoke(315342)), id);
                }
                // A failed parse returns the complement of the start, for example 5 gives -6 and 0
                // gives -1, so failure is always negative.
                int pos2 = ~pos1;
                for (final Map.Entry<String, String> entry : ids.entrySet()) {
                    final String text = entry.getKey();

                    // On the first key that matches at pos1, the zone is stored in the context and
                    // the new position is the start plus the key length; a three-character name at
                    // 5 gives 8.
                    if ((boolean) context.invoke(97621, charSeq, pos1, text, 0, text.length())) {
                        context.invoke(33798, (EntityKeyType) EntityKeyType
                                .dispatchStatic(315346, entry.getValue()));
                        pos2 = (pos1 + text.length());
                        break;
                    }
                }
               
                return pos2;

            case 3138:
                // Builds the text by placing the style value between two strings returned by
                // helper calls.
                return PermissionHelper.decodeKeyed("!53)\u0017'94f", (short) (ConfigFlags.seed() ^ 0xffffa772)) + style
                        + ReflectionHelper.decodeStringWithKey("8", (short) (MersenneRandom.nextInt() ^ 0xffffc675));
        }
        return null;
    }

    @Override
    public Object dispatch(int command, Object... args) {
        return dispatchZoneText(command, args);
    }

    @Override
    public String toString() {
        // Returns null if this command's remainder reaches no case.
        return (String) dispatchZoneText(303458);
    }
}
