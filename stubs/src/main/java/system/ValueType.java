// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system;

import clr.compiler.ITypeable;

/** A .NET value type: copied by __Clone__ where .NET would copy it by value. */
public abstract class ValueType extends Object implements Cloneable {
    private static final long serialVersionUID = 1L;

    protected ValueType() {
    }

    protected ValueType(ITypeable typeable) {
        super(typeable);
    }

    public java.lang.Object __Clone__() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
