/*
 * Offers keyed equality, hash and null checks. requireNonNull forwards to check, whose null-check
 * case throws NullPointerException with the given message and otherwise returns the value
 * unchanged, so calls can be chained.
 */
package app.core;

import java.util.Objects;

public class Preconditions5 {
    public static <T> T requireNonNull(T t, String str) {
        return (T)check(150163, t, str);
    }

    public static Object check(int key, Object... args) {
        switch (key % (0xcf39c92e ^ SeedProvider.getIntKey())){
            case 1:
                return Objects.equals(args[0], args[1]);
            case 2:
                return Objects.hash((Object[]) args[0]);
            case 3:
                String message = (String) args[1];
                if(args[0] == null){
                    throw new NullPointerException(message);
                }
                return args[0];
        }
        return null;
    }
}
