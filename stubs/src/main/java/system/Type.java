// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system;

/** A type, backed by the Java class that stands for it; TypeInfo subclasses carry converted metadata. */
public class Type extends Object {
    private static final long serialVersionUID = 1L;

    private final Class<?> clazz;

    public Type(Class<?> clazz) {
        this.clazz = clazz;
    }

    protected Type() {
        this(null);
    }

    public Class<?> getJavaClass() {
        return clazz;
    }

    public String get_Name() {
        return clazz == null ? "" : clazz.getSimpleName();
    }

    public boolean IsAssignableFrom(Type c) {
        return c != null && clazz != null && c.getJavaClass() != null && clazz.isAssignableFrom(c.getJavaClass());
    }

    /** Finds the stand-in class for a .NET type name: "System.X.Y" is the class system.X.Y, "Name`2" is Name_2. */
    public static Type GetType(String typeName, boolean throwOnError) {
        String name = typeName;
        int generic = name.indexOf('[');
        if (generic != -1) {
            name = name.substring(0, generic);
        }
        name = name.replace('`', '_');
        if (name.equals("System.String")) {
            return new Type(String.class);
        }
        if (name.startsWith("System.")) {
            name = "system." + name.substring(7);
        }
        try {
            return new Type(Class.forName(name));
        } catch (ClassNotFoundException e) {
            if (throwOnError) {
                throw new IllegalArgumentException("Could not load type '" + typeName + "'.", e);
            }
            return null;
        }
    }
}
