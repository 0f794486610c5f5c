// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system;

import java.math.BigDecimal;
import system.Globalization.CultureInfo;

/** A mutable boxed .NET int. */
public class ClrInt32 extends ValueType implements IClrInt {
    private static final long serialVersionUID = 1L;

    private int value;

    public ClrInt32(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public void setValue(int value) {
        this.value = value;
    }

    public static boolean TryParse(String s, ClrInt32 result) {
        return TryParse(s, 7, null, result);
    }

    public static boolean TryParse(String s, int styles, CultureInfo culture, ClrInt32 result) {
        Long v = ClrInt64.toWhole(Decimal.ParseNumber(s, styles), Integer.MIN_VALUE, Integer.MAX_VALUE);
        result.value = v == null ? 0 : v.intValue();
        return v != null;
    }

    public static int Parse(String s, int styles, CultureInfo culture) {
        // The culture argument is ignored here. Null or bad text gives NumberFormatException and
        // out-of-range or fractional text gives ArithmeticException, where .NET throws
        // ArgumentNullException, FormatException and OverflowException.
        BigDecimal n = Decimal.ParseNumber(s, styles);
        if (n == null) {
            throw new NumberFormatException("Input string was not in a correct format: " + s);
        }
        Long v = ClrInt64.toWhole(n, Integer.MIN_VALUE, Integer.MAX_VALUE);
        if (v == null) {
            throw new ArithmeticException("Value was not a whole number within the range of an Int32: " + s);
        }
        return v.intValue();
    }

    @Override
    public boolean equals(java.lang.Object o) {
        return o instanceof ClrInt32 && ((ClrInt32) o).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }
}
