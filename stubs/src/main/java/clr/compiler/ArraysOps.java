// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package clr.compiler;

import system.ClrUInt8Array;

public final class ArraysOps {
    private ArraysOps() {
    }

    public static ClrUInt8Array CreateUInt8Array(int length) {
        return new ClrUInt8Array(length);
    }
}
