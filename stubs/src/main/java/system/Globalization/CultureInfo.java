// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Globalization;

/**
 * A culture. Only the invariant culture exists here: get_CurrentCulture() also returns it,
 * and the number and date parsers read every text the invariant way whatever culture is passed.
 */
public class CultureInfo extends system.Object {
    private static final long serialVersionUID = 1L;

    private static final CultureInfo INVARIANT = new CultureInfo();

    private CultureInfo() {
    }

    public static CultureInfo get_InvariantCulture() {
        return INVARIANT;
    }

    /** The invariant culture: this stand-in has no other. */
    public static CultureInfo get_CurrentCulture() {
        return INVARIANT;
    }
}
