/*
 * Tests SqlCommon's parameter binding, its database type lookup and its shortening of long IDs in
 * a DataLayer element. Binding tests pass small stub command and parameter classes that record
 * what SqlCommon creates and adds, then inspect names, converted values and counts. The ID tests
 * compare the dictionary ReplaceLongIDValues returns with the rewritten XML and attributes.
 */
package FenreNor.Utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import system.DBNull;
import system.Collections.IEnumerator;
import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.KeyValuePair_2;
import system.Data.IDataParameterCollection;
import system.Data.IDbCommand;
import system.Data.IDbDataParameter;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

class SqlCommonTest {

    /**
     * Keeps the name and value SqlCommon assigns, so tests can read them back.
     */
    private static class Param implements IDbDataParameter {
        String name;
        Object value;

        public void set_ParameterName(String name) {
            this.name = name;
        }

        public void set_Value(Object value) {
            this.value = value;
        }
    }

    /**
     * A distinct class, so parameters made by a db2 command differ in type from the rest; the db2
     * test expects null rather than DBNull for their blank values.
     */
    private static class DB2Parameter extends Param {
    }

    private static class Params implements IDataParameterCollection {
        final List<Param> items = new ArrayList<>();

        /**
         * Returns the new item's index, as a collection Add does; the cast throws if anything but
         * a Param is added.
         */
        public int Add(Object value) {
            items.add((Param) value);
            return items.size() - 1;
        }
    }

    private static class Command implements IDbCommand {
        final boolean db2;
        final Params params = new Params();
        /**
         * Counts CreateParameter calls, letting a test show that no parameter was even created.
         */
        int created;

        Command(boolean db2) {
            this.db2 = db2;
        }

        public IDbDataParameter CreateParameter() {
            created++;
            return db2 ? new DB2Parameter() : new Param();
        }

        public IDataParameterCollection get_Parameters() {
            return params;
        }
    }

    private static XmlElement layer(String attributes, String inner) {
        XmlDocument doc = new XmlDocument();
        doc.LoadXml("<DataLayer " + attributes + ">" + inner + "</DataLayer>");
        return doc.get_DocumentElement();
    }

    private static String param(String id, String value, String type) {
        return "<SqlParameter ID=\"" + id + "\" Value=\"" + value + "\" SqlParamType=\"" + type + "\"/>";
    }

    /**
     * Wraps the given SqlParameter elements in SqlParameters inside an ActiveSQL layer and binds
     * them to a fresh stub command.
     */
    private static Command bind(String syntax, boolean db2, String... params) {
        Command cmd = new Command(db2);
        SqlCommon.AddParameters(syntax, layer("Type=\"ActiveSQL\"", "<SqlParameters>" + String.join("", params)
                + "</SqlParameters>"), cmd);
        return cmd;
    }

    /**
     * Copies the dictionary into a Java map by walking its enumerator, so results can be compared
     * with assertEquals whatever their order.
     */
    private static Map<Object, Object> map(Dictionary_2 dict) {
        Map<Object, Object> result = new LinkedHashMap<>();
        IEnumerator e = dict.GetEnumerator();
        while (e.MoveNext()) {
            KeyValuePair_2 kv = (KeyValuePair_2) e.get_Current();
            result.put(kv.get_Key(), kv.get_Value());
        }
        return result;
    }

    @Test
    void addParametersConvertsEachValueByItsType() {
        // Names and types are trimmed, so " Flag " and " Boolean " still give @Flag and a Boolean;
        // the SqlServer syntax adds the @ prefix.
        Command cmd = bind("SqlServer", false,
                param(" Flag ", "y", " Boolean "), param("Off", "no", "boolean"), param("Qty", "42", "integer"),
                param("Big", "9000000000", "bigint"), param("Price", "12.50", "decimal"),
                param("Ratio", "2.5", "double"), param("When", "2024-03-05", "date"),
                param("Blank", "", "integer"), param("Region", "West", "varchar"), param("Other", "7", "nonsense"));
        List<Param> p = cmd.params.items;
        assertEquals(10, p.size());
        assertEquals("@Flag", p.get(0).name);
        assertEquals(Boolean.TRUE, p.get(0).value);
        assertEquals(Boolean.FALSE, p.get(1).value);
        // Each numeric type yields its own runtime box, so typed compares class name and text;
        // bigint yields ClrInt64, which holds 9000000000, a value past the 32-bit range.
        assertEquals("system.ClrInt32:42", typed(p.get(2).value));
        assertEquals("system.ClrInt64:9000000000", typed(p.get(3).value));
        assertEquals("system.Decimal:12.50", typed(p.get(4).value));
        assertEquals("system.ClrDouble:2.5", typed(p.get(5).value));
        assertEquals("system.DateTime:2024-03-05T00:00", typed(p.get(6).value));
        // A blank value becomes DBNull.Value for a non-db2 command, while an unknown type such as
        // nonsense passes the text through unchanged.
        assertSame(DBNull.Value, p.get(7).value);
        assertEquals("West", p.get(8).value);
        assertEquals("@Other", p.get(9).name);
        assertEquals("7", p.get(9).value);
    }

    private static String typed(Object value) {
        return value.getClass().getName() + ":" + value;
    }

    @Test
    void datesReadATimeAloneAndAMonthName() {
        Param at = bind("SqlServer", false, param("At", "10:30:00", "dbtime")).params.items.get(0);
        // A value holding only a time is placed on today's date, so the expected text is built
        // from LocalDate.now().
        assertEquals("system.DateTime:" + java.time.LocalDate.now() + "T10:30", typed(at.value));
        system.DateTime dflt = new system.DateTime();
        // Month names parse in short or full form and in upper or mixed case; a misspelled month
        // returns the supplied default instead of throwing.
        assertEquals("2024-03-05T00:00", Strings.ConvertToDateTime("Mar 5, 2024", dflt, true).toString());
        assertEquals("2024-03-05T14:00", Strings.ConvertToDateTime("5 MARCH 2024 2:00 PM", dflt, true).toString());
        assertEquals(dflt.toString(), Strings.ConvertToDateTime("Mars 5, 2024", dflt, true).toString());
    }

    @Test
    void addParametersPrefixesNamesAsTheSyntaxExpects() {
        assertEquals(":Region", bind("oracle", false, param("Region", "West", "varchar")).params.items.get(0).name);
        assertEquals("?Region", bind("MySql", false, param("Region", "West", "varchar")).params.items.get(0).name);
        // The access syntax leaves the parameter name unset, so it stays null.
        assertNull(bind("access", false, param("Region", "West", "varchar")).params.items.get(0).name);
        // a name written with its prefix keeps it
        assertEquals("@Region", bind("sqlserver", false, param("@Region", "West", "varchar")).params.items.get(0).name);
    }

    @Test
    void addParametersSendsTheNullValueMarkerAsNullAndASingleAsItsFraction() {
        Command cmd = new Command(false);
        // NullValue on SqlParameters marks the text that stands for null, so a matching value
        // becomes DBNull.Value; a single value yields a ClrDouble of the same number.
        SqlCommon.AddParameters("sqlserver", layer("", "<SqlParameters NullValue=\"(none)\">" + param("Region", "(none)", "varchar")
                + param("Rate", "1.5", "single") + "</SqlParameters>"), cmd);
        assertSame(DBNull.Value, cmd.params.items.get(0).value);
        assertEquals("system.ClrDouble:1.5", typed(cmd.params.items.get(1).value));
    }

    @Test
    void addParametersNamesTheParameterWhoseValueDoesNotConvert() {
        String[][] cases = { { "integer", "32-bit integer" }, { "bigint", "64-bit integer" }, { "decimal", "decimal" },
                { "double", "double" }, { "date", "datetime" } };
        for (String[] c : cases) {
            Command cmd = new Command(false);
            XmlElement ele = layer("", "<SqlParameters>" + param("Good", "1", "integer") + param("Qty", "abc", c[0])
                    + "</SqlParameters>");
            RuntimeException e = assertThrows(RuntimeException.class,
                    () -> SqlCommon.AddParameters("sqlserver", ele, cmd));
            // The message names the value, a readable form of the type and the parameter. Good is
            // already added when Qty fails, so a failure leaves earlier parameters in place.
            assertEquals("Could not convert abc into a " + c[1] + " value for the Qty parameter.", e.getMessage());
            assertEquals(1, cmd.params.items.size());
            assertEquals("@Good", cmd.params.items.get(0).name);
        }
    }

    @Test
    void addParametersGivesDb2ParametersNullForABlankValue() {
        // On the db2 command a blank date gets a plain null value instead of DBNull, and later
        // parameters still convert.
        Command cmd = bind("db2", true, param("Since", "", "date"), param("Qty", "5", "integer"));
        assertEquals("@Since", cmd.params.items.get(0).name);
        assertNull(cmd.params.items.get(0).value);
        assertEquals("5", cmd.params.items.get(1).value.toString());
    }

    @Test
    void addParametersWithoutSqlParametersLeavesTheCommandAlone() {
        Command cmd = new Command(false);
        SqlCommon.AddParameters("sqlserver", layer("Type=\"ActiveSQL\"", "<SqlColumn ID=\"a\"/>"), cmd);
        // Without a SqlParameters element, nothing is created or added.
        assertEquals(0, cmd.created);
        assertTrue(cmd.params.items.isEmpty());
    }

    @Test
    void getDbTypeMapsNamesAndCodesInAnyCase() {
        // Type names and DT- codes are matched in any case and can resolve to the same number, as
        // Integer and DT-3 both give 11; unknown or empty names give 0, the same as varchar.
        assertEquals(11, SqlCommon.GetDbType("Integer"));
        assertEquals(11, SqlCommon.GetDbType("DT-3"));
        assertEquals(12, SqlCommon.GetDbType("BIGINT"));
        assertEquals(3, SqlCommon.GetDbType("dt-11"));
        assertEquals(6, SqlCommon.GetDbType("dbTimeStamp"));
        assertEquals(7, SqlCommon.GetDbType("numeric"));
        assertEquals(9, SqlCommon.GetDbType("GUID"));
        assertEquals(16, SqlCommon.GetDbType("wchar"));
        assertEquals(0, SqlCommon.GetDbType("varchar"));
        assertEquals(0, SqlCommon.GetDbType("nonsense"));
        assertEquals(0, SqlCommon.GetDbType(""));
    }

    /**
     * Both IDs are long enough to be shortened, and LONG is a prefix of LONGER, so the order of
     * replacement decides whether a partial match is left.
     */
    private static final String LONG = "CustomerLifetimeValueTotal";
    private static final String LONGER = LONG + "Amount";

    @Test
    void replaceLongIDValuesShortensLongIDsEverywhereLongestFirst() {
        // The long IDs appear as column IDs, inside a comma list in GroupColumn, as an aggregate's
        // DataColumn, as a crosstab value column and as the layer's rdSortColumn.
        XmlElement ele = layer("Type=\"ActiveSQL\" rdSortColumn=\"" + LONGER + "\"",
                "<SqlColumn ID=\"" + LONG + "\"/><SqlColumn ID=\"" + LONGER + "\"/><SqlColumn ID=\"Region\"/>"
                        + "<SqlGroup GroupColumn=\"Region," + LONG + "\">"
                        + "<SqlAggregateColumn ID=\"Total\" DataColumn=\"" + LONGER + "\" AggregateFunction=\"Sum\"/>"
                        + "</SqlGroup><SqlCrosstab CrosstabColumn=\"Region\" CrosstabValueColumn=\"" + LONGER
                        + "\" CrosstabValueFunction=\"Average\"/>");

        Map<Object, Object> result = map(SqlCommon.ReplaceLongIDValues(ele));

        Map<Object, Object> expected = new LinkedHashMap<>();
        // Short names are numbered in document order with one counter shared by columns and
        // crosstabs, so the crosstab takes 3 after lgxColumn1 and lgxColumn2; short IDs map to
        // themselves. The crosstab key is its aggregate name, built from function and column,
        // which is long enough to be shortened.
        expected.put("lgxColumn1", LONG);
        expected.put("lgxColumn2", LONGER);
        expected.put("Region", "Region");
        expected.put("Total", "Total");
        expected.put("lgxCrosstab3", "Average" + LONGER);
        assertEquals(expected, result);
        // Every reference becomes lgxColumn2 rather than lgxColumn1 followed by "Amount", which
        // shows longer IDs are replaced first; the crosstab's value column takes the column's
        // short name, and a new ShortCrosstabValueColumn attribute carries the crosstab's own.
        assertEquals("<SqlColumn ID=\"lgxColumn1\" /><SqlColumn ID=\"lgxColumn2\" /><SqlColumn ID=\"Region\" />"
                + "<SqlGroup GroupColumn=\"Region,lgxColumn1\">"
                + "<SqlAggregateColumn AggregateFunction=\"Sum\" DataColumn=\"lgxColumn2\" ID=\"Total\" /></SqlGroup>"
                + "<SqlCrosstab CrosstabColumn=\"Region\" CrosstabValueColumn=\"lgxColumn2\""
                + " CrosstabValueFunction=\"Average\" ShortCrosstabValueColumn=\"lgxCrosstab3\" />",
                ele.get_InnerXml());
        assertEquals("lgxColumn2", ele.GetAttribute("rdSortColumn"));
    }

    @Test
    void replaceLongIDValuesKeepsShortCrosstabsAndSkipsEmptyDataLayers() {
        String inner = "<SqlCrosstab CrosstabValueColumn=\"Amount\" CrosstabValueFunction=\"Sum\" />"
                + "<DataLayer Type=\"EmptyDataLayer\"><SqlColumn ID=\"" + LONGER + "\" /></DataLayer>";
        XmlElement ele = layer("Type=\"ActiveSQL\"", inner);
        // A short crosstab name maps to itself and gets no extra attribute; the nested
        // EmptyDataLayer keeps its long ID, so the inner XML is unchanged.
        assertEquals(Map.of("SumAmount", "SumAmount"), map(SqlCommon.ReplaceLongIDValues(ele)));
        assertEquals(inner, ele.get_InnerXml());
    }

    @Test
    void replaceLongIDValuesIgnoresOtherLayerTypes() {
        XmlElement ele = layer("Type=\"SQL\" rdSortColumn=\"" + LONGER + "\"", "<SqlColumn ID=\"" + LONGER + "\" />");
        // A layer of type SQL yields an empty dictionary and keeps both its IDs and its sort
        // column.
        assertEquals(0, SqlCommon.ReplaceLongIDValues(ele).get_Count());
        assertEquals("<SqlColumn ID=\"" + LONGER + "\" />", ele.get_InnerXml());
        assertEquals(LONGER, ele.GetAttribute("rdSortColumn"));
    }
}
