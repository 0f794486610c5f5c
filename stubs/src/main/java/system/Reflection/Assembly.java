// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Reflection;

import clr.compiler.ConvertedAssembly;

/** An assembly, described by its converted attribute class. */
public class Assembly extends system.Object {
    private static final long serialVersionUID = 1L;

    public final ConvertedAssembly assembly;

    public Assembly(ConvertedAssembly assembly) {
        this.assembly = assembly;
    }
}
