// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system;

import java.math.BigDecimal;

/** A mutable boxed .NET long. */
public class ClrInt64 extends ValueType implements IClrLong {
    private static final long serialVersionUID = 1L;

    private long value;

    public ClrInt64(long value) {
        this.value = value;
    }

    @Override
    public long getValue() {
        return value;
    }

    @Override
    public void setValue(long value) {
        this.value = value;
    }

    public static boolean TryParse(String s, ClrInt64 result) {
        Long v = toWhole(Decimal.ParseNumber(s, 7), Long.MIN_VALUE, Long.MAX_VALUE);
        result.value = v == null ? 0 : v;
        return v != null;
    }

    /** The number as a long if it is whole (any fraction all zeros) and within min..max; otherwise null. */
    static Long toWhole(BigDecimal n, long min, long max) {
        if (n == null || n.compareTo(BigDecimal.valueOf(min)) < 0 || n.compareTo(BigDecimal.valueOf(max)) > 0) {
            return null;
        }
        if (n.signum() == 0) {
            return 0L;
        }
        if (n.stripTrailingZeros().scale() > 0) {
            return null;
        }
        return n.longValue();
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
