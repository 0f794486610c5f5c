// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system;

import clr.compiler.ITypeable;

/** Base of every converted class. Serializable, as the converted classes write themselves with Java serialization. */
public class Object implements java.io.Serializable {
    private static final long serialVersionUID = 1L;

    public Object() {
    }

    public Object(ITypeable typeable) {
    }
}
