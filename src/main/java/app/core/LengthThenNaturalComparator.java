package app.core;

import java.util.Comparator;

/**
 * This comparator sorts strings by their length ascending and additionally by their natural order ascending.
 */
public final class LengthThenNaturalComparator implements Comparator {

    /**
     * Defines a total compare order for strings. Compare order is performed by the length of strings in ascending order and additionally by the comparison of the strings in their natural order ascending ({@link String#compareTo(String)}).
     *
     * @param obj1  used for comparison purposes. Has to be of type {@link String}.
     * @param obj2  used for comparison purposes. Has to be of type {@link String}.
     * @return The value {@code 0} if {@code obj1} is equal to {@code obj2}; a value less than {@code 0} if {@code obj1} is less than {@code obj2}; and a value greater than {@code 0} if {@code obj1} is greater than {@code obj2}
     */
    @Override
    public int compare(Object obj1, Object obj2) {
        return (Integer) handleCompare(0x582dc, obj1, obj2);
    }

    private Object handleCompare(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                String s1 = (String) args[0];
                String s2 = (String) args[1];
                if (s1.length() == s2.length()) {
                    return s1.compareTo(s2);
                } else {
                    // shorter strings sort first
                    return s1.length() - s2.length();
                }
            case 796:
                args[0] = (String) args[0];
                args[1] = (String) args[1];
                return (int) dispatch(0x38d2d, args[0], args[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int arg0, Object... arg1) {
        return handleCompare(arg0, arg1);
    }
}
