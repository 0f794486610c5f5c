// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Xml;

/** Name encoding by the XML 1.0 (fifth edition) NameStartChar / NameChar classes; ':' is allowed. */
public final class XmlConvert {
    private XmlConvert() {
    }

    public static String EncodeName(String name) {
        if (name == null || name.isEmpty()) {
            return name;
        }
        StringBuilder sb = new StringBuilder(name.length() + 8);
        int i = 0;
        while (i < name.length()) {
            char c = name.charAt(i);
            boolean first = i == 0;
            if (Character.isHighSurrogate(c) && i + 1 < name.length() && Character.isLowSurrogate(name.charAt(i + 1))) {
                int cp = Character.toCodePoint(c, name.charAt(i + 1));
                if (cp >= 0x10000 && cp <= 0xEFFFF) {
                    sb.append(c).append(name.charAt(i + 1));
                } else {
                    sb.append(String.format("_x%08X_", cp));
                }
                i += 2;
                continue;
            }
            if (c == '_' && looksEncoded(name, i)) {
                sb.append("_x005F_");
            } else if (first ? isNameStartChar(c) : isNameChar(c)) {
                sb.append(c);
            } else {
                sb.append(String.format("_x%04X_", (int) c));
            }
            i++;
        }
        return sb.toString();
    }

    /** True when s at i reads _xHHHH_ or _xHHHHHHHH_ (x in either case), which decoding would turn back. */
    private static boolean looksEncoded(String s, int i) {
        if (i + 1 >= s.length() || (s.charAt(i + 1) != 'x' && s.charAt(i + 1) != 'X')) {
            return false;
        }
        int hex = 0;
        int j = i + 2;
        while (j < s.length() && hex < 8 && Character.digit(s.charAt(j), 16) >= 0 && s.charAt(j) < 128) {
            hex++;
            j++;
            if ((hex == 4 || hex == 8) && j < s.length() && s.charAt(j) == '_') {
                return true;
            }
        }
        return false;
    }

    private static boolean isNameStartChar(char c) {
        return c == ':' || c == '_' || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')
                || (c >= 0xC0 && c <= 0xD6) || (c >= 0xD8 && c <= 0xF6) || (c >= 0xF8 && c <= 0x2FF)
                || (c >= 0x370 && c <= 0x37D) || (c >= 0x37F && c <= 0x1FFF) || (c >= 0x200C && c <= 0x200D)
                || (c >= 0x2070 && c <= 0x218F) || (c >= 0x2C00 && c <= 0x2FEF) || (c >= 0x3001 && c <= 0xD7FF)
                || (c >= 0xF900 && c <= 0xFDCF) || (c >= 0xFDF0 && c <= 0xFFFD);
    }

    private static boolean isNameChar(char c) {
        return isNameStartChar(c) || c == '-' || c == '.' || (c >= '0' && c <= '9') || c == 0xB7
                || (c >= 0x300 && c <= 0x36F) || (c >= 0x203F && c <= 0x2040);
    }
}
