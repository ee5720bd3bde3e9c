/*
 * Immutable calendar amount of years, months and days with value equality, a P-prefixed text form
 * and the ability to add itself to a TemporalStep. Each public override and the static of factory
 * pass an integer code into a switch, and the switch branches on the code's remainder after a
 * key-derived divisor, so the code passed in decides which branch runs. The ZERO constant is
 * shared, and the factory returns it whenever all three parts are zero.
 */
package app.core;

import java.io.Serializable;
import java.util.regex.Pattern;

import org.threeten.bp.temporal.ChronoUnit;

public final class DatePeriod extends EventSourceBase implements Serializable {

    /**
     * Shared empty period. The zero check and the zero text form compare against this exact
     * instance, not against field values.
     */
    public static final DatePeriod ZERO = new DatePeriod(0, 0, 0);
    /**
     * Case-insensitive pattern, compiled once at class load from text built by the decode helper.
     */
    public static final Pattern PATTERN = Pattern.compile(FileUtil.decodeString("", (short) (SeedTable.getCachedIndex() ^ 0x07EB), (short) (SeedTable.getCachedIndex() ^ 0x050F)), Pattern.CASE_INSENSITIVE);

    public final int years;
    public final int months;
    public final int days;

    public DatePeriod(int years, int months, int days) {
        this.years = years;
        this.months = months;
        this.days = days;
    }

    /**
     * Static factory. Like the instance handler, it picks a branch from the code's remainder,
     * casts args to the types that branch expects, and returns null for any other remainder.
     */
    public static Object of(int code, Object... args) {
        DatePeriod result;
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 7:
                // OR-ing the three parts gives zero only when all of them are zero. For example,
                // 0|0|0 is 0 but 0|0|5 is 5, so only the all-zero case reuses ZERO.
                result = ((Integer) args[0] | (Integer) args[1] | (Integer) args[2]) == 0 ? ZERO : new DatePeriod((Integer) args[0], (Integer) args[1], (Integer) args[2]);
                break;
            case 6:
                // Delegates to LocalDate.until, which measures from the first date to the second.
                result = ((LocalDate) args[0]).until((LocalDate) args[1]);
                break;
            case 9:
                // Recurses into this factory with years and months fixed at zero and the given
                // value as days, so the all-zero shortcut still applies.
                result = (DatePeriod) of(307835, 0, 0, args[0]);
                break;
            case 8:
                result = (DatePeriod) of(307835, args[0], args[1], args[2]);
                break;
            default:
                return null;
        }
        return result;
    }

    private Object handle(int code, Object... args) {
        Object result;
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                // This is an identity test, so a period built with the constructor from three
                // zeros is not reported as zero.
                result = this == ZERO;
                break;
            case 1793:
                // Spreads the parts with bit rotations before summing. For 1 year, 2 months and 3
                // days the result is 1 + 512 + 196608 = 197121.
                result = this.years + Integer.rotateLeft(this.months, 8) + Integer.rotateLeft(this.days, 16);
                break;
            case 2:
                // The value is widened to long before multiplying, so large year counts do not
                // overflow int. 2 years and 3 months give 27.
                result = (((long) this.years) * 12) + ((long) this.months);
                break;
            case 3138:
                if (this == ZERO) {
                    result = PermissionHelper.decodeKeyed("", (short) (SeedTable.getCachedIndex() ^ 0x3706));
                    break;
                } else {
                    // Zero parts are skipped, so 1 year and 3 days prints P1Y3D. A non-ZERO period
                    // whose parts are all zero prints just P.
                    StringBuilder buf = new StringBuilder();
                    buf.append('P');
                    if (this.years != 0) {
                        buf.append(this.years);
                        buf.append('Y');
                    }
                    if (this.months != 0) {
                        buf.append(this.months);
                        buf.append('M');
                    }
                    if (this.days != 0) {
                        buf.append(this.days);
                        buf.append('D');
                    }
                    result = buf.toString();
                    break;
                }
            case 973:
                Object obj = args[0];
                boolean z = true;
                // The same instance returns true at once. Otherwise only another DatePeriod with
                // equal years, months and days matches.
                if (this != obj) {
                    if (obj instanceof DatePeriod) {
                        DatePeriod other = (DatePeriod) obj;
                        if (this.years != other.years || this.months != other.months || this.days != other.days) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                }
                result = z;
                break;
            case 2150:
                TemporalStep temporal = (TemporalStep) args[0];
                result = temporal;
                short base = (short) (Notification.getIntegerData() ^ 0xffff9915);
                short step = (short) (Notification.getIntegerData() ^ 0xffffe1a1);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    CodeStrategy strategy = CodeStrategy.forCode(c);
                    codes[n] = strategy.shift(base + n + strategy.offset(c) - step);
                    n++;
                }
                // Fails fast on a null temporal, with a message built by the loop above.
                CheckedMath.requireNonNull(result, new String(codes, 0, n));
                // Years alone are added as one YEARS step. When months are also set, a single
                // MONTHS step is added instead, with a count fetched through dispatch.
                if (this.years != 0) {
                    if (this.months == 0) {
                        temporal = temporal.plus((long) this.years, ChronoUnit.YEARS);
                    } else {
                        temporal = temporal.plus((Long) dispatch(367894), ChronoUnit.MONTHS);
                    }
                    result = temporal;
                } else if (this.months != 0) {
                    temporal = temporal.plus((long) this.months, ChronoUnit.MONTHS);
                    result = temporal;
                }
                // Days are added last, after years and months. If every part is zero, the input
                // temporal is returned unchanged.
                if (this.days != 0) {
                    result = temporal.plus((long) this.days, ChronoUnit.DAYS);
                }
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) handle(211197, obj);
    }

    @Override
    public int hashCode() {
        return ((Integer) handle(13055, new Object[0])).intValue();
    }

    @Override
    public TemporalStep wrap(TemporalStep temporal) {
        return (TemporalStep) handle(20920, temporal);
    }

    @Override
    public String toString() {
        return (String) handle(123266, new Object[0]);
    }
}
