// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Runtime.Serialization;

import java.io.ObjectOutputStream;

public final class FormatterServices {
    private FormatterServices() {
    }

    /**
     * Raised by a converted class's writeObject after its fields are written, to run its OnSerialized
     * callbacks. The classes of this project declare none, so there is nothing to call.
     */
    public static void EndSerializationEvent(java.lang.Object obj, ObjectOutputStream stream, Class<?> type) {
    }
}
