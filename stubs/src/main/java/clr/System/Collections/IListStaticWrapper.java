// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package clr.System.Collections;

import system.Collections.IList;

public final class IListStaticWrapper {
    private IListStaticWrapper() {
    }

    public static int Add(IList list, java.lang.Object value) {
        return list.Add(value);
    }
}
