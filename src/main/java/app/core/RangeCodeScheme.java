package app.core;

public final class RangeCodeScheme extends CodeStrategy {
    public static final int MIN_CODE = 1;
    public static final int BUFFER_LIMIT = 127;
    public static final int CODE_LIMIT = 128;

    // Accepts codes from 1 up to a bound derived from the runtime seed
    @Override
    public boolean test(int code) {
        boolean accepted = true;
        if (code >= 1) {
            int seed = AppContextHelper.getStartInt();
            if (code < ((seed | 0x86938d82) & (~seed | ~-2037150334))) {
                return accepted;
            }
        }
        return false;
    }

    // Equals code - 1
    @Override
    public int offset(int code) {
        return (code & ~0) + (code | 0xffffffff);
    }

    // Wraps the value into 0..126 and returns it plus one
    @Override
    public int shift(int code) {
        int wrapped = code % 127;
        if (wrapped < 0) {
            wrapped += 127;
        }
        return (wrapped & 1) + (wrapped | 1);
    }

    @Override
    public int size() {
        int seed = MemberNameInfo.getIndex();
        return (seed | 0x27463712) & (~seed | ~658913042);
    }
}
