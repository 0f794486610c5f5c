// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Data;

/** A command's parameter; the library's caller hands in its command, which makes these. */
public interface IDataParameter {
    void set_ParameterName(String name);

    void set_Value(java.lang.Object value);
}
