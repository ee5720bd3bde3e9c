/*
 * Keeps thirty-two mutable static long slots and a cursor, from which the seed methods derive an
 * int or long that is cached once initialization completes. Each scramble step reads five slots at
 * fixed offsets from the cursor and writes two of them back. It then moves the cursor down by one
 * position modulo 32 and returns the slot it lands on; two steps form one long. Slots are accessed
 * through switch-based accessors, and only their low 32 bits take part. The slots, cursor and
 * cache are shared statics, and only the initialization paths run under initLock.
 */
package app.core;

/**
 * Thirty-two scrambled slot values, a cursor that remixes them, and a lazily
 * cached seed derived from a class lookup.
 */
public class SlotTable {

    /**
     * Starting contents of the slots. setSlot stores ints into them, so each slot holds a
     * sign-extended 32-bit value after its first write.
     */
    public static long slot0  = 1572161876686617174L;
    public static long slot1  = 9056352882417247020L;
    public static long slot2  = 1453850886865111742L;
    public static long slot3  = 9187447363363005199L;
    public static long slot4  = 4499544191350386909L;
    public static long slot5  = 4998667587336670943L;
    public static long slot6  = 9160915787599798985L;
    public static long slot7  = 1782593437119457225L;
    public static long slot8  = 2823728689986893100L;
    public static long slot9  = 7311983389725757692L;
    public static long slot10 = 6083582089798518664L;
    public static long slot11 = 7484724471438662584L;
    public static long slot12 = 2507536072138214160L;
    public static long slot13 = 6214822513162545520L;
    public static long slot14 = 703737161044403575L;
    public static long slot15 = 8295704718020100943L;
    public static long slot16 = 5059871584120673665L;
    public static long slot17 = 1575770357728034771L;
    public static long slot18 = 6447585565089946774L;
    public static long slot19 = 8165928045841323874L;
    public static long slot20 = 8166307189538629054L;
    public static long slot21 = 473589261168556606L;
    public static long slot22 = 3943036029887934989L;
    public static long slot23 = 4008210716786979182L;
    public static long slot24 = 9125955577771276922L;
    public static long slot25 = 3198109649002658863L;
    public static long slot26 = 1172245570735912994L;
    public static long slot27 = 3525274065794083481L;
    public static long slot28 = 138277954035807617L;
    public static long slot29 = 1348447724365899178L;
    public static long slot30 = 2630472272188144965L;
    public static long slot31 = 7932232806053031823L;

    /**
     * Volatile, so the unlocked first check sees a value written under initLock.
     */
    public static volatile boolean initialized = false;
    /**
     * Shared by both hash methods, so whichever fills it first fixes the value for both;
     * mainClassHash returns only its low 32 bits.
     */
    public static long cachedHash = 32L;
    /**
     * Cursor that stays within 0..31; each scramble step moves it from n to (n + 31) & 31, so 0
     * wraps to 31.
     */
    public static int counter = 0;
    public static final Object initLock = new Object();

    /**
     * Indices outside 0..31 read as 0, and the cast keeps only the low 32 bits of the slot.
     */
    public static int slotValue(int idx) {
        switch (idx) {
            case 0: return (int) slot0;
            case 1: return (int) slot1;
            case 2: return (int) slot2;
            case 3: return (int) slot3;
            case 4: return (int) slot4;
            case 5: return (int) slot5;
            case 6: return (int) slot6;
            case 7: return (int) slot7;
            case 8: return (int) slot8;
            case 9: return (int) slot9;
            case 10: return (int) slot10;
            case 11: return (int) slot11;
            case 12: return (int) slot12;
            case 13: return (int) slot13;
            case 14: return (int) slot14;
            case 15: return (int) slot15;
            case 16: return (int) slot16;
            case 17: return (int) slot17;
            case 18: return (int) slot18;
            case 19: return (int) slot19;
            case 20: return (int) slot20;
            case 21: return (int) slot21;
            case 22: return (int) slot22;
            case 23: return (int) slot23;
            case 24: return (int) slot24;
            case 25: return (int) slot25;
            case 26: return (int) slot26;
            case 27: return (int) slot27;
            case 28: return (int) slot28;
            case 29: return (int) slot29;
            case 30: return (int) slot30;
            case 31: return (int) slot31;
            default: return 0;
        }
    }

    /**
     * Returns the cached seed; if the class lookup fails, the seed is filled
     * from the slot table instead and marked as initialized.
     */
    public static int mainClassHash() {
        if (!initialized) {
            synchronized (initLock) {
                if (!initialized) {
                    try {
                        // On success, the stored value is the hash code of the loaded Class object
                        // plus one.
                        cachedHash = Class.forName("%%=").hashCode() + 1;
                    } catch (Exception e) {
                        // Ten iterations (456 to 465) run twenty scramble steps; only the last
                        // long is kept, but all twenty advance the slots and cursor.
                        for (long i = 456; i < 466; i++) {
                            cachedHash = combinedSlots();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return (int) cachedHash;
    }

    /**
     * Same as {@link #mainClassHash()} with another lookup name, returning the full long.
     */
    public static long altClassHash() {
        if (!initialized) {
            synchronized (initLock) {
                if (!initialized) {
                    try {
                        // Unlike mainClassHash, no one is added, and the full 64-bit cache is
                        // returned.
                        cachedHash = Class.forName("4${").hashCode();
                    } catch (Exception e) {
                        for (long i = 4756; i < 4766; i++) {
                            cachedHash = combinedSlots();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cachedHash;
    }

    // Remixes the slots around the cursor, advances the cursor and returns the new slot's value.
    public static int scrambleSlots() {
        // (a & b) + (a | b) equals a + b, and -1 - x equals ~x, so this is (counter + 31) & 31,
        // the slot just below the cursor; from 0 it gives 31.
        int idx1 = -1 - (-1 - ((counter & 0x1f) + (counter | 0x1f)) | -1 - 31);
        int raw1 = slotValue(idx1);
        int raw2 = slotValue(counter);
        // Same pattern, giving (counter + 3) & 31.
        int idx3 = -1 - (-1 - (counter + 3) | -1 - 31);
        int tmp3 = slotValue(idx3);
        int combined = shiftRightMix(8, tmp3);
        // Equivalent to raw2 xor (tmp3 xor tmp3 >>> 8).
        int lsb = (~combined & raw2) | (~raw2 & combined);
        // (counter + 24) & 31, since (a & b) + (a | b) equals a + b.
        int idx5 = (counter & 0x18) + (counter | 0x18) & 31;
        int tmp5 = slotValue(idx5);
        int tmp6 = shiftLeftMix(-19, tmp5);
        // a + 31 - (a | 31) equals a & 31, so this is (counter + 10) & 31.
        int idx7 = (counter + 10) + 31 - ((counter + 10) | 31);
        int tmp7 = slotValue(idx7);
        int combined2 = tmp6 ^ shiftLeftMix(-14, tmp7);
        // The cursor slot receives lsb xor combined2.
        setSlot(counter, (lsb | combined2) & (~lsb | ~combined2));
        // Same index as idx1; this slot receives the second mixed value, built from raw1, lsb and
        // combined2.
        int tmp10 = -1 - (-1 - (counter + 31) | -1 - 31);
        int combined10 = shiftLeftMix(-11, raw1) ^ shiftLeftMix(-7, lsb);
        int combined11 = shiftLeftMix(-13, combined2);
        setSlot(tmp10, (~combined11 & combined10) | (~combined10 & combined11));
        // Moves the cursor to idx1, so the value returned below is the one just written there.
        counter = -1 - (-1 - ((counter & 0x1f) + (counter | 0x1f)) | -1 - 31);
        if (SlotTable.class.isMemberClass()) {
            setSlot(counter, raw1 | combined2);
        }
        return slotValue(counter);
    }

    // Joins two scramble steps into one long (high and low 32 bits).
    public static long combinedSlots() {
        long hi = (long) scrambleSlots() << 32;
        long lo = scrambleSlots() & 0xffffffffL;
        // hi has zero low bits and lo has zero high bits, so this equals hi | lo; for steps 1 and
        // -1 it gives 0x00000001FFFFFFFF. The mask on lo prevents a negative int from
        // sign-extending over hi.
        return hi + lo - (hi & lo);
    }

    public static void setSlot(int idx, int val) {
        switch (idx) {
            case 0: slot0 = val; break;
            case 1: slot1 = val; break;
            case 2: slot2 = val; break;
            case 3: slot3 = val; break;
            case 4: slot4 = val; break;
            case 5: slot5 = val; break;
            case 6: slot6 = val; break;
            case 7: slot7 = val; break;
            case 8: slot8 = val; break;
            case 9: slot9 = val; break;
            case 10: slot10 = val; break;
            case 11: slot11 = val; break;
            case 12: slot12 = val; break;
            case 13: slot13 = val; break;
            case 14: slot14 = val; break;
            case 15: slot15 = val; break;
            case 16: slot16 = val; break;
            case 17: slot17 = val; break;
            case 18: slot18 = val; break;
            case 19: slot19 = val; break;
            case 20: slot20 = val; break;
            case 21: slot21 = val; break;
            case 22: slot22 = val; break;
            case 23: slot23 = val; break;
            case 24: slot24 = val; break;
            case 25: slot25 = val; break;
            case 26: slot26 = val; break;
            case 27: slot27 = val; break;
            case 28: slot28 = val; break;
            case 29: slot29 = val; break;
            case 30: slot30 = val; break;
            case 31: slot31 = val; break;
        }
    }

    /** Returns v xor (v << -shift). */
    public static int shiftLeftMix(int shift, int v) {
        // Callers pass negative shifts, so -19 shifts left by 19; Java uses only the low five bits
        // of an int shift count.
        int t = v << -shift;
        return (t | v) & (~t | ~v);
    }

    /** Returns v xor (v >>> shift). */
    public static int shiftRightMix(int shift, int v) {
        int t = v >>> shift;
        return (~v & t) | (~t & v);
    }

    /**
     * Alias of mainClassHash; once the cache is filled, repeated calls return the same value
     * without advancing the slots.
     */
    public static int nextInt() {
        return mainClassHash();
    }

    public static int seed() {
        return mainClassHash();
    }
}
