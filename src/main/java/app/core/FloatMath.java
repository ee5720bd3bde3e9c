package app.core;

/** Float helpers of the animation code. */
public final class FloatMath {
    private FloatMath() {
    }

    public static Object dispatchMath(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3: { // lerp(start, end, fraction)
                float start = (Float) args[0];
                float end = (Float) args[1];
                float fraction = (Float) args[2];
                return start + fraction * (end - start);
            }
            default:
                return null;
        }
    }
}
