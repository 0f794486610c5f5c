// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system;

/** A ref or out argument: what the callee writes is copied into the caller's mutable box. */
public class ValueTypeRefWrapper extends Object {
    private static final long serialVersionUID = 1L;

    private final java.lang.Object target;

    private ValueTypeRefWrapper(java.lang.Object target) {
        this.target = target;
    }

    public static ValueTypeRefWrapper Box(java.lang.Object target) {
        return new ValueTypeRefWrapper(target);
    }

    /** The callers box Int32 values, the one kind written back here. */
    public void Set(java.lang.Object value) {
        ((IClrInt) target).setValue(((IClrInt) value).getValue());
    }
}
