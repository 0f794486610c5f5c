// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system;

/** A .NET byte[]. */
public class ClrUInt8Array extends Object {
    private static final long serialVersionUID = 1L;

    public final byte[] data;

    public ClrUInt8Array(int length) {
        data = new byte[length];
    }
}
