// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Month;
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
    /** H:mm, optionally :ss and AM/PM. */
    private static final String TIME = "(\\d{1,2}):(\\d{2})(?::(\\d{2}))?(?:\\s*([AaPp][Mm]))?";
    /** M/d/yyyy, optionally a time. */
    private static final Pattern US = Pattern.compile("(\\d{1,2})/(\\d{1,2})/(\\d{4})(?:\\s+" + TIME + ")?");
    /** A time alone, on today's date. */
    private static final Pattern TIME_ONLY = Pattern.compile(TIME);
    /** MMM d, yyyy or d MMM yyyy, with an English month name or its three letters, optionally a time. */
    private static final Pattern NAMED = Pattern.compile(
            "(?:([A-Za-z]+)\\s+(\\d{1,2}),\\s*|(\\d{1,2})\\s+([A-Za-z]+)\\s+)(\\d{4})(?:\\s+" + TIME + ")?");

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
                return at(LocalDate.of(num(m.group(3)), num(m.group(1)), num(m.group(2))), m, 4);
            }
            m = TIME_ONLY.matcher(t);
            if (m.matches()) {
                return at(LocalDate.now(), m, 1);
            }
            m = NAMED.matcher(t);
            if (m.matches()) {
                String name = m.group(1) != null ? m.group(1) : m.group(4);
                String day = m.group(1) != null ? m.group(2) : m.group(3);
                return at(LocalDate.of(num(m.group(5)), month(name), num(day)), m, 6);
            }
        } catch (DateTimeException e) {
            return null;
        }
        return null;
    }

    /** The date at the hour, minute, second and AM/PM of groups g to g + 3; null for an hour out of 1 to 12 with AM/PM. */
    private static LocalDateTime at(LocalDate date, Matcher m, int g) {
        int hour = num(m.group(g));
        String half = m.group(g + 3);
        if (half != null) {
            if (hour < 1 || hour > 12) {
                return null;
            }
            hour = hour % 12 + (Character.toUpperCase(half.charAt(0)) == 'P' ? 12 : 0);
        }
        return date.atTime(hour, num(m.group(g + 1)), num(m.group(g + 2)));
    }

    /** The number of an English month name or its three letters, in any case; 0, which no date takes, for any other word. */
    private static int month(String name) {
        for (Month month : Month.values()) {
            if (month.name().equalsIgnoreCase(name) || month.name().substring(0, 3).equalsIgnoreCase(name)) {
                return month.getValue();
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
