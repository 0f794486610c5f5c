// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Collections;

public interface IEnumerator {
    boolean MoveNext();

    java.lang.Object get_Current();
}
