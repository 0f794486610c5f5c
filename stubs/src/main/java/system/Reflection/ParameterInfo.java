// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Reflection;

/** A parameter as TypeInfo.createParameterInfo records it: position 0 with no name is the return value. */
public class ParameterInfo extends system.Object {
    private static final long serialVersionUID = 1L;

    public final String name;
    public final String typeName;
    public final int position;

    public ParameterInfo(String name, String typeName, int position) {
        this.name = name;
        this.typeName = typeName;
        this.position = position;
    }
}
