// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Collections.Generic;

public class KeyValuePair_2 extends system.ValueType {
    private static final long serialVersionUID = 1L;

    private final java.lang.Object key;
    private final java.lang.Object value;

    public KeyValuePair_2(java.lang.Object key, java.lang.Object value) {
        this.key = key;
        this.value = value;
    }

    public java.lang.Object get_Key() {
        return key;
    }

    public java.lang.Object get_Value() {
        return value;
    }
}
