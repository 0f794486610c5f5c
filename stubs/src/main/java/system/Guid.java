// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system;

import java.util.UUID;
import java.util.regex.Pattern;

/** A mutable .NET Guid, held as a UUID; only its text form matters here. */
public class Guid extends ValueType {
    private static final long serialVersionUID = 1L;

    private static final String H = "[0-9A-Fa-f]";
    private static final String D = H + "{8}-" + H + "{4}-" + H + "{4}-" + H + "{4}-" + H + "{12}";
    /** 32 digits; or 8-4-4-4-12 with hyphens, bare, in braces or in parentheses. */
    private static final Pattern FORMS = Pattern.compile(H + "{32}|" + D + "|\\{" + D + "\\}|\\(" + D + "\\)");

    private UUID value = new UUID(0, 0);

    public Guid() {
    }

    public void __Ctor__(String g) {
        if (g == null) {
            throw new NullPointerException("g");
        }
        String t = g.trim();
        if (!FORMS.matcher(t).matches()) {
            throw new IllegalArgumentException(
                    "Guid should contain 32 digits with 4 dashes (xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx).");
        }
        String hex = t.replaceAll("[^0-9A-Fa-f]", "");
        value = new UUID(Long.parseUnsignedLong(hex.substring(0, 16), 16), Long.parseUnsignedLong(hex.substring(16), 16));
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
