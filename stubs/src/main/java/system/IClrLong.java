// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system;

/** A boxed long that a caller can read and write, as a .NET ref/out argument. */
public interface IClrLong {
    long getValue();

    void setValue(long value);
}
