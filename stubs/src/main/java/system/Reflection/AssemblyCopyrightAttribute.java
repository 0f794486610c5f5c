// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Reflection;

public class AssemblyCopyrightAttribute extends system.Attribute {
    private static final long serialVersionUID = 1L;

    private final String value;

    public AssemblyCopyrightAttribute(String value) {
        this.value = value;
    }

    public String get_Copyright() {
        return value;
    }
}
