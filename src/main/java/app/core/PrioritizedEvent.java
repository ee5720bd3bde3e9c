/*
 * An immutable event holding an optional integer code, a payload and a datatransport Priority. The
 * constructor rejects a null payload or priority with NullPointerException. equals, hashCode,
 * getPayload, toString and dispatch all go through handle, which picks a case from the call code
 * modulo a key-derived value. The equality case compares all three fields and reads the other
 * object's fields through its own dispatch and getPayload.
 */
package app.core;

import com.google.android.datatransport.Priority;

public final class PrioritizedEvent<T> extends PayloadBase<T> {
    public final Integer eventCode;
    public final Priority priority;
    public final T payload;

    public PrioritizedEvent(Integer eventCode, T payload, Priority priority) {
        this.eventCode = eventCode;
        // The payload is checked before the priority, so when both are null the payload's
        // exception is the one thrown; a null eventCode is allowed.
        if (payload != null) {
            this.payload = payload;
            // Both remaining finals are set before the early return, so no path leaves a field
            // unassigned.
            if (priority != null) {
                this.priority = priority;
                return;
            }
            short mask = (short) (SlotTable.mainClassHash() ^ 0x6331);
            short step = (short) (SlotTable.mainClassHash() ^ 0x2785);
            int[] iArr = new int["".length()];
            CharStream charStream = new CharStream("");
            int i = 0;
            while (charStream.hasNext()) {
                int code = charStream.next();
                CodeStrategy forCode = CodeStrategy.forCode(code);
                int offset = forCode.offset(code);
                short[] table = ShortTable.table;
                iArr[i] = forCode.shift((table[i % table.length] ^ mask + mask + i * step) + offset);
                i++;
            }
            throw new NullPointerException(new String(iArr, 0, i));
        }
        short base = (short) (SeedProvider.getIntKey() ^ 0xffffed1f);
        short shift = (short) (SeedProvider.getIntKey() ^ 0xffffb62d);
        int[] iArr2 = new int["".length()];
        CharStream charStream2 = new CharStream("");
        int i2 = 0;
        while (charStream2.hasNext()) {
            int code2 = charStream2.next();
            CodeStrategy forCode2 = CodeStrategy.forCode(code2);
            iArr2[i2] = forCode2.shift(base + i2 + forCode2.offset(code2) - shift);
            i2++;
        }
        throw new NullPointerException(new String(iArr2, 0, i2));
    }

    // Selects the behaviour by the call code reduced modulo a runtime key.
    private Object handle(int i, Object... args) {
        Object result;
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                result = this.eventCode;
                break;
            case 2:
                result = this.payload;
                break;
            case 3:
                result = this.priority;
                break;
            case 973: {
                Object other = args[0];
                // same starts true, so comparing an object with itself returns true without
                // reading any fields.
                boolean same = true;
                if (other != this) {
                    if (other instanceof PayloadBase) {
                        PayloadBase event = (PayloadBase) other;
                        Integer code = this.eventCode;
                        // A null code equals only a null code from the other event; otherwise
                        // Integer.equals is used. Then the payloads and priorities must match, and
                        // the checks stop at the first difference.
                        if ((code == null ? (Integer) event.dispatch(274043) != null
                                : !code.equals((Integer) event.dispatch(259027))) || !this.payload.equals(event.getPayload())
                                || !this.priority.equals((Priority) event.dispatch(240259))) {
                            same = false;
                        }
                    } else {
                        same = false;
                    }
                }
                result = same;
                break;
            }
            case 1793: {
                Integer code = this.eventCode;
                // With a null code this starts from 0 ^ 0xf4243, which is 1000003; it multiplies
                // by 1000003 and XORs in each field's hash, and int overflow simply wraps.
                result = (((code == null ? 0 : code.hashCode()) ^ 0xf4243) * 1000003 ^ this.payload.hashCode()) * 1000003
                        ^ this.priority.hashCode();
                break;
            }
            case 3138: {
                StringBuilder builder = new StringBuilder();
                short mask = (short) (SeedProvider.getIntKey() ^ 0xfffff1bf);
                int[] iArr = new int["".length()];
                CharStream charStream = new CharStream("");
                int i1 = 0;
                while (charStream.hasNext()) {
                    int code = charStream.next();
                    CodeStrategy forCode = CodeStrategy.forCode(code);
                    iArr[i1] = forCode.shift(mask + i1 + forCode.offset(code));
                    i1++;
                }
                // StringBuilder writes a null eventCode as "null", so toString does not throw when
                // the code is absent.
                StringBuilder appended = builder.append(new String(iArr, 0, i1))
                        .append(this.eventCode)
                        .append(ReflectionHelper.getString("", (short) (SeededRandom.key() ^ 0x4da9)))
                        .append(this.payload)
                        .append(ByteScanner.decode("", (short) (SeedGenerator.key() ^ 0xc9d), (short) (SeedGenerator.key() ^ 0x3ac7)))
                        .append(this.priority);
                short mask2 = (short) (SecureRandomSource.key() ^ 0x4fcf);
                int[] iArr2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int i2 = 0;
                while (charStream2.hasNext()) {
                    int code = charStream2.next();
                    CodeStrategy forCode = CodeStrategy.forCode(code);
                    int offset = forCode.offset(code);
                    short[] table = ShortTable.table;
                    iArr2[i2] = forCode.shift((table[i2 % table.length] ^ mask2 + mask2 + i2) + offset);
                    i2++;
                }
                result = appended.append(new String(iArr2, 0, i2)).toString();
                break;
            }
            default:
                // equals and hashCode unbox handle's result, so a code that matches no case makes
                // them throw NullPointerException.
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Lets other PayloadBase objects read this event's fields during their own equality check.
        return handle(i, args);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) handle(91069, o);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(189493);
    }

    @Override
    public T getPayload() {
        return (T) handle(82590);
    }

    @Override
    public String toString() {
        return (String) handle(134528);
    }
}
