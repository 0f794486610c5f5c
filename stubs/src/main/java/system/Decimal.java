// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system;

import java.math.BigDecimal;
import java.math.RoundingMode;
import system.Globalization.CultureInfo;

/** A .NET decimal, held as a BigDecimal. Also home of the number reader shared by the Clr* number classes. */
public class Decimal extends ValueType {
    private static final long serialVersionUID = 1L;

    // NumberStyles bits, invariant culture only.
    static final int LEADING_WHITE = 1;
    static final int TRAILING_WHITE = 2;
    static final int LEADING_SIGN = 4;
    static final int TRAILING_SIGN = 8;
    static final int PARENTHESES = 16;
    static final int DECIMAL_POINT = 32;
    static final int THOUSANDS = 64;
    static final int EXPONENT = 128;
    static final int NUMBER = 111;

    /** Largest magnitude a .NET decimal holds: 2^96 - 1. */
    private static final BigDecimal MAX = new BigDecimal("79228162514264337593543950335");
    /** Exponents beyond this are clamped; the result is out of every range anyway (or zero). */
    private static final int EXPONENT_LIMIT = 1000000;

    private BigDecimal value = BigDecimal.ZERO;

    public Decimal() {
    }

    public void __Ctor__(int value, java.lang.Object overloadTag) {
        this.value = BigDecimal.valueOf(value);
    }

    public static boolean TryParse(String s, Decimal result) {
        return TryParse(s, NUMBER, null, result);
    }

    public static boolean TryParse(String s, int styles, CultureInfo culture, Decimal result) {
        // The culture argument is ignored and the text is read the invariant way, where .NET reads
        // it with the given culture's separators and signs.
        BigDecimal v = toDecimal(ParseNumber(s, styles));
        result.value = v == null ? BigDecimal.ZERO : v;
        return v != null;
    }

    public static Decimal Parse(String s, int styles, CultureInfo culture) {
        BigDecimal n = ParseNumber(s, styles);
        if (n == null) {
            // Null text also lands here as NumberFormatException, and a value beyond decimal's
            // range below as ArithmeticException, where .NET throws ArgumentNullException,
            // FormatException and OverflowException.
            throw new NumberFormatException("Input string was not in a correct format: " + s);
        }
        BigDecimal v = toDecimal(n);
        if (v == null) {
            throw new ArithmeticException("Value was either too large or too small for a Decimal.");
        }
        Decimal d = new Decimal();
        d.value = v;
        return d;
    }

    /** Fits a number into decimal's range and at most 28 decimal places; null if null or too large. */
    private static BigDecimal toDecimal(BigDecimal n) {
        if (n == null || n.abs().compareTo(MAX) > 0) {
            return null;
        }
        if (n.scale() < 0) {
            n = n.setScale(0);
        }
        if (n.scale() > 28) {
            n = n.setScale(28, RoundingMode.HALF_EVEN);
        }
        int extra = n.precision() - 29;
        if (extra > 0 && n.scale() > 0) {
            n = n.setScale(Math.max(0, n.scale() - extra), RoundingMode.HALF_EVEN);
        }
        return n;
    }

    private static boolean isWhite(char c) {
        return c == ' ' || (c >= '\t' && c <= '\r');
    }

    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * Reads s as a number under the given NumberStyles bits, in the invariant culture.
     * Returns null when s is null, empty or not allowed by the styles. Currency and hex bits are ignored.
     */
    static BigDecimal ParseNumber(String s, int styles) {
        if (s == null || s.isEmpty()) {
            return null;
        }
        int i = 0;
        int end = s.length();
        if ((styles & LEADING_WHITE) != 0) {
            while (i < end && isWhite(s.charAt(i))) {
                i++;
            }
        }
        if ((styles & TRAILING_WHITE) != 0) {
            while (end > i && isWhite(s.charAt(end - 1))) {
                end--;
            }
        }
        boolean negative = false;
        boolean signed = false;
        boolean paren = false;
        if (i < end && s.charAt(i) == '(' && (styles & PARENTHESES) != 0) {
            paren = true;
            negative = true;
            i++;
        } else if (i < end && (s.charAt(i) == '-' || s.charAt(i) == '+') && (styles & LEADING_SIGN) != 0) {
            signed = true;
            negative = s.charAt(i) == '-';
            i++;
        }
        StringBuilder digits = new StringBuilder();
        int fraction = 0;
        boolean seenPoint = false;
        while (i < end) {
            char c = s.charAt(i);
            if (isDigit(c)) {
                digits.append(c);
                if (seenPoint) {
                    fraction++;
                }
            } else if (c == ',' && !seenPoint && digits.length() > 0 && (styles & THOUSANDS) != 0) {
                // thousands separator: skipped
            } else if (c == '.' && !seenPoint && (styles & DECIMAL_POINT) != 0) {
                seenPoint = true;
            } else {
                break;
            }
            i++;
        }
        if (digits.length() == 0) {
            return null;
        }
        long exponent = 0;
        if (i < end && (s.charAt(i) == 'e' || s.charAt(i) == 'E') && (styles & EXPONENT) != 0) {
            i++;
            boolean expNegative = false;
            if (i < end && (s.charAt(i) == '-' || s.charAt(i) == '+')) {
                expNegative = s.charAt(i) == '-';
                i++;
            }
            int start = i;
            while (i < end && isDigit(s.charAt(i))) {
                if (exponent < EXPONENT_LIMIT) {
                    exponent = exponent * 10 + (s.charAt(i) - '0');
                }
                i++;
            }
            if (i == start) {
                return null;
            }
            exponent = Math.min(exponent, EXPONENT_LIMIT);
            if (expNegative) {
                exponent = -exponent;
            }
        }
        if (!paren && !signed && i < end && (s.charAt(i) == '-' || s.charAt(i) == '+')
                && (styles & TRAILING_SIGN) != 0) {
            negative = s.charAt(i) == '-';
            i++;
        }
        if (paren) {
            if (i >= end || s.charAt(i) != ')') {
                return null;
            }
            i++;
        }
        if (i != end) {
            return null;
        }
        BigDecimal n = new BigDecimal(new java.math.BigInteger(digits.toString()), (int) (fraction - exponent));
        return negative ? n.negate() : n;
    }

    @Override
    public String toString() {
        return value.toPlainString();
    }
}
