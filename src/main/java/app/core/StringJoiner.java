/*
 * Joins strings with a separator built at run time. One branch joins two strings around a decoded
 * separator. The other joins three strings with the same built separator between each pair.
 * Builder capacities are sized from the input lengths. The first argument must be non-null because
 * its length is read directly, while a null second or third argument is counted and appended as
 * "null".
 */
package app.core;

public final class StringJoiner {
    public static Object dispatch(int i, Object... args) {
        int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        if (op != 1) {
            if (op != 2) {
                return null;
            }
            String str = (String) args[0];
            String str2 = (String) args[1];
            String str3 = (String) args[2];
            StringBuilder sb = new StringBuilder(str.length() + 2 + String.valueOf(str2).length() + String.valueOf(str3).length());
            sb.append(str);
            short key = (short) (SeedTable.getCachedIndex() ^ 950);
            int[] codes = new int[""
                    .length()];
            CharStream charStream = new CharStream("");
            int currentPosition = 0;
            while (charStream.hasNext()) {
                int next = charStream.next();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                codes[currentPosition] = strategy.shift(strategy.offset(next) - (key ^ currentPosition));
                currentPosition++;
            }
            // The separator is built once and appended twice, so inputs a, b, c come out as a,
            // separator, b, separator, c.
            String str4 = new String(codes, 0, currentPosition);
            sb.append(str4);
            sb.append(str2);
            sb.append(str4);
            sb.append(str3);
            return sb.toString();
        }
        String str5 = (String) args[0];
        String str6 = (String) args[1];
        StringBuilder sb2 = new StringBuilder(str5.length() + 1 + String.valueOf(str6).length());
        sb2.append(str5);
        sb2.append(PermissionHelper.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffff8eb0)));
        sb2.append(str6);
        return sb2.toString();
    }
}
