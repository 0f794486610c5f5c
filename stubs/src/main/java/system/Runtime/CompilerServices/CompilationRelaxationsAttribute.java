// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Runtime.CompilerServices;

public class CompilationRelaxationsAttribute extends system.Attribute {
    private static final long serialVersionUID = 1L;

    private final int relaxations;

    /** The second argument is the converter's overload marker, always null. */
    public CompilationRelaxationsAttribute(int relaxations, java.lang.Object overloadTag) {
        this.relaxations = relaxations;
    }

    public int get_CompilationRelaxations() {
        return relaxations;
    }
}
