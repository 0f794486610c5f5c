// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package clr.compiler;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

/** What a converted class records of one of its methods. */
public class MethodData extends system.Object {
    private static final long serialVersionUID = 1L;

    public final String name;
    public final int attributes;
    public final ParameterInfo[] parameters;
    public final int index;

    MethodData(String name, int attributes, ParameterInfo[] parameters, int index) {
        this.name = name;
        this.attributes = attributes;
        this.parameters = parameters;
        this.index = index;
    }
}
