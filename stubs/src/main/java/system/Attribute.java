// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system;

/** Base of the attribute classes. */
public abstract class Attribute extends Object {
    private static final long serialVersionUID = 1L;
}
