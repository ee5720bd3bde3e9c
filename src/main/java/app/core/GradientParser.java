/*
 * Turns a gradient XML element into an Android Shader through one static dispatch, where the
 * remainder of the code against a SeedProvider key picks the branch. The main branch checks the
 * tag name. It then reads coordinates, radius, type, colors and tile mode from a themed
 * TypedArray. Other branches gather child item colors, choose between those and the attribute
 * colors, and map the tile mode integer. The type attribute picks a radial, sweep or linear
 * shader.
 */
package app.core;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class GradientParser
{
    public static Object dispatch(int i, Object... args) throws IOException, XmlPullParserException {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            // Colors from child items win whenever they are non-null. Otherwise the attribute
            // colors are used, with three stops when hasCenterColor is set and two when it is not.
            // For example, with no items, start red, end blue and hasCenterColor false, the result
            // has just red and blue, and centerColor is ignored.
            case 1:{
                GradientColors colors = (GradientColors)args[0];
                int startColor = (int)args[1];
                int endColor = (int)args[2];
                boolean hasCenterColor = (boolean)args[3];
                int centerColor = (int)args[4];
                GradientColors result = colors;
                if (colors == null) {
                    if (hasCenterColor) {
                        result = (new GradientColors(startColor, centerColor, endColor));
                    } else {
                        result = (new GradientColors(startColor, endColor));
                    }
                }
                return result;
            }

            // The parser must already be on the gradient start tag, since its name is read before
            // anything else.
            case 2: {
                Resources resources = (Resources) args[0];
                XmlPullParser parser = (XmlPullParser) args[1];
                AttributeSet attrs = (AttributeSet) args[2];
                Resources.Theme theme = (Resources.Theme) args[3];
                String name = parser.getName();

                // The expected tag name is built one code point at a time: CodeStrategy gives each
                // code an offset, twice the SeedTable key plus the position is added, and shift
                // turns the sum back into a character.
                short nameKey = (short) (SeedTable.getCachedIndex() ^ 0x301a);
                int[] nameCodes = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int code = nameCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    nameCodes[nameLength] = strategy.shift(nameKey + nameKey + nameLength + strategy.offset(code));
                    nameLength++;
                }

                // A tag that does not match aborts with a message that starts with the parser
                // position and ends with the actual tag name.
                if (!name.equals(new String(nameCodes, 0, nameLength))) {
                    StringBuilder message = new StringBuilder().append(parser.getPositionDescription());
                    // The middle of the message is built the same way, except the key is XORed
                    // with the position before the offset is added.
                    short messageKey = (short) (PcgRandom.getInt() ^ 0xffff8317);
                    int[] messageCodes = new int["".length()];
                    CharCursor messageCursor = new CharCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int code = messageCursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        messageCodes[messageLength] = strategy.shift((messageKey ^ messageLength) + strategy.offset(code));
                        messageLength++;
                    }
                    throw new XmlPullParserException(message.append(new String(messageCodes, 0, messageLength)).append(name).toString());
                } else {
                    float x0;
                    float y0;
                    float x1;
                    float y1;
                    float cx;
                    float cy;
                    float radius;
                    int type;
                    int startColor;
                    boolean hasCenterColor;
                    int centerColor;
                    int endColor;
                    int tileMode;
                    // Every gradient attribute comes from this one themed TypedArray, which is
                    // recycled only after the last read.
                    TypedArray a = (TypedArray) AttributeResolver.dispatchAttribute(176457, resources, theme, attrs, AttrIds.gradientAttrs);

                    // Each attribute name is built just before its read, with its own key and
                    // formula; this one subtracts twice the key plus the position from each
                    // offset.
                    short startXKey = (short) (SeedTable.getCachedIndex() ^ 0x7741);
                    int[] startXCodes = new int["".length()];
                    CharCursor startXCursor = new CharCursor("");
                    int startXLength = 0;
                    while (startXCursor.hasNext()) {
                        int code = startXCursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        startXCodes[startXLength] = strategy.shift(strategy.offset(code) - (startXKey + startXKey + startXLength));
                        startXLength++;
                    }
                    // Float reads pass the typed array, the parser, the name, the AttrIds index
                    // and a default of 0.0F, and cast the result back to Float.
                    x0 = (Float) AttributeResolver.dispatchAttribute(30042, a, parser, new String(startXCodes, 0, startXLength), AttrIds.gradientStartX, 0.0F);

                    y0 = (Float) AttributeResolver.dispatchAttribute(30042, a, parser, AttrCodec.decodeWithKeys("", (short) (SecureRandomSource.nextInt2() ^ 0x6ede), (short) (SecureRandomSource.nextInt2() ^ 0x3904)), AttrIds.gradientStartY, 0.0F);

                    // This name uses two keys and ShiftTable: the table entry at the position
                    // modulo the table length is XORed with position times step plus key, and that
                    // is subtracted from the offset.
                    short endXKey = (short) (SeedGenerator.nextInt() ^ 0x57c7);
                    short endXStep = (short) (SeedGenerator.nextInt() ^ 0x1d31);
                    int[] endXCodes = new int["".length()];
                    CharCursor endXCursor = new CharCursor("");
                    int endXLength = 0;
                    while (endXCursor.hasNext()) {
                        int code = endXCursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        int offset = strategy.offset(code);
                        short[] table = ShiftTable.values;
                        endXCodes[endXLength] = strategy.shift(offset - (table[endXLength % table.length] ^ endXLength * endXStep + endXKey));
                        endXLength++;
                    }
                    x1 = (Float) AttributeResolver.dispatchAttribute(30042, a, parser, new String(endXCodes, 0, endXLength), AttrIds.gradientEndX, 0.0F);

                    y1 = (Float) AttributeResolver.dispatchAttribute(30042, a, parser, LabelCodec.decodeWithKey("", (short) (PcgRandom.getInt() ^ 0xffffe841)), AttrIds.gradientEndY, 0.0F);

                    // Here the key plus the position is subtracted, and a second SeedTable value
                    // is added back.
                    short centerXKey = (short) (SeedTable.getCachedIndex() ^ 0x7ac);
                    short centerXShift = (short) (SeedTable.getCachedIndex() ^ 0x3f7d);
                    int[] centerXCodes = new int["".length()];
                    CharCursor centerXCursor = new CharCursor("");
                    int centerXLength = 0;
                    while (centerXCursor.hasNext()) {
                        int code = centerXCursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        centerXCodes[centerXLength] = strategy.shift(strategy.offset(code) - (centerXKey + centerXLength) + centerXShift);
                        centerXLength++;
                    }
                    cx = (Float) AttributeResolver.dispatchAttribute(30042, a, parser, new String(centerXCodes, 0, centerXLength), AttrIds.gradientCenterX, 0.0F);

                    cy = (Float) AttributeResolver.dispatchAttribute(30042, a, parser, TextCodec.decodeWithKeys("", (short) (SeedGenerator.nextInt() ^ 0x67d6), (short) (SeedGenerator.nextInt() ^ 0x314)), AttrIds.gradientCenterY, 0.0F);

                    // The type is read as an integer with default 0, and 0 later falls through to
                    // the linear case.
                    type = (Integer) AttributeResolver.dispatchAttribute(371657, a, parser, KeyCodec.decodeName("", (short) (KeySource.getKey() ^ 0x731f)), AttrIds.gradientType, 0);

                    // The start color name mixes the ShiftTable entry with twice the key and
                    // position times step, then adds the offset.
                    short startColorKey = (short) (SecureRandomSource.nextInt2() ^ 0x1088);
                    short startColorStep = (short) (SecureRandomSource.nextInt2() ^ 0x4da3);
                    int[] startColorCodes = new int["".length()];
                    CharCursor startColorCursor = new CharCursor("");
                    int startColorLength = 0;
                    while (startColorCursor.hasNext()) {
                        int code = startColorCursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        int offset = strategy.offset(code);
                        short[] table = ShiftTable.values;
                        startColorCodes[startColorLength] = strategy.shift((table[startColorLength % table.length] ^ startColorKey + startColorKey + startColorLength * startColorStep) + offset);
                        startColorLength++;
                    }
                    // Color reads use a dispatch code of their own, different from the float and
                    // integer reads, with 0 as the default color.
                    startColor = (Integer) AttributeResolver.dispatchAttribute(45054, a, parser, new String(startColorCodes, 0, startColorLength), AttrIds.gradientStartColor, 0);

                    // One name feeds both the Boolean lookup and the center color read, so
                    // hasCenterColor and centerColor refer to the same attribute.
                    String hasCenterColorAttr = StringHelper.decodeString("", (short) (KeySource.getKey() ^ 0x27a), (short) (KeySource.getKey() ^ 0x704));
                    hasCenterColor = (Boolean) AttributeResolver.dispatchAttribute(180210, parser, hasCenterColorAttr);
                    centerColor = (Integer) AttributeResolver.dispatchAttribute(45054, a, parser, hasCenterColorAttr, AttrIds.gradientCenterColor, 0);
                    endColor = (Integer) AttributeResolver.dispatchAttribute(45054, a, parser, HashUtils.decodeName("", (short) (MersenneRandom.nextInt() ^ 0xfffff039)), AttrIds.gradientEndColor, 0);

                    short tileModeKey = (short) (SeedProvider.getIntKey() ^ 0xffffa130);
                    int[] tileModeCodes = new int["".length()];
                    CharCursor tileModeCursor = new CharCursor("");
                    int tileModeLength = 0;
                    while (tileModeCursor.hasNext()) {
                        int code = tileModeCursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        tileModeCodes[tileModeLength] = strategy.shift(strategy.offset(code) - (tileModeKey ^ tileModeLength));
                        tileModeLength++;
                    }
                    // Tile mode stays a raw integer until it is passed in the shape case 4 reads.
                    tileMode = (Integer) AttributeResolver.dispatchAttribute(371657, a, parser, new String(tileModeCodes, 0, tileModeLength), AttrIds.gradientTileMode, 0);

                    radius = (Float) AttributeResolver.dispatchAttribute(30042, a, parser, LabelCodec.decodeWithKeys("", (short) (SeedProvider.getIntKey() ^ 0xffff8220), (short) (SeedProvider.getIntKey() ^ 0xffffa51c)), AttrIds.gradientRadius, 0.0F);

                    // A TypedArray must go back to the system once read; every value needed later
                    // is already in a local.
                    a.recycle();

                    // The inner call passes the arguments case 3 reads, which gather child item
                    // colors. The outer call passes those case 1 reads, so child items override
                    // the start, center and end attributes.
                    GradientColors gradientColors = ((GradientColors) dispatch(22525, ((GradientColors) dispatch(41297, resources, parser, attrs, theme)), startColor, endColor, hasCenterColor, centerColor));

                    // Type 1 builds a radial gradient, type 2 a sweep gradient, and any other
                    // value, including the default 0, a linear gradient.
                    switch (type) {
                        case 1: {
                            // A radial gradient needs a positive radius, so a radius of 0.0F, the
                            // default of the read, throws instead of building a shader.
                            if (radius <= 0.0f) {
                                String noRadius = KeyCodec.decodeMessage("", (short) (SeedTable.getCachedIndex() ^ 0x6e9e));
                                throw new XmlPullParserException(noRadius);
                            }
                            return new RadialGradient(cx, cy, radius, gradientColors.colors, gradientColors.positions, (Shader.TileMode) dispatch(4,tileMode));
                        }

                        case 2: {
                            // A sweep gradient uses only the center and the colors, not the tile
                            // mode, radius or start and end points.
                            return new SweepGradient(cx, cy, gradientColors.colors, gradientColors.positions);
                        }
                        default: {
                            // A linear gradient runs from (x0, y0) to (x1, y1), ignoring the
                            // center and the radius.
                            return new LinearGradient(x0, y0, x1, y1, gradientColors.colors, gradientColors.positions, (Shader.TileMode) dispatch(4,tileMode));
                        }
                    }
                }
            }
            // The parser must be on the start tag of the parent element, because its depth decides
            // which children count.
            case 3: {
                Resources resources1 = (Resources) args[0];
                XmlPullParser parser1 = (XmlPullParser) args[1];
                AttributeSet attrs1 = (AttributeSet) args[2];
                Resources.Theme theme1 = (Resources.Theme) args[3];
                // Direct children sit one level below the parent. For a parent at depth 1,
                // innerDepth is 2: tags at depth 2 are read, tags nested at depth 3 are skipped,
                // and the end tag of the parent at depth 1 ends the loop.
                int innerDepth = parser1.getDepth() + 1;
                List<Float> offsetList = new ArrayList<>(20);
                List<Integer> colorList = new ArrayList<>(20);

                int type0;
                // In XmlPullParser, next returns 1 for END_DOCUMENT, so a document that ends early
                // also stops the loop.
                while((type0 = parser1.next()) != 1) {
                    int depth = parser1.getDepth();
                    // Type 3 is END_TAG, and only an end tag above the children's level closes the
                    // parent; end tags of the children themselves are passed over.
                    if (depth < innerDepth && type0 == 3) {
                        break;
                    }

                    // Type 2 is START_TAG; start tags nested deeper than the direct children are
                    // skipped.
                    if (type0 == 2 && depth <= innerDepth) {
                        String name = parser1.getName();
                        // The item tag name XORs the ShiftTable entry with the key plus the
                        // position and subtracts that from each offset; child tags with any other
                        // name are ignored.
                        short itemKey = (short) (MersenneRandom.nextInt() ^ 0xffffc5d3);
                        int[] itemCodes = new int["".length()];
                        CharCursor itemCursor = new CharCursor("");
                        int itemLength = 0;
                        while (itemCursor.hasNext()) {
                            int code = itemCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            int offset = strategy.offset(code);
                            short[] table = ShiftTable.values;
                            itemCodes[itemLength] = strategy.shift(offset - (table[itemLength % table.length] ^ itemKey + itemLength));
                            itemLength++;
                        }

                        if (name.equals(new String(itemCodes, 0, itemLength))) {
                            // Each item gets its own TypedArray, which is recycled once its color
                            // and offset have been copied out.
                            TypedArray a1 = (TypedArray)AttributeResolver.dispatchAttribute(176457, resources1, theme1, attrs1, AttrIds.gradientItemAttrs);
                            boolean hasColor = a1.hasValue(AttrIds.gradientItemColor);
                            boolean hasOffset = a1.hasValue(AttrIds.gradientItemOffset);

                            // An item must have both a color and an offset; if either is missing,
                            // parsing aborts with the parser position at the front of the message.
                            if (!hasColor || !hasOffset) {
                                String noColor = NameCodec.decodeWithKey("", (short) (SeedTable.getCachedIndex() ^ 0x40c0));
                                throw new XmlPullParserException(parser1.getPositionDescription() + noColor);
                            }

                            int color = a1.getColor(AttrIds.gradientItemColor, 0);
                            float offset = a1.getFloat(AttrIds.gradientItemOffset, 0.0F);
                            a1.recycle();
                            // Colors and offsets are appended in document order, so index i in
                            // both lists describes the same stop.
                            colorList.add(color);
                            offsetList.add(offset);
                        }
                    }
                }

                // With no qualifying items the result is null, which makes case 1 fall back to the
                // attribute colors.
                return colorList.size() > 0 ? new GradientColors(colorList, offsetList) : null;
            }

            // 1 maps to REPEAT, 2 to MIRROR, and 0 or any other value to CLAMP.
            case 4: {
                int mode = (Integer) args[0];
                switch (mode) {
                    case 1:
                        return Shader.TileMode.REPEAT;
                    case 2:
                        return Shader.TileMode.MIRROR;
                    default:
                        return Shader.TileMode.CLAMP;
                }
            }
        }

        // A code whose remainder matches no case gives null.
        return null;
    }


}
