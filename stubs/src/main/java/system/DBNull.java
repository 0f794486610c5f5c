// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system;

/** The database NULL value. */
public final class DBNull extends Object {
    private static final long serialVersionUID = 1L;

    public static final DBNull Value = new DBNull();

    private DBNull() {
    }

    public String toString() {
        return "";
    }
}
