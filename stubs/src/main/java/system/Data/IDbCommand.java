// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Data;

/** A database command; the library's caller hands its own in. */
public interface IDbCommand {
    IDbDataParameter CreateParameter();

    IDataParameterCollection get_Parameters();
}
