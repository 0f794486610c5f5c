// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system;

public final class Convert {
    private Convert() {
    }

    /** Convert.ToChar(int): the UTF-16 unit with that value. */
    public static char ToChar$C$Convert$I$(int value) {
        if (value < Character.MIN_VALUE || value > Character.MAX_VALUE) {
            throw new ArithmeticException("Value was either too large or too small for a character.");
        }
        return (char) value;
    }
}
