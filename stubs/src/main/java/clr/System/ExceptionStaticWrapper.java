// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package clr.System;

public final class ExceptionStaticWrapper {
    private ExceptionStaticWrapper() {
    }

    /** new System.Exception(message). */
    public static RuntimeException ExceptionCtor(String message) {
        return new RuntimeException(message);
    }

    /** Marks the exception as thrown here, and hands it back to be thrown. */
    public static RuntimeException SetThrowed(RuntimeException e) {
        e.fillInStackTrace();
        return e;
    }
}
