// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package clr.compiler;

import system.ClrDouble;
import system.ClrInt32;
import system.ClrInt64;

public final class Boxer {
    private Boxer() {
    }

    public static ClrInt32 Box(int value) {
        return new ClrInt32(value);
    }

    public static ClrInt64 Box(long value) {
        return new ClrInt64(value);
    }

    public static ClrDouble Box(double value) {
        return new ClrDouble(value);
    }

    public static java.lang.Object Box(boolean value) {
        return Boolean.valueOf(value);
    }

    public static java.lang.Object Box(char value) {
        return Character.valueOf(value);
    }
}
