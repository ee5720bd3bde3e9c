/*
 * Holds the state of one parse: locale, decimal style, default chronology and an EntityKeyType
 * copied from a DateTimeFormatter, two boolean flags, and a stack of FieldResolver frames whose
 * last element is the current one. All operations go through one keyed execute method. They record
 * parsed field values and reduced-year rows into the current frame, push and pop frames, resolve
 * the chronology, and compare characters or text regions, exactly or ignoring case depending on a
 * flag. Each constructor leaves exactly one frame on the stack.
 */
package app.core;

import java.util.ArrayList;
import java.util.Locale;

public final class ParseContext {
    private Object execute(int key, Object... args) {
        Object result = null;
        switch(key % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            // Records a reduced-year row on the current frame. The rows list is created lazily
            // with room for two rows, and each row holds the field, value, error position and
            // success position in that order.
            case 1:
                ReducedYearField reducedField = (ReducedYearField)args[0];
                long rowValue = (Long)args[1];
                int rowErrorPosition = (Integer)args[2];
                int rowSuccessPosition = (Integer)args[3];
                FieldResolver currentFrame = (FieldResolver)this.execute(337883);
                if (currentFrame.rows == null) {
                    currentFrame.rows = new ArrayList(2);
                }

                currentFrame.rows.add(new Object[]{reducedField, rowValue, rowErrorPosition, rowSuccessPosition});
                break;
            case 2:
                char firstChar = (Character)args[0];
                char secondChar = (Character)args[1];
                // A boolean read through invoke selects identical-character matching; when it is
                // false, compareChars applies the case-insensitive rule.
                if ((Boolean)this.invoke(322853)) {
                    result = firstChar == secondChar;
                } else {
                    result = (Boolean)compareChars(45070, firstChar, secondChar);
                }
                break;
            case 3:
                result = new ParseContext(this);
                break;
            case 4:
                ArrayList<FieldResolver> frameList;
                int removeIndex;
                // A true argument removes the frame just below the top and keeps the top; false
                // pops the top itself. If the stack has too few frames, the index goes negative
                // and remove throws.
                if ((Boolean)args[0]) {
                    frameList = this.frames;
                    removeIndex = frameList.size() - 2;
                } else {
                    frameList = this.frames;
                    removeIndex = frameList.size() - 1;
                }

                frameList.remove(removeIndex);
                break;
            case 5:
                // The chronology falls back in three steps: the current frame's own, then the
                // formatter's default, then the ISO instance.
                result = ((FieldResolver)this.execute(337883)).chronology;
                if (result == null) {
                    result = this.defaultChronology;
                    if (result == null) {
                        result = IsoChronologyResolver.INSTANCE;
                    }
                }
                break;
            case 6:
                result = this.locale;
                break;
            case 7:
                TemporalField lookupField = (TemporalField)args[0];
                result = (Long)((FieldResolver)this.execute(337883)).fieldValues.get(lookupField);
                break;
            case 8:
                result = this.decimalStyle;
                break;
            case 9:
                result = this.flagA;
                break;
            case 10:
                result = this.flagB;
                break;
            case 11:
                this.flagA = (Boolean)args[0];
                break;
            case 12:
                EntityKeyType keyTypeValue = (EntityKeyType)args[0];
                CheckedMath.requireNonNull(keyTypeValue, PermissionHelper.decodeScrambled("", (short)(SlotTable.mainClassHash() ^ 0x7a82), (short)(SlotTable.mainClassHash() ^ 0x4142)));
                ((FieldResolver)this.execute(337883)).zone = keyTypeValue;
                break;
            case 13:
                TemporalField valueField = (TemporalField)args[0];
                long newValue = (Long)args[1];
                int errorPosition = (Integer)args[2];
                int successPosition = (Integer)args[3];
                short seed = (short)(SecureRandomSource.nextInt2() ^ 0xffff8574);
                int[] codes = new int["".length()];
                int codeCount = 0;
                CharStream charStream = new CharStream("");

                while(charStream.hasMore()) {
                    int next = charStream.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(next);
                    codes[codeCount] = strategy.shift(strategy.offset(next) - (seed + codeCount));
                    ++codeCount;
                }

                CheckedMath.requireNonNull(valueField, new String(codes, 0, codeCount));
                // put returns the value already stored for the field. A different earlier value is
                // a conflict, reported as the bitwise complement of the error position: 7 becomes
                // -8, so callers can spot failure by the negative result. A first store, or the
                // same value stored again, returns the success position.
                Long previous = (Long)((FieldResolver)this.execute(337883)).fieldValues.put(valueField, newValue);
                // previous is unboxed for the comparison, so values are compared rather than
                // references.
                if (previous != null && previous != newValue) {
                    result = ~errorPosition;
                } else {
                    result = successPosition;
                }
                break;
            case 14:
                ((FieldResolver)this.execute(337883)).dirty = true;
                break;
            case 15:
                this.flagB = (Boolean)args[0];
                break;
            case 16:
                // Pushes whatever the current frame's dispatch returns, making it the new top.
                this.frames.add((FieldResolver)((FieldResolver)this.execute(337883)).dispatch(334107));
                break;
            case 17:
                CharSequence text = (CharSequence)args[0];
                int textOffset = (Integer)args[1];
                CharSequence other = (CharSequence)args[2];
                int otherOffset = (Integer)args[3];
                int length = (Integer)args[4];
                // A region that runs past the end of either sequence counts as a mismatch rather
                // than throwing.
                if (textOffset + length <= text.length() && otherOffset + length <= other.length()) {
                    boolean exactMatch = (Boolean)this.invoke(334115);
                    result = true;
                    int j;
                    if (exactMatch) {
                        for(j = 0; j < length; ++j) {
                            if (text.charAt(textOffset + j) != other.charAt(otherOffset + j)) {
                                result = false;
                                break;
                            }
                        }
                    } else {
                        for(j = 0; j < length; ++j) {
                            char textChar = text.charAt(textOffset + j);
                            char otherChar = other.charAt(otherOffset + j);
                            // Characters match if they are equal, equal after upper-casing, or
                            // equal after lower-casing. The lower-case check catches letters whose
                            // upper-case forms differ while their lower-case forms agree.
                            if (textChar != otherChar && Character.toUpperCase(textChar) != Character.toUpperCase(otherChar) && Character.toLowerCase(textChar) != Character.toLowerCase(otherChar)) {
                                result = false;
                                break;
                            }
                        }
                    }
                } else {
                    result = false;
                }
                break;
            case 18:
                result = (FieldResolver)this.execute(337883);
                break;
            case 23:
                ArrayList<FieldResolver> allFrames = this.frames;
                // The last list element is the current frame; an empty list would throw here.
                result = (FieldResolver)allFrames.get(allFrames.size() - 1);
                break;
            case 3138:
                result = ((FieldResolver)this.execute(337883)).toString();
        }

        return result;
    }

    /**
     * One fresh FieldResolver is pushed, so a current frame exists before any parse step.
     */
    public ParseContext(DateTimeFormatter formatter) {
        super();
        this.flagA = true;
        this.flagB = true;
        this.frames = new ArrayList();
        this.locale = (Locale)formatter.dispatch(198967);
        this.decimalStyle = (DecimalStyle)formatter.dispatch(60068);
        this.defaultChronology = (Chronology)formatter.dispatch(180195);
        this.entityKeyType = (EntityKeyType)formatter.dispatch(45054);
        this.frames.add(new FieldResolver(this, null));
    }

    public Object invoke(int key, Object... args) {
        return this.execute(key, args);
    }

    /**
     * Copies the settings and both flags from the other context, but not its frames. The copy
     * starts with one fresh frame, so values parsed into the other context are not seen here.
     */
    public ParseContext(ParseContext other) {
        super();
        this.flagA = true;
        this.flagB = true;
        this.frames = new ArrayList();
        this.locale = other.locale;
        this.decimalStyle = other.decimalStyle;
        this.defaultChronology = other.defaultChronology;
        this.entityKeyType = other.entityKeyType;
        this.flagA = other.flagA;
        this.flagB = other.flagB;
        this.frames.add(new FieldResolver(this, null));
    }

    /**
     * Static helper: one case returns a context's EntityKeyType, and another compares two
     * characters ignoring case by the same rule as the region match.
     */
    public static Object compareChars(int key, Object... args) {
        switch(key % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 21:
                ParseContext context = (ParseContext)args[0];
                return context.entityKeyType;
            case 22:
                char first = (Character)args[0];
                char second = (Character)args[1];
                return first == second || Character.toUpperCase(first) == Character.toUpperCase(second) || Character.toLowerCase(first) == Character.toLowerCase(second);
        }
        return null;
    }

    @Override
    public String toString() {
        Object text = this.execute(269672);
        return (String)text;
    }

    public Locale locale;
    public DecimalStyle decimalStyle;
    public Chronology defaultChronology;
    public EntityKeyType entityKeyType;
    public boolean flagA;
    public boolean flagB;
    public final ArrayList<FieldResolver> frames;
}
