/*
 * Holds a zone offset history: sorted transition instants for standard and wall offsets, the
 * offsets in force between them, and rules for years past the last stored transition. The
 * constructor turns each wall transition into two local date-time bounds in intervals, which the
 * local-time lookup binary-searches. Instant lookups search wallTransitionSeconds, and years
 * beyond the table are generated from lastRules and memoized in cache. decodeInstance rebuilds a
 * table from a DataInput, and equals, hashCode and toString route through dispatchInternal, whose
 * case comes from the opcode's remainder modulo a value derived from SeedProvider's key.
 */
package app.core;

import java.io.DataInput;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class OffsetTransitionTable extends ListSourceFactory implements Serializable {
    /**
     * Must be sorted ascending because lookups binary-search it; standardOffsets is one longer, so
     * entry i + 1 is the offset after transition i.
     */
    public final long[] standardTransitionSeconds;
    /**
     * Per-year memo of intervals generated from lastRules, written only for years below 2100.
     */
    public final ConcurrentMap<Integer, Interval[]> cache
            = new ConcurrentHashMap<Integer, Interval[]>();
    public final EmptyResult[] standardOffsets;
    /**
     * Sorted ascending for binary search; wallOffsets must be one longer, since the constructor
     * reads wallOffsets[i + 1] for every i.
     */
    public final long[] wallTransitionSeconds;
    public final EmptyResult[] wallOffsets;
    /**
     * Rules that produce transitions for instants after the last wall transition; an empty array
     * turns that extension off.
     */
    public final TransitionRule[] lastRules;
    /**
     * Two local date-time bounds per wall transition, in transition order, searched by the
     * local-time lookup.
     */
    public final ListQuery[] intervals;

    public OffsetTransitionTable(long[] standardTransitionSeconds, EmptyResult[] standardOffsets,
                          long[] wallTransitionSeconds,
                          EmptyResult[] wallOffsets,
                          TransitionRule[] lastRules) {
        this.standardTransitionSeconds = standardTransitionSeconds;
        this.standardOffsets = standardOffsets;
        this.wallTransitionSeconds = wallTransitionSeconds;
        this.wallOffsets = wallOffsets;
        this.lastRules = lastRules;

        // build the pair of local date-times for each wall transition
        List<ListQuery> localIntervalList = new ArrayList<ListQuery>();
        // If wallOffsets has fewer than wallTransitionSeconds.length + 1 entries, wallOffsets[i +
        // 1] throws ArrayIndexOutOfBoundsException.
        for (int i =0; i < wallTransitionSeconds.length; i++) {
            EmptyResult before = wallOffsets[i];
            EmptyResult after = wallOffsets[i + 1];
            Interval trans
                    = new Interval(wallTransitionSeconds[i], before, after);
            // The branch test and the bound accessors are reached by opcode through
            // Interval.invoke. Each branch appends exactly two bounds, keeping intervals at twice
            // the transition count, which the even/odd index test in the local lookup depends on.
            if ((Boolean) trans.invoke(274051)) {
                localIntervalList.add((ListQuery) trans.invoke(45051));
                localIntervalList.add((ListQuery) trans.invoke(281552));
            } else {
                localIntervalList.add((ListQuery) trans.invoke(45050));
                localIntervalList.add((ListQuery) trans.invoke(108869));
            }
        }
        this.intervals = localIntervalList.toArray(new ListQuery[localIntervalList.size()]);
    }

    public static Object decodeInstance(int opcode, Object... args) throws IOException {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            // Reads, in order: a standard-transition count, that many instants, count + 1 offsets,
            // then the same three parts for wall transitions, then the rules. The stream must be
            // laid out in exactly this order. An opcode that selects no case returns null.
            case 15:{
                DataInput in = (DataInput) args[0];
                int i;
                final int stdSize = in.readInt();
                long[] stdTrans = new long[stdSize];
                for (i = 0; i < stdSize; i++) {
                    stdTrans[i] = (Long)  TimeSerializer.readValue(195210, in);
                }
                EmptyResult[] stdOffsets = new EmptyResult[stdSize + 1];
                for (i = 0; i < stdOffsets.length; i++) {
                    stdOffsets[i] = (EmptyResult)  TimeSerializer.readValue(41298, in);
                }
                final int wallSize = in.readInt();
                long[] wallTrans = new long[wallSize];
                for (i = 0; i < wallSize; i++) {
                    wallTrans[i] = (Long)  TimeSerializer.readValue(195210, in);
                }
                EmptyResult[] wallOffsets = new EmptyResult[wallSize + 1];
                for (i = 0; i < wallOffsets.length; i++) {
                    wallOffsets[i] = (EmptyResult)  TimeSerializer.readValue(41298, in);
                }
                // The rule count is a single signed byte, so it ranges up to 127; a negative value
                // makes the array allocation throw.
                final int ruleSize = in.readByte();
                TransitionRule[] rules = new TransitionRule[ruleSize];
                for (i = 0; i < ruleSize; i++) {
                    rules[i] = (TransitionRule) TransitionRule.dispatchStatic(206474, in);
                }
                return new OffsetTransitionTable(stdTrans, stdOffsets, wallTrans, wallOffsets, rules);
            }
        }
        return null;
    }

    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            // Wall offset at an instant. Past the last wall transition, with rules present, it
            // finds the year using the final wall offset and scans that year's generated
            // intervals. It returns a value from the first interval whose boundary lies after the
            // instant, else a value from the last interval.
            case 1:{
                EpochInstant instant = (EpochInstant) args[0];
                long epochSec = (Long) instant.dispatch(161426);
                if (lastRules.length > 0 &&
                        epochSec > wallTransitionSeconds[wallTransitionSeconds.length - 1]) {
                    EmptyResult[] rules = wallOffsets;
                    EmptyResult init = rules[rules.length - 1];

                    // search the transitions generated from the last rules for that year
                    Interval[] intervals = (Interval[]) dispatchInternal(315348, ((Integer) dispatchInternal(356643, epochSec, init)).intValue());
                    // last cannot stay null here, because the year's array has one entry per rule
                    // and lastRules is non-empty on this path.
                    Interval last = null;
                    for (int i = 0; i < intervals.length; i++) {
                        last = intervals[i];
                        if (epochSec < (Long) last.invoke(120138)) {
                            return (EmptyResult) last.invoke(259033);
                        }
                    }
                    return (EmptyResult) last.invoke(101364);
                }
                // Example with transitions {100, 200}. For 150, binarySearch gives -2, so index is
                // 0 and wallOffsets[1] is returned. For 50 it gives -1, so index is -1 and
                // wallOffsets[0] is returned. An exact hit on 200 gives index 1 and returns
                // wallOffsets[2], the offset after that transition.
                int index = Arrays.binarySearch(wallTransitionSeconds, epochSec);
                if (index < 0) {
                    index = -index - 2;  // use the transition before the insertion point
                }
                return wallOffsets[index + 1];  // get the right offset with the transition index
            }
            case 2:{
                // Keeps another lookup's result only when it is an Interval, otherwise null.
                Object ldtTrans = (Object) dispatchInternal(48816, (ListQuery) args[0]);
                if (ldtTrans instanceof Interval) {
                    return (Interval) ldtTrans;
                } else {
                    return null;
                }
            }
            case 3:{
                // Callers always get a list: the Interval's endpoints, or a one-element list
                // holding the single offset.
                Object ldtTrans = (Object) dispatchInternal(48816, (ListQuery) args[0]);
                if (ldtTrans instanceof Interval) {
                    return ((Interval) ldtTrans).getEndpoints();
                } else {
                    return (List<EmptyResult>) Collections.singletonList((EmptyResult) ldtTrans);
                }
            }
            case 4:{
                EpochInstant instant = (EpochInstant) args[0];
                // True when two offset lookups for the same instant give different values.
                boolean isOverLap = !((EmptyResult) dispatch(191461, instant))
                        .equals((EmptyResult) dispatch(18771, instant));
                return isOverLap;
            }
            case 5:{
                // True when no wall transitions are stored.
                return (wallTransitionSeconds.length == 0);
            }
            case 6:{
                ListQuery ldt = (ListQuery) args[0];
                EmptyResult offset = (EmptyResult) args[1];
                // Tests whether the offset is among those createList gives for this local
                // date-time.
                return createList(ldt).contains(offset);
            }
            // Uses the same binary-search scheme as the wall lookup, on standardTransitionSeconds
            // with no rules. Instants after the last standard transition get index length - 1 and
            // so keep the final standard offset.
            case 7:{
                EpochInstant instant = (EpochInstant) args[0];
                long epochSec = (Long) instant.dispatch(183950);
                int index = Arrays.binarySearch(standardTransitionSeconds, epochSec);
                if (index < 0) {
                    index = -index - 2;  // use the transition before the insertion point
                }
                return standardOffsets[index + 1];  // get the right offset with the transition index
            }
            // Places a local date-time against one transition. isOverlap here only means the time
            // precedes the interval's start. The Interval itself is returned only inside a window
            // bounded by the start and a second bound read from it. Outside that window, one of
            // the interval's offsets is returned, chosen by the side the time lies on.
            case 11:{
                ListQuery localDateTime = (ListQuery) args[0];
                Interval trans = (Interval) args[1];

                ListQuery start = (ListQuery) trans.invoke(210227);
                boolean isGap = (Boolean) trans.invoke(71335);
                boolean isOverlap = localDateTime.isBefore(start);
                if (isGap) {
                    if (isOverlap) {
                        return (EmptyResult) trans.invoke(352883);
                    } else {
                        if (localDateTime.isBefore((ListQuery) trans.invoke(78836))) {
                            return trans;
                        } else {
                            return (EmptyResult) trans.invoke(135150);
                        }
                    }
                } else {
                    if (isOverlap == false) {
                        return (EmptyResult) trans.invoke(307834);
                    } else {
                        if (localDateTime.isBefore((ListQuery) trans.invoke(93852))) {
                            return (EmptyResult) trans.invoke(168937);
                        } else {
                            return trans;
                        }
                    }
                }
            }
            case 12:{
                // Builds one Interval per last rule for the year. Caching stops at 2100, which
                // bounds the map's growth, so later years are rebuilt on each call. putIfAbsent
                // leaves the first stored array in place when threads race.
                Integer year = Integer.valueOf((Integer) args[0]);
                Interval[] intervals = cache.get(year);
                if (intervals != null) {
                    return intervals;
                }
                TransitionRule[] rules = lastRules;
                intervals = new Interval[rules.length];
                for (int i = 0; i < rules.length; i++) {
                    intervals[i] = (Interval) rules[i].dispatch(364139, (int) year);
                }
                if (year < 2100) {
                    cache.putIfAbsent(year, intervals);
                }
                return intervals;
            }
            case 13:{
                long epochSecond = (Long) args[0];
                EmptyResult offset = (EmptyResult) args[1];
                // Adds the integer the offset returns to the epoch second, reduces the sum with
                // 86400 through CheckedMath to get an epoch day, and takes that day's year.
                CardDate epochDay =
                        (CardDate) CardDate.dispatchStatic(33843, ((Long) CheckedMath.mathImpl(266538, epochSecond + ((Integer) offset.dispatch(33791)).intValue(),
                                86400L)).longValue());
                return epochDay.getYear();
            }
            case 14:{
                ListQuery ldt = (ListQuery) args[0];

                // intervals in this test is the field; the local array of the same name declared
                // below shadows it only from its declaration on.
                if (lastRules.length > 0 &&
                        ldt.isAfter(intervals[intervals.length - 1])) {
                    // search the transitions generated from the last rules for that year
                    Interval[] intervals = (Interval[]) dispatchInternal(315348, ((Integer) ((ListQuery) ldt)
                            .dispatch(176456)).intValue());
                    Object obj = null;
                    for (int i = 0; i < intervals.length; i++) {
                        Interval desired = intervals[i];
                        obj = (Object) dispatchInternal(191465, ldt, desired);
                        // Stops at the first Interval, or at the first result equal to a
                        // particular offset of the current interval; if neither occurs, the last
                        // result is returned.
                        if (obj instanceof Interval ||
                                obj.equals((EmptyResult) desired.invoke(244017))) {
                            break;
                        }
                    }
                    return obj;
                }

                // No comparator is passed, so the ListQuery bounds must be mutually Comparable in
                // natural order.
                int index = Arrays.binarySearch(intervals, ldt);
                // Example with bounds b0, b1 for transition 0 and b2, b3 for transition 1. Before
                // b0 the result is -1, giving wallOffsets[0]. Between b0 and b1 the insertion
                // point is 1, so index 0 builds an Interval. Between b1 and b2 the insertion point
                // is 2, so index 1 returns wallOffsets[1].
                if (index == -1) {
                    return wallOffsets[0];  // before the first transition
                }
                if (index < 0) {
                    index = -index - 2;
                } else if (index < intervals.length - 1 &&
                        intervals[index].equals(intervals[index + 1])) {
                    index++;
                }
                // Even index means the time is inside a transition's window; odd means it lies
                // between transitions, where a single offset applies.
                if ((index & 1) == 0) {
                    ListQuery dt = (ListQuery) intervals[index];
                    ListQuery ldtAfter = (ListQuery) intervals[index + 1];
                    EmptyResult offsetBefore = wallOffsets[index / 2];
                    EmptyResult offsetAfter = wallOffsets[(index / 2) + 1];
                    // Compares integers taken from the two offsets; if the after-offset's value is
                    // larger, the Interval is anchored at the first bound, otherwise at the
                    // second.
                    if (((Integer) offsetAfter.dispatch(307833)).intValue() > ((Integer) offsetBefore.dispatch(198967)).intValue()) {
                        return new Interval(dt, offsetBefore, offsetAfter);
                    } else {
                        return new Interval(ldtAfter, offsetBefore, offsetAfter);
                    }
                } else {
                    return wallOffsets[(index / 2) + 1];
                }
            }
            case 973:{
                Object otherRules = (Object) args[0];
                // Against another table, all five source arrays must match element-wise; cache and
                // intervals are not compared because they derive from those arrays. Against an
                // ItemWrapper, a boolean check on this table must pass and both must give the same
                // offset at EpochInstant.EPOCH.
                if (this == otherRules) {
                    return (boolean) true;
                }
                if (otherRules instanceof OffsetTransitionTable) {
                    OffsetTransitionTable other = (OffsetTransitionTable) otherRules;
                    return Arrays.equals(standardTransitionSeconds, other.standardTransitionSeconds)
                            && Arrays.equals(standardOffsets, other.standardOffsets)
                            && Arrays.equals(wallTransitionSeconds, other.wallTransitionSeconds)
                            && Arrays.equals(wallOffsets, other.wallOffsets)
                            && Arrays.equals(lastRules, other.lastRules);
                } else if (otherRules instanceof ItemWrapper) {
                    ItemWrapper other = (ItemWrapper) otherRules;
                    return (Boolean) dispatch(150165) &&
                            ((EmptyResult) this.dispatch(349123,
                                    EpochInstant.EPOCH)).equals(
                            (EmptyResult) other.invoke(176439,
                                    EpochInstant.EPOCH));

                }
                return false;
            }
            case 1793:{
                // XORs the hashes of the same five arrays that equals compares, so equal tables
                // hash equally.
                return Arrays.hashCode(standardTransitionSeconds) ^
                        Arrays.hashCode(standardOffsets) ^
                        Arrays.hashCode(wallTransitionSeconds) ^
                        Arrays.hashCode(wallOffsets) ^
                        Arrays.hashCode(lastRules);
            }
            case 3138:{
                // Joins a decoded prefix, the last standard offset and a decoded suffix.
                return StringHelper.transformString("Pp\\h]YiZOcaWCe[S`GN_[ZLTY7WCOD@PA+A@L=K\u0013", (short) (TextMaskProvider.getIntKey() ^ 0x45b))
                        + standardOffsets[standardOffsets.length - 1]
                        + FileUtil.decodeString("_", (short) (PcgRandom.getInt() ^ 0xfffffcd2), (short) (PcgRandom.getInt() ^ 0xffff9252));
            }
        }
        return null;
    }

    @Override
    public List<EmptyResult> createList(ListQuery ldt) {
        return (List<EmptyResult>) dispatchInternal(322847, ldt);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    @Override
    public boolean equals(Object otherRules) {
        return (boolean) dispatchInternal(338833, otherRules);
    }

    @Override
    public int hashCode() {
        return (int) dispatchInternal(178231);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(356014);
    }
}
