// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Reflection;

public class AssemblyTrademarkAttribute extends system.Attribute {
    private static final long serialVersionUID = 1L;

    private final String value;

    public AssemblyTrademarkAttribute(String value) {
        this.value = value;
    }

    public String get_Trademark() {
        return value;
    }
}
