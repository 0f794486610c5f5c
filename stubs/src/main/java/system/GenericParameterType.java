// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system;

/** A generic parameter of a converted method or class; the project passes none. */
public class GenericParameterType extends Type {
    private static final long serialVersionUID = 1L;
}
