// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Collections;

/** Orders two items: negative when x comes first, positive when y does, 0 when equal. */
public interface IComparer {
    int Compare(java.lang.Object x, java.lang.Object y);
}
