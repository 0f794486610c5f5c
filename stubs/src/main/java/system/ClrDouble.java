// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system;

import java.math.BigDecimal;
import system.Globalization.CultureInfo;

/** A mutable boxed .NET double. */
public class ClrDouble extends ValueType implements IClrDouble {
    private static final long serialVersionUID = 1L;

    private double value;

    public ClrDouble(double value) {
        this.value = value;
    }

    @Override
    public double getValue() {
        return value;
    }

    @Override
    public void setValue(double value) {
        this.value = value;
    }

    public static boolean TryParse(String s, ClrDouble result) {
        return TryParse(s, 167 | 64, null, result);
    }

    public static boolean TryParse(String s, int styles, CultureInfo culture, ClrDouble result) {
        // The culture argument is ignored here, so the text is always read with '.' as the decimal
        // point and ',' as the group separator, where .NET uses the given culture's symbols.
        Double v = read(s, styles);
        result.value = v == null ? 0.0 : v;
        return v != null;
    }

    public static double Parse(String s, int styles, CultureInfo culture) {
        Double v = read(s, styles);
        if (v == null) {
            // Null text also throws NumberFormatException in this stub, where .NET's Parse throws
            // ArgumentNullException for null and FormatException for bad text.
            throw new NumberFormatException("Input string was not in a correct format: " + s);
        }
        return v;
    }

    /** A number, or NaN / Infinity / -Infinity (any case); too large gives an infinity, as in .NET Core. */
    private static Double read(String s, int styles) {
        BigDecimal n = Decimal.ParseNumber(s, styles);
        if (n != null) {
            return n.doubleValue();
        }
        if (s == null) {
            return null;
        }
        String t = s;
        if ((styles & Decimal.LEADING_WHITE) != 0) {
            t = t.replaceAll("^[\\t-\\r ]+", "");
        }
        if ((styles & Decimal.TRAILING_WHITE) != 0) {
            t = t.replaceAll("[\\t-\\r ]+$", "");
        }
        if (t.equalsIgnoreCase("NaN")) {
            return Double.NaN;
        }
        if (t.equalsIgnoreCase("Infinity") || ((styles & Decimal.LEADING_SIGN) != 0 && t.equalsIgnoreCase("+Infinity"))) {
            return Double.POSITIVE_INFINITY;
        }
        if ((styles & Decimal.LEADING_SIGN) != 0 && t.equalsIgnoreCase("-Infinity")) {
            return Double.NEGATIVE_INFINITY;
        }
        return null;
    }

    /** The text .NET gives: shortest round-trip digits, no ".0" on whole numbers, E notation from 1E+15 and for 1E-05 and below. */
    static String format(double d) {
        if (Double.isNaN(d)) {
            return "NaN";
        }
        if (Double.isInfinite(d)) {
            return d > 0 ? "Infinity" : "-Infinity";
        }
        if (d == 0) {
            return (1 / d) < 0 ? "-0" : "0";
        }
        BigDecimal n = new BigDecimal(Double.toString(Math.abs(d))).stripTrailingZeros();
        String digits = n.unscaledValue().toString();
        int exponent = digits.length() - 1 - n.scale();
        String sign = d < 0 ? "-" : "";
        if (exponent > -5 && exponent < 15) {
            return sign + n.toPlainString();
        }
        String mantissa = digits.length() == 1 ? digits : digits.charAt(0) + "." + digits.substring(1);
        String e = Integer.toString(Math.abs(exponent));
        return sign + mantissa + "E" + (exponent < 0 ? "-" : "+") + (e.length() < 2 ? "0" + e : e);
    }

    @Override
    public String toString() {
        return format(value);
    }
}
