/*
 * Represents a span made of a position and two endpoint values, with ordering, equality, hashing,
 * text and binary reading. Each public method forwards to one numbered instance dispatch, and
 * several cases call back into it with further numbers, so values such as the endpoint list or a
 * length come from other cases rather than straight from the fields. read rebuilds an interval
 * from a DataInput stream and refuses one whose endpoints are equal. The three fields are final
 * and set only in the constructors.
 */
package app.core;

import java.io.DataInput;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Interval implements Comparable<Object>, Serializable
{
    public final ListQuery position;
    public final EmptyResult lower;
    public final EmptyResult upper;

    /**
     * The position is not stored as given: a ListQuery dispatch computes it from the long, a zero
     * and the lower endpoint.
     */
    public Interval(long value, EmptyResult lower, EmptyResult upper)
    {
        this.position = (ListQuery)ListQuery.dispatchStatic(232788, value, 0, lower);
        this.lower = lower;
        this.upper = upper;
    }

    /**
     * Stores the given position directly; unlike read, nothing here checks that the endpoints
     * differ.
     */
    public Interval(ListQuery position, EmptyResult lower, EmptyResult upper)
    {
        this.position = position;
        this.lower = lower;
        this.upper = upper;
    }

    public static Object read(int n, Object... args) {
        switch(n % (0xcf39c92e ^ DispatchKey.value())) {
            case 14: {
                DataInput input = (DataInput)args[0];
                // Reads a long, then the lower endpoint, then the upper one; the writer must emit
                // them in this same order or the fields shift.
                long value = (Long)TimeSerializer.readValue(195210, input);
                EmptyResult lower = (EmptyResult)TimeSerializer.readValue(41298, input);
                EmptyResult upper = (EmptyResult)TimeSerializer.readValue(41298, input);
                // Distinct endpoints give a new interval; equal ones fall through to an
                // IllegalArgumentException with the assembled message.
                if (!lower.equals(upper)) {
                    return new Interval(value, lower, upper);
                }
                short first = (short)(FormatMask.value() ^ 0xffffe5ed);
                short second = (short)(FormatMask.value() ^ 0xffffb01c);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int code = stream.next();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    chars[index] = strategy.shift(strategy.offset(code) - (first + index) - second);
                    index++;
                }
                throw new IllegalArgumentException(new String(chars, 0, index));
            }
            default: return null;
        }
    }

    private Object dispatchInstance(int n, Object... args) {
        int key = n % (0xcf39c92e ^ DispatchKey.value());
        switch(key) {
            case 1: {
                // Orders by instants derived from each interval rather than by the fields, and the
                // other interval's instant comes from a different dispatch number than this one's.
                Interval other = (Interval)args[0];
                EpochInstant own = (EpochInstant)this.invoke(244015);
                EpochInstant others = (EpochInstant)other.invoke(315341);
                return ((Integer)own.invoke(326601, others)).intValue();
            }
            // Moves the position on by an int from another case, widened to long first.
            case 2: return (ListQuery)this.position.invoke(270313, (long)((Integer)this.dispatchInstance(176451)).intValue());
            case 3: return this.position;
            case 4: return (TimeSpan)TimeSpan.create(334113, (long)((Integer)this.dispatchInstance(176451)).intValue());
            case 5: return (EpochInstant)this.position.invoke(22534, this.lower);
            case 6: return this.upper;
            case 7: return this.lower;
            // Gives an empty list when a boolean case is true, otherwise a two-element list of
            // endpoints fetched through two further dispatches.
            case 8: return ((Boolean)this.invoke(112629)).booleanValue() ?
                           Collections.emptyList() : Arrays.asList(new EmptyResult[] { (EmptyResult)this.invoke(281557), (EmptyResult)this.invoke(101364) });
            // True only when one endpoint's number is strictly greater than another's.
            case 9: return ((Integer)((EmptyResult)this.invoke(217738)).invoke(345373)).intValue() > ((Integer)((EmptyResult)this.invoke(281557))
                    .invoke(26283)).intValue();
            case 10: return ((Long)this.position.invoke(341623, this.lower)).longValue();
            case 13: {
                EmptyResult after = (EmptyResult)this.invoke(334112);
                EmptyResult before = (EmptyResult)this.invoke(281557);
                // Difference of two endpoint numbers, e.g. 9 and 4 give 5.
                return ((Integer)after.invoke(191459)).intValue() - ((Integer)before.invoke(266539)).intValue();
            }
            case 797: {
                Interval other = (Interval)args[0];
                return ((Integer)this.invoke(97605, other)).intValue();
            }
            case 973: {
                Object other = args[0];
                // Identity shortcut first, then position, lower and upper compared with equals;
                // null or any other type gives false.
                if (other == this) {
                    return Boolean.TRUE;
                } else if (other instanceof Interval) {
                    Interval interval = (Interval)other;
                    return Boolean.valueOf(this.position.equals(interval.position) && this.lower.equals(interval.lower) && this.upper.equals(interval.upper));
                } else return Boolean.FALSE;
            }
            // Rotating the upper hash by 16 bits stops equal endpoints from cancelling: with both
            // at 0x00010002, plain XOR gives 0, while 0x00010002 ^ 0x00020001 gives 0x00030003
            // before the position hash is mixed in.
            case 1793: return Integer.valueOf(this.position.hashCode() ^ this.lower.hashCode() ^
                                              Integer.rotateLeft(this.upper.hashCode(), 16));
            case 3138: {
                // Text form: a prefix, one of two labels chosen by a boolean case, a separator,
                // position and lower, another separator, upper, and a closing bracket.
                StringBuilder builder = new StringBuilder()
                        .append(TextDecoder.decode("", (short)(LabelMask.value() ^ 0x7b6e), (short)(LabelMask.value() ^ 0x1684)));
                String kind;
                if (((Boolean)this.invoke(217741)).booleanValue()) {
                    short kindSeed = (short)(DispatchKey.value() ^ 0xfffff9ab);
                    int[] kindChars = new int["".length()];
                    CharStream kindStream = new CharStream("");
                    int kindIndex = 0;
                    while (kindStream.hasNext()) {
                        int code = kindStream.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        kindChars[kindIndex] = strategy.shift(strategy.offset(code) - (kindSeed + kindIndex));
                        kindIndex++;
                    }
                    kind = new String(kindChars, 0, kindIndex);
                } else {
                    kind = StringDecoder.decodePair("", (short)(FormatMask.value() ^ 0xffff944e), (short)(FormatMask.value() ^ 0xffffe725));
                }
                builder.append(kind);
                short atFirst = (short)(TextMask.value() ^ 0x51ed);
                short atSecond = (short)(TextMask.value() ^ 0x300);
                int[] atChars = new int["".length()];
                CharStream atStream = new CharStream("");
                int atIndex = 0;
                while (atStream.hasNext()) {
                    int code = atStream.next();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    atChars[atIndex] = strategy.shift((atIndex * atSecond ^ atFirst) + strategy.offset(code));
                    atIndex++;
                }
                builder.append(new String(atChars, 0, atIndex)).append(this.position).append(this.lower);
                short toSeed = (short)(DispatchKey.value() ^ 0xffffd6e1);
                int[] toChars = new int["".length()];
                CharStream toStream = new CharStream("");
                int toIndex = 0;
                while (toStream.hasNext()) {
                    int code = toStream.next();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    toChars[toIndex] = strategy.shift(toSeed + toSeed + toSeed + toIndex + strategy.offset(code));
                    toIndex++;
                }
                return builder.append(new String(toChars, 0, toIndex))
                        .append(this.upper)
                        .append(']')
                        .toString();
            }
            default: return null;
        }
    }

    public Object invoke(int n, Object... args) {
        return this.dispatchInstance(n, args);
    }

    public List<EmptyResult> getEndpoints()
    {
        // The unchecked cast trusts the dispatched list to hold only EmptyResult values.
        return (List<EmptyResult>)this.dispatchInstance(146414);
    }

    @Override
    public int compareTo(Object other) {
        return ((Integer)this.dispatchInstance(98401, other)).intValue();
    }

    @Override
    public boolean equals(Object other) {
        return ((Boolean)this.dispatchInstance(79807, other)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer)this.dispatchInstance(369685)).intValue();
    }

    @Override
    public String toString() {
        return (String)this.dispatchInstance(307212);
    }
}
