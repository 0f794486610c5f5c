// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package clr.compiler;

import system.Type;

/** A converted class that can report its type metadata; a class without metadata reports none. */
public interface ITypeableImplementable extends ITypeable {
    default Type _GetType() throws ClassNotFoundException {
        return null;
    }
}
