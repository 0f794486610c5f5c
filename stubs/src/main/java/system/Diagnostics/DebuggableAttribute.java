// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Diagnostics;

public class DebuggableAttribute extends system.Attribute {
    private static final long serialVersionUID = 1L;

    private final int value;

    public DebuggableAttribute(int value) {
        this.value = value;
    }

    public int get_DebuggingFlags() {
        return value;
    }
}
