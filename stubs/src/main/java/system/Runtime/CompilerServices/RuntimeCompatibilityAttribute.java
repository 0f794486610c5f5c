// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Runtime.CompilerServices;

public class RuntimeCompatibilityAttribute extends system.Attribute {
    private static final long serialVersionUID = 1L;

    private boolean wrapNonExceptionThrows;

    public boolean get_WrapNonExceptionThrows() {
        return wrapNonExceptionThrows;
    }

    public void set_WrapNonExceptionThrows(boolean value) {
        wrapNonExceptionThrows = value;
    }
}
