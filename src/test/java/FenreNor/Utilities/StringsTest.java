/*
 * Pins down the conversion and text helpers of Strings with JUnit 5 assertions. The ConvertTo
 * methods share one pattern. Text that parses gives its value, and blank or null text gives the
 * supplied default. Unparseable text gives the default, or zero, when silent, and throws when the
 * flag is false. The other tests fix SplitString's trimming, the characters IsFormula treats as
 * operators, the separators IsDateTime checks, and that EncryptDecrypt undoes itself.
 */
package FenreNor.Utilities;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.DateTime;
import system.Decimal;

class StringsTest {

    @Test
    void convertToBooleanReadsTheKnownTokensInAnyCaseAndOtherwiseGivesTheDefault() {
        // The one-argument overload defaults to false, so these pass only because each token, in
        // any case, is recognised.
        for (String s : new String[] { "TRUE", "t", "1", "On" }) {
            assertTrue(Strings.ConvertToBoolean(s), s);
        }
        // Passing true as the default proves these tokens are read as false rather than falling
        // back to it.
        for (String s : new String[] { "False", "F", "0", "OFF" }) {
            assertFalse(Strings.ConvertToBoolean(s, true), s);
        }
        // "yes" is not a known token, so it gives whichever default is passed: true here, and
        // false when none is given.
        assertTrue(Strings.ConvertToBoolean("yes", true));
        assertFalse(Strings.ConvertToBoolean("yes"));
        // Empty and null text also fall back to the default instead of throwing.
        assertTrue(Strings.ConvertToBoolean("", true));
        assertTrue(Strings.ConvertToBoolean(null, true));
    }

    @Test
    void convertToDecimalIsSilentOrThrows() {
        // The boolean is the silent flag: true turns bad text into zero, false throws. "7" parses
        // either way and becomes the default used below.
        Decimal seven = Strings.ConvertToDecimal("7", true);
        // Surrounding spaces are trimmed and the comma is a group separator, so " 1,234.50 " reads
        // as 1234.50 with both decimal places kept.
        assertEquals("1234.50", Strings.ConvertToDecimal(" 1,234.50 ", seven).toString());
        assertEquals("7", Strings.ConvertToDecimal("abc", seven).toString());
        // Empty text takes the default even with the flag false, so only non-blank unparseable
        // text throws.
        assertEquals("7", Strings.ConvertToDecimal("", seven, false).toString());
        assertEquals("0", Strings.ConvertToDecimal("abc", true).toString());
        assertEquals("-2.5", Strings.ConvertToDecimal("-2.5", false).toString());
        assertThrows(NumberFormatException.class, () -> Strings.ConvertToDecimal("abc", false));
    }

    @Test
    void convertToDoubleIsSilentOrThrows() {
        assertEquals(1234.5, Strings.ConvertToDouble("1,234.5", 9.0));
        assertEquals(9.0, Strings.ConvertToDouble("abc", 9.0));
        // Null behaves like empty text and gives the default with no exception.
        assertEquals(9.0, Strings.ConvertToDouble(null, 9.0, false));
        assertEquals(0.0, Strings.ConvertToDouble("abc", true));
        assertEquals(-0.25, Strings.ConvertToDouble("-0.25", false));
        assertThrows(NumberFormatException.class, () -> Strings.ConvertToDouble("abc", false));
    }

    @Test
    void convertToDateTimeIsSilentOrThrows() {
        // The ISO date parses, so new DateTime() is not returned; the parsed date serves as the
        // default for the rest.
        DateTime dflt = Strings.ConvertToDateTime("2000-01-01", new DateTime(), false);
        assertEquals("2000-01-01T00:00", dflt.toString());
        // Month/day/year with a time also parses: 3/5/2024 becomes 5 March, not 3 May.
        assertEquals("2024-03-05T10:30", Strings.ConvertToDateTime("3/5/2024 10:30", dflt, true).toString());
        assertEquals("2000-01-01T00:00", Strings.ConvertToDateTime("not a date", dflt, true).toString());
        assertEquals("2000-01-01T00:00", Strings.ConvertToDateTime("", dflt, false).toString());
        // Unlike the numeric converters, a bad date throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> Strings.ConvertToDateTime("not a date", dflt, false));
    }

    @Test
    void convertToIntegerIsSilentOrThrows() {
        assertEquals(1234, Strings.ConvertToInteger(" 1,234 ", 9));
        assertEquals(9, Strings.ConvertToInteger("abc", 9));
        // A fraction is not an integer, so "4.5" gives the default 9, not 4 or 5.
        assertEquals(9, Strings.ConvertToInteger("4.5", 9));
        assertEquals(9, Strings.ConvertToInteger("", 9, false));
        assertEquals(0, Strings.ConvertToInteger("abc", true));
        assertEquals(-42, Strings.ConvertToInteger("-42", false));
        assertThrows(NumberFormatException.class, () -> Strings.ConvertToInteger("abc", false));
    }

    @Test
    void splitStringTrimsAndDropsEmptyParts() {
        // The doubled and trailing commas add only empty parts, which are dropped, leaving a, b
        // and c.
        assertArrayEquals(new String[] { "a", "b", "c" }, Strings.SplitString(" a , b ,, c ,"));
        // Only separators and spaces, empty text and null all give an empty array, never null.
        assertArrayEquals(new String[0], Strings.SplitString(" , ,"));
        assertArrayEquals(new String[] { "abc" }, Strings.SplitString("abc"));
        assertArrayEquals(new String[0], Strings.SplitString(""));
        assertArrayEquals(new String[0], Strings.SplitString(null));
        // With ';' as separator the comma is plain text, so "b , c" stays one part with its inner
        // spaces.
        assertArrayEquals(new String[] { "a", "b , c" }, Strings.SplitString("a; b , c;", ';'));
        // .NET's white space, no-break spaces among it, and not U+001F
        assertArrayEquals(new String[] { "a", "b", "\u001Fc" }, Strings.SplitString("a,\u00A0b\u00A0,\u2007\u001Fc\u202F"));
    }

    @Test
    void isFormulaLooksForOperatorSymbols() {
        // Each string holds one operator-like character ('+', '.', '(', '<', '?', an apostrophe or
        // '%'), which is enough to count as a formula.
        for (String s : new String[] { "a+b", "t.col", "sum(x)", "a<>b", "x?", "a'b", "50%" }) {
            assertTrue(Strings.IsFormula(s), s);
        }
        // Letters, digits, underscore and space are not operators, and empty text is no formula.
        assertFalse(Strings.IsFormula("Order_Total 2"));
        assertFalse(Strings.IsFormula(""));
    }

    @Test
    void isDateTimeChecksTheIsoSeparators() {
        // The time may be cut short: one digit after the colon passes and none fails, while a
        // space for the T or slashes in the date fail.
        assertTrue(Strings.IsDateTime("2024-03-05T10:30:00"));
        assertTrue(Strings.IsDateTime("2024-03-05T10:3"));
        assertFalse(Strings.IsDateTime("2024-03-05T10:"));
        assertFalse(Strings.IsDateTime("2024-03-05 10:30:00"));
        assertFalse(Strings.IsDateTime("2024/03/05T10:30:00"));
    }

    @Test
    void encryptDecryptIsItsOwnInverse() {
        String once = Strings.EncryptDecrypt("Secret 123");
        assertNotEquals("Secret 123", once);
        // Each character maps to a near neighbour ('a' to 'b', 'b' to 'a', 'c' to '`'), so a
        // second pass restores the text.
        assertEquals("ba`", Strings.EncryptDecrypt("abc"));
        assertEquals("Secret 123", Strings.EncryptDecrypt(once));
        assertEquals("", Strings.EncryptDecrypt(""));
    }
}
