package app.core;

/**
 * Two int values set in a static block, so readers fetch them at run time.
 */
public final class DimenIds2 {
    public static final int DIMEN_1;
    public static final int DIMEN_2;

    static {
        DIMEN_1 = 2131165268;
        DIMEN_2 = 2131165269;
    }
}
