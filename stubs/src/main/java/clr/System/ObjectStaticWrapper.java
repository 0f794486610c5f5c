// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package clr.System;

import system.Type;

public final class ObjectStaticWrapper {
    private ObjectStaticWrapper() {
    }

    /** The object's text, "" for null, as .NET's string formatting gives it. */
    public static String toString(java.lang.Object o) {
        return o == null ? "" : o.toString();
    }

    public static Type GetType(java.lang.Object o) {
        return new Type(o.getClass());
    }
}
