// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Reflection;

import system.Type;

/** A generic method made concrete by GenericHelper.CreateGenericMethod. */
public class MethodInfo extends system.Object {
    private static final long serialVersionUID = 1L;

    public final String name;
    public final String[] parameterTypes;
    public final Type declaringType;
    public final Type[] typeArguments;

    public MethodInfo(String name, String[] parameterTypes, Type declaringType, Type[] typeArguments) {
        this.name = name;
        this.parameterTypes = parameterTypes;
        this.declaringType = declaringType;
        this.typeArguments = typeArguments;
    }
}
