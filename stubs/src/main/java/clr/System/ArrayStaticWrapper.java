// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package clr.System;

import java.util.Objects;

import system.Reflection.MethodInfo;

public final class ArrayStaticWrapper {
    private ArrayStaticWrapper() {
    }

    /** Array.IndexOf<T>(array, value): the first equal element's index, or -1. */
    public static int IndexOf_1(java.lang.Object[] array, java.lang.Object value, MethodInfo method) {
        for (int i = 0; i < array.length; i++) {
            if (Objects.equals(array[i], value)) {
                return i;
            }
        }
        return -1;
    }
}
