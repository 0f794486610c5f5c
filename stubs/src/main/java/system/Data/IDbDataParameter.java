// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Data;

public interface IDbDataParameter extends IDataParameter {
}
