// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Runtime.InteropServices;

public class GuidAttribute extends system.Attribute {
    private static final long serialVersionUID = 1L;

    private final String value;

    public GuidAttribute(String value) {
        this.value = value;
    }

    public String get_Value() {
        return value;
    }
}
