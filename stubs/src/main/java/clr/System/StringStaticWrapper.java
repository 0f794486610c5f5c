// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package clr.System;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** .NET's System.String members, called as statics on a Java String. */
public final class StringStaticWrapper {
    private StringStaticWrapper() {
    }

    /** .NET composite formatting: {n} takes the n-th argument's text (null gives ""), {{ and }} are braces. */
    public static String Format(String format, java.lang.Object... args) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < format.length()) {
            char c = format.charAt(i);
            if ((c == '{' || c == '}') && i + 1 < format.length() && format.charAt(i + 1) == c) {
                sb.append(c);
                i += 2;
            } else if (c == '{') {
                int end = format.indexOf('}', i);
                if (end == -1) {
                    throw new IllegalArgumentException("Input string was not in a correct format.");
                }
                // The whole text between the braces must be an index, so "{0:N2}" or "{0,5}" fails
                // here, while .NET accepts alignment and format specifiers.
                int index = Integer.parseInt(format.substring(i + 1, end).trim());
                if (index >= args.length) {
                    throw new IllegalArgumentException("Index (zero based) must be greater than or equal to zero and less than the size of the argument list.");
                }
                sb.append(ObjectStaticWrapper.toString(args[index]));
                i = end + 1;
            } else if (c == '}') {
                throw new IllegalArgumentException("Input string was not in a correct format.");
            } else {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }

    public static String Concat(java.lang.Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (java.lang.Object part : parts) {
            sb.append(ObjectStaticWrapper.toString(part));
        }
        return sb.toString();
    }

    public static boolean Equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** comparisonType is .NET's StringComparison: the odd values ignore case. */
    public static boolean Equals(String a, String b, int comparisonType) {
        if (a == null || b == null) {
            return a == b;
        }
        return comparisonType % 2 == 1 ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static boolean op_Equality(String a, String b) {
        return Equals(a, b);
    }

    public static boolean op_Inequality(String a, String b) {
        return !Equals(a, b);
    }

    public static boolean IsNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static int IndexOf(String s, char c) {
        return s.indexOf(c);
    }

    public static int IndexOf(String s, char c, int startIndex) {
        // A negative startIndex is not rejected and Java then searches from 0, whereas .NET throws
        // ArgumentOutOfRangeException.
        if (startIndex > s.length()) {
            throw new IndexOutOfBoundsException("startIndex");
        }
        return s.indexOf(c, startIndex);
    }

    public static int IndexOf(String s, String value) {
        return s.indexOf(value);
    }

    public static String Substring(String s, int startIndex) {
        return s.substring(startIndex);
    }

    public static String Substring(String s, int startIndex, int length) {
        return s.substring(startIndex, startIndex + length);
    }

    public static String Replace(String s, String oldValue, String newValue) {
        if (oldValue.isEmpty()) {
            throw new IllegalArgumentException("String cannot be of zero length.");
        }
        return s.replace(oldValue, newValue == null ? "" : newValue);
    }

    public static boolean StartsWith(String s, String value) {
        return s.startsWith(value);
    }

    public static boolean EndsWith(String s, String value) {
        return s.endsWith(value);
    }

    /** Removes .NET's white space (Char.IsWhiteSpace) from both ends. */
    public static String Trim(String s) {
        int start = 0;
        int end = s.length();
        while (start < end && isWhiteSpace(s.charAt(start))) {
            start++;
        }
        while (end > start && isWhiteSpace(s.charAt(end - 1))) {
            end--;
        }
        return s.substring(start, end);
    }

    /** The space, line and paragraph separators, U+0009 to U+000D and U+0085. */
    private static boolean isWhiteSpace(char c) {
        int type = Character.getType(c);
        return type == Character.SPACE_SEPARATOR || type == Character.LINE_SEPARATOR || type == Character.PARAGRAPH_SEPARATOR
                || (c >= '\t' && c <= '\r') || c == '\u0085';
    }

    public static String ToLower(String s) {
        // Casing here ignores the current culture, unlike .NET's ToLower and ToUpper, which use
        // it.
        return s.toLowerCase(Locale.ROOT);
    }

    public static String ToUpper(String s) {
        return s.toUpperCase(Locale.ROOT);
    }

    public static char[] ToCharArray(String s) {
        return s.toCharArray();
    }

    public static String StringCtor(char[] chars) {
        return new String(chars);
    }

    public static String StringCastClass(java.lang.Object o) {
        return (String) o;
    }

    public static int get_Length(String s) {
        return s.length();
    }

    /** String.Split(char[], StringSplitOptions): options 1 drops the empty entries. */
    public static String[] Split$ALSystem_String$$$String$ACLSystem_StringSplitOptions$$$(String s, char[] separators, int options) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i <= s.length(); i++) {
            // An empty separator array never splits here; .NET splits on white space in that case.
            if (i == s.length() || new String(separators).indexOf(s.charAt(i)) != -1) {
                String part = s.substring(start, i);
                // Only options equal to 1 drop empty parts, so RemoveEmptyEntries with TrimEntries
                // (3) neither trims nor drops here, unlike .NET.
                if (!(options == 1 && part.isEmpty())) {
                    parts.add(part);
                }
                start = i + 1;
            }
        }
        return parts.toArray(new String[0]);
    }
}
