// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system;

import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import system.Globalization.CultureInfo;

/** A mutable .NET DateTime, held as a LocalDateTime (no time zone). */
public class DateTime extends ValueType {
    private static final long serialVersionUID = 1L;

    private static final LocalDateTime MIN = LocalDateTime.of(1, 1, 1, 0, 0);

    /** yyyy-MM-dd, optionally T or space, H:mm, :ss and a fraction of up to 9 digits. */
    private static final Pattern ISO = Pattern.compile(
            "(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[T ](\\d{1,2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d{1,9}))?)?)?");
    /** M/d/yyyy, optionally H:mm, :ss and AM/PM. */
    private static final Pattern US = Pattern.compile(
            "(\\d{1,2})/(\\d{1,2})/(\\d{4})(?:\\s+(\\d{1,2}):(\\d{2})(?::(\\d{2}))?(?:\\s*([AaPp][Mm]))?)?");

    private LocalDateTime value = MIN;

    public DateTime() {
    }

    public static boolean TryParse(String s, DateTime result) {
        LocalDateTime v = read(s);
        result.value = v == null ? MIN : v;
        return v != null;
    }

    public static DateTime Parse(String s, CultureInfo culture) {
        LocalDateTime v = read(s);
        if (v == null) {
            throw new IllegalArgumentException("String was not recognized as a valid DateTime: " + s);
        }
        DateTime d = new DateTime();
        d.value = v;
        return d;
    }

    private static int num(String group) {
        return group == null ? 0 : Integer.parseInt(group);
    }

    /** The date and time in s, or null when s is null or in no accepted form. */
    private static LocalDateTime read(String s) {
        if (s == null) {
            return null;
        }
        String t = s.trim();
        try {
            Matcher m = ISO.matcher(t);
            if (m.matches()) {
                String f = m.group(7);
                int nanos = f == null ? 0 : Integer.parseInt((f + "00000000").substring(0, 9));
                return LocalDateTime.of(num(m.group(1)), num(m.group(2)), num(m.group(3)),
                        num(m.group(4)), num(m.group(5)), num(m.group(6)), nanos);
            }
            m = US.matcher(t);
            if (m.matches()) {
                int hour = num(m.group(4));
                String half = m.group(7);
                if (half != null) {
                    if (hour < 1 || hour > 12) {
                        return null;
                    }
                    hour = hour % 12 + (Character.toUpperCase(half.charAt(0)) == 'P' ? 12 : 0);
                }
                return LocalDateTime.of(num(m.group(3)), num(m.group(1)), num(m.group(2)),
                        hour, num(m.group(5)), num(m.group(6)));
            }
        } catch (DateTimeException e) {
            return null;
        }
        return null;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
