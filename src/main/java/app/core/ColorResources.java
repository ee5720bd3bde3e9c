/*
 * Builds color state lists from XML resources and derives item colors, with every operation
 * reached through one static dispatch keyed by op modulo a runtime value. Loading by resource id
 * opens the XML and hands it to a parser-level path that skips to the root start tag and checks
 * the root name. It then walks the root's direct child items. For each item it reads the color,
 * optional alpha and lightness through a themed or plain attribute lookup, merges them into one
 * ARGB int and pairs that with a state spec built from the item's other attributes. Any throwable
 * is rethrown unchanged.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorResources {
    /**
     * Holds one TypedValue per thread, so repeated resource value lookups reuse it instead of
     * allocating. It is filled lazily on first use in each thread.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    // The operation is selected by op modulo a key derived at runtime
    public static Object dispatch(int op, Object... params) {
        try {
            switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 2:
                    Resources r = (Resources) params[0];
                    XmlPullParser parser = (XmlPullParser) params[1];
                    android.content.res.Resources.Theme theme = (Resources.Theme) params[2];
                    AttributeSet attrs = Xml.asAttributeSet(parser);
                    int type;
                    // Moves past the prolog, comments and text until the first start tag. Reaching
                    // the end of the document first means there is no root element, and an
                    // exception is thrown.
                    while ((type = parser.next()) != XmlPullParser.START_TAG
                            && type != XmlPullParser.END_DOCUMENT) {
                        // Empty loop
                    }
                    if (type != XmlPullParser.START_TAG) {
                        throw new XmlPullParserException(StringDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffff843f), (short) (MersenneRandom.nextInt() ^ 0xffff8eeb)));
                    }
                    // attrs wraps the same parser, so it reflects whichever tag the parser is on
                    // when it is read.
                    return (ColorStateList) dispatch(345371, r, parser, attrs, theme);
                case 3:
                    r = (Resources) params[0];
                    parser = (XmlPullParser) params[1];
                    attrs = (AttributeSet) params[2];
                    theme = (Resources.Theme) params[3];
                    final String name = parser.getName();
                    // The root tag name must match the decoded expected name. Any other name is
                    // rejected with the parser position and the offending name in the message.
                    if (name.equals(TextDecoder.decode("", (short) (SeedTable.getCachedIndex() ^ 0x5560), (short) (SeedTable.getCachedIndex() ^ 0x1064)))) {
                        return (ColorStateList) dispatch(11268, r, parser, attrs, theme);
                    }

                    short messageKey = (short) (SecureRandomSource.nextInt2() ^ 0x5eeb);
                    int[] messageCodes = new int["".length()];
                    CharCursor messageCursor = new CharCursor("");
                    int messageLength = 0;
                    // Builds the message one character at a time, shifting each code by the key
                    // plus its position.
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        messageCodes[messageLength] = mapper.fromCode(messageKey + messageLength + mapper.toCode(ch));
                        messageLength++;
                    }
                    throw new XmlPullParserException(parser.getPositionDescription()
                            + new String(messageCodes, 0, messageLength) + name);
                case 4:
                    final ThreadLocal<TypedValue> typedValueCache = ColorResources.typedValueCache;
                    // Callers must finish with this object before the next request on the same
                    // thread, because that request gets the same instance.
                    TypedValue value = typedValueCache.get();
                    if (value == null) {
                        value = new TypedValue();
                        typedValueCache.set(value);
                    }
                    return (TypedValue) (value);
                case 5:
                    r = (Resources) params[0];
                    final Integer id = (Integer) params[1];
                    theme = (Resources.Theme) params[2];
                    // Opens the XML for the id and parses it. Any failure, such as a missing
                    // resource or malformed XML, is logged and turns into a null result instead of
                    // an exception.
                    try {
                        return (ColorStateList) dispatch(371648, r, r.getXml(id), theme);
                    } catch (Exception e) {
                        short tagKey = (short) (SeedProvider.getIntKey() ^ 0xfffff695);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            tagCodes[tagLength] = mapper.fromCode(mapper.toCode(ch) - (tagKey ^ tagLength));
                            tagLength++;
                        }
                        String tag = new String(tagCodes, 0, tagLength);
                        short textKey = (short) (SeedProvider.getIntKey() ^ 0xffffdbf9);
                        short textOffset = (short) (SeedProvider.getIntKey() ^ 0xffffac57);
                        int[] textCodes = new int[""
                                .length()];
                        CharCursor textCursor = new CharCursor("");
                        int textLength = 0;
                        while (textCursor.hasNext()) {
                            int ch = textCursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            textCodes[textLength] = mapper.fromCode(textKey + textLength + mapper.toCode(ch) + textOffset);
                            textLength++;
                        }
                        Log.e(tag, new String(textCodes, 0, textLength), e);
                        return null;
                    }
                case 6:
                    r = (Resources) params[0];
                    parser = (XmlPullParser) params[1];
                    attrs = (AttributeSet) params[2];
                    theme = (Resources.Theme) params[3];
                    // Items are only the tags one level below the root: for a root at depth 1,
                    // innerDepth is 2.
                    final int innerDepth = parser.getDepth() + 1;
                    // Both lists start with room for 20 items and grow through ArrayHelper as
                    // items are appended. listSize counts the filled slots.
                    int[][] stateSpecList = new int[20][];
                    int[] colorList = new int[20];
                    int listSize = 0;
                    int depth;
                    // The loop ends at the end of the document or at an end tag shallower than
                    // innerDepth, which is the root's own closing tag. End tags of items and of
                    // their children keep it going.
                    while (((type = parser.next()) != XmlPullParser.END_DOCUMENT)
                            && ((depth = parser.getDepth()) >= innerDepth
                            || type != XmlPullParser.END_TAG)) {
                        if (type != XmlPullParser.START_TAG) {
                            continue;
                        }

                        // Tags nested inside an item are skipped, so only direct children count.
                        if (depth > innerDepth) {
                            continue;
                        }
                        final String tagName = parser.getName();
                        short itemKey = (short) (SeedProvider.getIntKey() ^ 0xffffbc43);
                        int[] itemCodes = new int["".length()];
                        CharCursor itemCursor = new CharCursor("");
                        int itemLength = 0;
                        while (itemCursor.hasNext()) {
                            int ch = itemCursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            short[] keys = KeyTable.keys;
                            itemCodes[itemLength] = mapper.fromCode((keys[itemLength % keys.length] ^ itemKey + itemKey + itemLength) + code);
                            itemLength++;
                        }
                        // Tags whose name differs from the decoded item name are ignored rather
                        // than rejected.
                        if (!tagName.equals(new String(itemCodes, 0, itemLength))) {
                            continue;
                        }

                        final TypedArray array = (TypedArray) dispatch(180201, r, theme, attrs, AttrIds.colorStateListItem);

                        // -1 means the color attribute is not a resource reference.
                        final int colorRes = array.getResourceId(AttrIds.colorIndex, -1);
                        int defaultColor;
                        // A color that refers to a resource the boolean check does not accept is
                        // parsed as a nested list, and that list's default color is used. If that
                        // fails, the attribute's plain color value is used, and an item with no
                        // color resolves to magenta.
                        if (colorRes != -1 && !(boolean) ColorResources.dispatch(101365, r, colorRes)) {
                            try {
                                final ColorStateList elementColors = (ColorStateList) dispatch(371648, r, r.getXml(colorRes), theme);
                                defaultColor = elementColors.getDefaultColor();
                            } catch (Exception e) {
                                // Fall back to the plain color value
                                defaultColor = array.getColor(AttrIds.colorIndex, Color.MAGENTA);
                            }
                        } else {
                            defaultColor = array.getColor(AttrIds.colorIndex, Color.MAGENTA);
                        }

                        // The alpha multiplier defaults to 1, meaning unchanged. The platform
                        // alpha attribute wins over the app one when both are present.
                        float alphaMod = 1.0f;
                        if (array.hasValue(AttrIds.androidAlphaIndex)) {
                            alphaMod = array.getFloat(AttrIds.androidAlphaIndex, alphaMod);
                        } else if (array.hasValue(AttrIds.alphaIndex)) {
                            alphaMod = array.getFloat(AttrIds.alphaIndex, alphaMod);
                        }
                        // -1 means no lightness, since the combine step only applies values from 0
                        // to 100. The platform lightness attribute is read only when the version
                        // check passes.
                        float lightMod = -1.0f;
                        if ((boolean) AndroidVersions.dispatchVersion(195211)) {
                            if (array.hasValue(AttrIds.androidLightnessIndex)) {
                                lightMod = array.getFloat(AttrIds.androidLightnessIndex, lightMod);
                            } else if (array.hasValue(AttrIds.lightnessIndex)) {
                                lightMod = array.getFloat(AttrIds.lightnessIndex, lightMod);
                            }
                        } else {
                            if (array.hasValue(AttrIds.lightnessIndex)) {
                                lightMod = array.getFloat(AttrIds.lightnessIndex, lightMod);
                            }
                        }
                        // Recycled only after every value has been read, because a TypedArray must
                        // not be used after recycling.
                        array.recycle();

                        final int numAttrs = attrs.getAttributeCount();
                        int[] stateSpec = new int[numAttrs];
                        int stateSpecSize = 0;
                        for (int i = 0; i < numAttrs; i++) {
                            final int stateResId = attrs.getAttributeNameResource(i);
                            // Every attribute other than color, alpha and lightness becomes a
                            // state: its id when true, the negated id when false. For example,
                            // state_pressed="false" adds -state_pressed, which matches only when
                            // not pressed.
                            if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha
                                    && stateResId != AppAttrs.alpha && stateResId != AppAttrs.lightness) {
                                stateSpec[stateSpecSize++] = attrs.getAttributeBooleanValue(i, false)
                                        ? stateResId : -stateResId;
                            }
                        }
                        // Trims the array to the states actually written, dropping the slots left
                        // unused by the skipped attributes.
                        stateSpec = StateSet.trimStateSet(stateSpec, stateSpecSize);
                        final int color = (int) dispatch(7516, defaultColor, alphaMod, lightMod);
                        colorList = (int[]) ArrayHelper.dispatch(198963, colorList, listSize, color);
                        stateSpecList = ArrayHelper.append(stateSpecList, listSize, stateSpec);
                        listSize++;
                    }

                    // Copies into arrays of exactly listSize entries, in document order, so
                    // earlier items are matched first. With no matching items the list has no
                    // states.
                    final int[] colors = new int[listSize];
                    final int[][] stateSpecs = new int[listSize][];
                    System.arraycopy(colorList, 0, colors, 0, listSize);
                    System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);

                    return new ColorStateList(stateSpecs, colors);
                case 7:
                    r = (Resources) params[0];
                    final Integer resId = (Integer) params[1];
                    // Uses the per-thread TypedValue and resolves with references followed. It
                    // reports whether the final value is a literal color int in any of the color
                    // formats.
                    final TypedValue value1 = (TypedValue) dispatch(131394);
                    r.getValue(resId, value1, true);
                    return (value1.type >= TypedValue.TYPE_FIRST_COLOR_INT
                            && value1.type <= TypedValue.TYPE_LAST_COLOR_INT);
                case 8:
                    final int baseColor1 = (int) params[0];
                    final float alphaMod1 = (float) params[1];
                    final float lightMod1 = (float) params[2];
                    int color1 = baseColor1;
                    final boolean hasLightMod = lightMod1 >= 0.0f && lightMod1 <= 100.0f;
                    // When alpha is 1 and lightness is outside 0 to 100, the base color is
                    // returned untouched.
                    if (alphaMod1 != 1.0f || hasLightMod) {
                        int alpha = Color.alpha(color1);
                        if (alphaMod1 != 1.0f) {
                            // Scales alpha with rounding: 0.5 times 255 plus 0.5 gives 128.
                            alpha = (int) (alphaMod1 * alpha + 0.5f);
                        }

                        // The scaled alpha goes through MathHelper with the bounds 0 and 255
                        // before use.
                        alpha = (int) MathHelper.dispatch(33787, alpha, 0, 255);
                        if (hasLightMod) {
                            // Takes two float values from the color through ColorHelper and
                            // rebuilds an RGB color with lightMod1 as the third input.
                            final ColorHelper colorHelper = (ColorHelper) ColorHelper.staticDispatch(266546, color1);
                            final float hue = (float) colorHelper.dispatch(315341);
                            final float chroma = (float) colorHelper.dispatch(292816);
                            color1 = (int) ColorHelper.staticDispatch(60080, hue, chroma, lightMod1);
                        }

                        // Puts alpha in the top byte over the low 24 RGB bits. Alpha 128 with
                        // 0xFF336699 gives 0x80336699.
                        color1 = (alpha << 24) | (color1 & 0xFFFFFF);
                    }

                    return color1;
                case 9:
                    r = (Resources) params[0];
                    theme = (Resources.Theme) params[1];
                    attrs = (AttributeSet) params[2];
                    final int[] set = (int[]) params[3];

                    // With a theme, attributes are resolved against it. Without one, only the
                    // resources and the attribute set are used.
                    return theme != null ? theme.obtainStyledAttributes(attrs, set, 0, 0)
                            : r.obtainAttributes(attrs, set);
            }
            return null;
        } catch (Throwable t) {
            // Checked exceptions such as XmlPullParserException leave through sneakyThrow without
            // being wrapped, so callers see the original type.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler treats the throw as unchecked. The
        // RuntimeException return type lets callers write throw sneakyThrow(t) in places where a
        // value is expected.
        throw (T) thrown;
    }
}
