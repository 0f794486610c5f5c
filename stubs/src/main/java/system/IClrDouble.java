// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system;

/** A boxed double that a caller can read and write, as a .NET ref/out argument. */
public interface IClrDouble {
    double getValue();

    void setValue(double value);
}
