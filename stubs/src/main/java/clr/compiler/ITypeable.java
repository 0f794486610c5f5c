// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package clr.compiler;

/** Marks a converted object; the constructors that take one set no fields of their own. */
public interface ITypeable {
}
