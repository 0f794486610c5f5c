// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package clr.compiler;

/** Base of a converted assembly's attribute class. */
public abstract class ConvertedAssembly extends system.Object {
    private static final long serialVersionUID = 1L;
}
