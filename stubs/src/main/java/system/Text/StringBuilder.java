// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Text;

/** System.Text.StringBuilder; AppendLine ends the line with the platform's line separator, as Environment.NewLine. */
public class StringBuilder extends system.Object {
    private static final long serialVersionUID = 1L;

    private final java.lang.StringBuilder sb = new java.lang.StringBuilder();

    public StringBuilder Append(String value) {
        sb.append(value == null ? "" : value);
        return this;
    }

    public StringBuilder AppendLine(String value) {
        return Append(value).Append(System.lineSeparator());
    }

    public String toString() {
        return sb.toString();
    }
}
