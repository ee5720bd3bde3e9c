/*
 * Holds one status code and reports whether it appears in a fixed list of codes; createDefault
 * builds a policy with -1, which matches none of them.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public class RetryPolicy {
    /**
     * Each instance gets its own list from Arrays.asList, which is fixed-size, so add or remove
     * throws UnsupportedOperationException.
     */
    public List<Integer> retryableStatusCodes = Arrays.asList(400, 401, 403, 404);
  public int statusCode;

    public RetryPolicy(int statusCode) {
        this.statusCode = statusCode;
    }

    public static Object dispatchStatic(int command, Object... args) {
        switch (command % (0xcf39c92e ^ ConfigFlags.seed())) {
            case 3:
                return createDefault();
            default:
                return null;
        }
    }

    /** Policy without a status code. */
    public static RetryPolicy createDefault() {
        return new RetryPolicy(-1);
    }

    public Object isRetryable(){
        // statusCode is autoboxed and compared with Integer.equals, so 404 gives true and 500
        // gives false; the Boolean is returned as Object.
        return retryableStatusCodes.contains(statusCode);
    }

    public Object dispatch(int command, Object... args) {
        switch (command % (0xcf39c92e ^ ConfigFlags.seed())) {
            case 1:
                return isRetryable();
            default:
                return null;
        }
    }

}
