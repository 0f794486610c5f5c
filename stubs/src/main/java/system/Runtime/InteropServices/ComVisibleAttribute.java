// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Runtime.InteropServices;

public class ComVisibleAttribute extends system.Attribute {
    private static final long serialVersionUID = 1L;

    private final boolean value;

    public ComVisibleAttribute(boolean value) {
        this.value = value;
    }

    public boolean get_Value() {
        return value;
    }
}
