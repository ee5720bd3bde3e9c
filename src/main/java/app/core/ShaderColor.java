/*
 * Holds a paint source for drawing: either a Shader, or a ColorStateList plus a current color, or
 * a bare color. The static create method builds instances from a color, a list, a shader or an XML
 * resource, where the root tag chooses between gradient and color-list parsing. Instance state is
 * read and changed through dispatch, which forwards to accessState; its state-update branch picks
 * a new color from the list for a given state set.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ShaderColor {
    public final Shader shader;
    public final ColorStateList colorList;
    /**
     * This is the current color, not a fixed default: the state-update and setter branches
     * overwrite it.
     */
    public int defaultColor;

    public ShaderColor(Shader shader, ColorStateList colorList, int defaultColor) {
        this.shader = shader;
        this.colorList = colorList;
        this.defaultColor = defaultColor;
    }

    /**
     * The opcode is reduced modulo a value from SeedProvider.getIntKey(), and the remainder picks
     * the branch. Every throwable, checked ones included, leaves through sneakyThrow unwrapped.
     */
    public static Object create(int opcode, Object... args) {
        try {
            switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 9: {
                    Resources res = (Resources) args[0];
                    int idRes = (Integer) args[1];
                    Resources.Theme theme = (Resources.Theme) args[2];
                    XmlPullParser parser = res.getXml(idRes);
                    AttributeSet attrs = Xml.asAttributeSet(parser);
                    int type;
                    // Skip ahead to the first start tag or the end of the document
                    while ((type = parser.next()) != XmlPullParser.START_TAG &&
                            type != XmlPullParser.END_DOCUMENT) {
                    }
                    // If no start tag was found, the code falls through to the exception after
                    // this block.
                    if (type == XmlPullParser.START_TAG) {
                        final String name = parser.getName();
                        short tagKey = (short) (SeedHolder.getInt() ^ 0x1085);
                        int[] tagCodePoints = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagLength = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Each code point is shifted back by twice the key plus its index to
                            // build the tag name compared below.
                            tagCodePoints[tagLength] = codec.fromOffset(codec.toOffset(codePoint) - (tagKey + tagKey + tagLength));
                            tagLength++;
                        }
                        // When the root tag differs from the computed name, a second computed name
                        // is tried before the parse gives up.
                        if (!name.equals(new String(tagCodePoints, 0, tagLength))) {
                            if (name.equals(PairKeyDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x71b8), (short) (SeedGenerator.nextInt() ^ 0xbf4)))) {
                                // A color-list root is parsed by ColorStateListParser, and the
                                // result is wrapped through a recursive create call.
                                return (ShaderColor) create(326609, (ColorStateList) ColorStateListParser.dispatch(345371, res, parser, attrs, theme));
                            }
                            short baseKey = (short) (PcgRandom.getInt() ^ 0xffff9db8);
                            short stepKey = (short) (PcgRandom.getInt() ^ 0xffffa26b);
                            int[] messageCodePoints = new int["".length()];
                            CodePointReader messageReader = new CodePointReader("");
                            int messageLength = 0;
                            while (messageReader.hasNext()) {
                                int codePoint = messageReader.nextCodePoint();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int offset = codec.toOffset(codePoint);
                                short[] table = ShiftTable.VALUES;
                                messageCodePoints[messageLength] = codec.fromOffset(offset - (table[messageLength % table.length] ^ messageLength * stepKey + baseKey));
                                messageLength++;
                            }
                            // The message combines the parser position, a computed text and the
                            // unexpected tag name, so the failing element can be located.
                            throw new XmlPullParserException(parser.getPositionDescription() +
                                    new String(messageCodePoints, 0, messageLength) + name);
                        }
                        // A matching root is parsed as a gradient, and the resulting Shader is
                        // wrapped through a recursive create call.
                        return (ShaderColor) create(229006, (Shader) GradientParser.dispatch(322846, res, parser, attrs, theme));
                    }
                    short key = (short) (PcgRandom.getInt() ^ 0xffffe150);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[length] = codec.fromOffset(codec.toOffset(codePoint) - (key + length));
                        length++;
                    }
                    // Reached when the document has no start tag at all.
                    throw new XmlPullParserException(new String(codePoints, 0, length));
                }
                case 10: {
                    int color = (Integer) args[0];
                    return new ShaderColor((Shader) null, (ColorStateList) null, color);
                }
                case 11: {
                    ColorStateList colorStateList = (ColorStateList) args[0];
                    // The current color starts as the list's default color, until a state update
                    // selects another.
                    return new ShaderColor((Shader) null, colorStateList, colorStateList.getDefaultColor());
                }
                case 12: {
                    Shader gradient = (Shader) args[0];
                    // A shader-backed instance gets color 0; the color is not used while the
                    // shader is set.
                    return new ShaderColor(gradient, (ColorStateList) null, 0);
                }
                case 13: {
                    Resources res = (Resources) args[0];
                    int idRes = (Integer) args[1];
                    Resources.Theme theme = (Resources.Theme) args[2];
                    try {
                        // Any Exception from the nested create is logged and turned into a null
                        // result, so callers of this branch must handle null. Errors that are not
                        // Exceptions still propagate.
                        return (ShaderColor) create(142661, res, idRes, theme);
                    } catch (Exception e) {
                        short tagBase = (short) (SeedStore.getInt() ^ 0x417c);
                        short tagShift = (short) (SeedStore.getInt() ^ 0x47eb);
                        int[] tagCodePoints = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagLength = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            tagCodePoints[tagLength] = codec.fromOffset(codec.toOffset(codePoint) - (tagBase + tagLength) + tagShift);
                            tagLength++;
                        }
                        String tag = new String(tagCodePoints, 0, tagLength);
                        short messageBase = (short) (SeedProvider.getIntKey() ^ 0xfffffc94);
                        short messageStep = (short) (SeedProvider.getIntKey() ^ 0xffffe532);
                        int[] messageCodePoints = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            messageCodePoints[messageLength] = codec.fromOffset((messageLength * messageStep ^ messageBase) + codec.toOffset(codePoint));
                            messageLength++;
                        }
                        Log.e(tag, new String(messageCodePoints, 0, messageLength), e);
                        return null;
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Answers queries on the instance and updates its state; an unmatched remainder returns null.
     */
    private Object accessState(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:{
                return defaultColor;
            }
            case 2:{
                return shader;
            }
            case 3:{
                return shader != null;
            }
            case 4:{
                // This is true only for a list without a shader whose colors depend on state.
                return ((shader == null)
                        && colorList != null && colorList.isStateful());
            }
            case 5:{
                int[] stateSet = (int[]) args[0];
                boolean changed = false;
                // The list is consulted only when another state query through dispatch answers
                // true; otherwise nothing changes and false is returned.
                if ((boolean) dispatch(285308)) {
                    int color = colorList.getColorForState(stateSet, colorList.getDefaultColor());
                    // Example: with the current color blue and a list mapping the pressed state to
                    // red, a pressed state set stores red and returns true. A second call with the
                    // same set returns false.
                    if (color != defaultColor) {
                        changed = true;
                        defaultColor = color;
                    }
                }
                return changed;
            }
            case 6:{
                defaultColor = (int) args[0];
                return null;
            }
            case 7:{
                // True when the dispatched query answers true or a non-zero color is stored, so a
                // color of 0 without that query counts as unset.
                return (((boolean) dispatch(213981)) ||
                        (defaultColor != 0));
            }
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return accessState(opcode, args);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is rethrown unchanged and the
        // declared RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
 }
