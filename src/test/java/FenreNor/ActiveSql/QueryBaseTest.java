/*
 * Tests SQL generation by the QueryBase subclasses, one per database dialect, each fed a DataLayer
 * XML element plus a first row, a row count and a fiscal year start. The helpers build the layer
 * around a fixed source query, run GetDataCommand and compare exact command text. Paging tests
 * also read the row-count command and hidden-column list that GetDataCommand leaves on the
 * instance, so each check reads them right after its own call on a fresh instance. Cases cover
 * identifier quoting, paging, time periods, fiscal quarters, grouping, crosstabs, joins, refused
 * values and schema-only commands.
 */
package FenreNor.ActiveSql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import FenreNor.Utilities.SqlCommon;
import org.junit.jupiter.api.Test;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

class QueryBaseTest {
    /**
     * The crosstab command breaks lines with the platform separator, so expected text is built
     * with it.
     */
    private static final String NL = System.lineSeparator();

    private static XmlElement layer(String body, String attributes) {
        XmlDocument doc = new XmlDocument();
        // Source holds the query that every command wraps as the lgxSource derived table;
        // attributes such as rdSortColumn are spliced into the opening tag.
        doc.LoadXml("<DataLayer Type=\"ActiveSQL\" Source=\"SELECT * FROM orders\" " + attributes + ">" + body + "</DataLayer>");
        return doc.get_DocumentElement();
    }

    private static String command(QueryBase query, String body) {
        // Sorts on Region and passes -1 as both first row and row count, which yields an unpaged
        // command.
        return query.GetDataCommand(layer(body, "rdSortColumn=\"Region\""), -1, -1, "1/1");
    }

    private static final String COLUMNS = "<SqlColumn ID=\"Region\"/><SqlColumn ID=\"[Amount]\"/>";

    @Test
    void eachDialectBuildsItsCommand() {
        // Identifiers are quoted per dialect with brackets, double quotes or backticks; an ID
        // already written as [Amount] is left as is by QueryMicrosoftSql but wrapped whole by the
        // others.
        assertEquals("SELECT [lgxSource].[Region], [lgxSource].[Amount] FROM (SELECT * FROM orders) [lgxSource] ORDER BY [lgxSource].[Region]",
                command(new QueryMicrosoftSql(), COLUMNS));
        String quoted = "SELECT \"lgxSource\".\"Region\", \"lgxSource\".\"[Amount]\" FROM (SELECT * FROM orders) \"lgxSource\" ORDER BY \"lgxSource\".\"Region\"";
        assertEquals(quoted, command(new QueryOracle(), COLUMNS));
        assertEquals(quoted, command(new QueryDB2(), COLUMNS));
        assertEquals(quoted, command(new QueryPostgreSql(), COLUMNS));
        assertEquals(quoted, command(new QueryRedshift(), COLUMNS));
        String backticks = "SELECT `lgxSource`.`Region`, `lgxSource`.`[Amount]` FROM (SELECT * FROM orders) `lgxSource` ORDER BY `lgxSource`.`Region`";
        assertEquals(backticks, command(new QueryMySql(), COLUMNS));
        assertEquals(backticks, command(new QueryInfoBright(), COLUMNS));
    }

    @Test
    void pagingSetsTheRowCountAndHiddenColumns() {
        String unpaged = "SELECT [lgxSource].[Region] FROM (SELECT * FROM orders) [lgxSource]";
        QueryMicrosoftSql sqlServer = new QueryMicrosoftSql();
        // First row 21 and row count 9 ask for rows 21 through 21 + 9 = 30, ten rows: here TOP 30
        // with a row-number filter of >= 21, LIMIT 20, 10 for QueryMySql, between 21 and 30 for
        // QueryOracle and LIMIT 10 OFFSET 20 for QueryPostgreSql.
        assertEquals("WITH PagedMembers AS (SELECT TOP 30 ROW_NUMBER() OVER (ORDER BY [lgxSource].[Region]) AS [lgxRowNumber], [lgxSource].[Region] FROM (SELECT * FROM orders) [lgxSource]"
                + " ORDER BY [lgxSource].[Region]) SELECT * FROM PagedMembers WHERE [lgxRowNumber] >= 21 ORDER BY [lgxRowNumber]; ",
                sqlServer.GetDataCommand(layer("<SqlColumn ID=\"Region\"/>", "rdSortColumn=\"Region\""), 21, 9, "1/1"));
        // The count wraps the unpaged command, without its ORDER BY, as the lgxRowCount derived
        // table and ends with a semicolon and a space.
        assertEquals("SELECT Count(*) As [TotalRowCount] FROM (" + unpaged + ") [lgxRowCount]; ", sqlServer._sRowCountCommand);
        // The row number is a helper column the caller must hide, so it is recorded here; the
        // LIMIT dialects add no such column.
        assertEquals(1, sqlServer._aHideColumns.get_Count());
        assertEquals("lgxRowNumber", sqlServer._aHideColumns.get_Item$LSystem_Object$$$T$$List_1$I$(0));

        QueryMySql mySql = new QueryMySql();
        assertEquals("SELECT `lgxSource`.`Region` FROM (SELECT * FROM orders) `lgxSource` LIMIT 20, 10; ",
                mySql.GetDataCommand(layer("<SqlColumn ID=\"Region\"/>", ""), 21, 9, "1/1"));
        assertEquals("SELECT Count(*) As `TotalRowCount` FROM (SELECT `lgxSource`.`Region` FROM (SELECT * FROM orders) `lgxSource`) `lgxRowCount`; ", mySql._sRowCountCommand);
        assertEquals(0, mySql._aHideColumns.get_Count());

        // the row number follows the first column where no sort is given, and is left out of the count
        QueryOracle oracle = new QueryOracle();
        assertEquals("select * from (SELECT ROW_NUMBER() OVER (ORDER BY \"lgxSource\".\"Region\") AS \"lgxRowNumber\", \"lgxSource\".\"Region\" FROM (SELECT * FROM orders) \"lgxSource\")"
                + " \"lgxPagingQuery\" where \"lgxPagingQuery\".\"lgxRowNumber\" between 21 and 30",
                oracle.GetDataCommand(layer("<SqlColumn ID=\"Region\"/>", ""), 21, 9, "1/1"));
        // This dialect's count command has no trailing semicolon, unlike the others checked here.
        assertEquals("SELECT Count(*) As \"TotalRowCount\" FROM (SELECT \"lgxSource\".\"Region\" FROM (SELECT * FROM orders) \"lgxSource\") \"lgxRowCount\"", oracle._sRowCountCommand);

        QueryPostgreSql postgreSql = new QueryPostgreSql();
        assertEquals("SELECT \"lgxSource\".\"Region\" FROM (SELECT * FROM orders) \"lgxSource\" LIMIT 10 OFFSET 20",
                postgreSql.GetDataCommand(layer("<SqlColumn ID=\"Region\"/>", ""), 21, 9, "1/1"));
        assertEquals("SELECT Count(*) As \"TotalRowCount\" FROM (SELECT \"lgxSource\".\"Region\" FROM (SELECT * FROM orders) \"lgxSource\") \"lgxRowCount\"; ", postgreSql._sRowCountCommand);
        assertEquals(0, postgreSql._aHideColumns.get_Count());
    }

    @Test
    void noPagingWhenRowsAreMinusOne() {
        QueryMicrosoftSql sqlServer = new QueryMicrosoftSql();
        String unpaged = "SELECT [lgxSource].[Region] FROM (SELECT * FROM orders) [lgxSource]";
        // A row count of -1 turns paging off even with first row 1, but the count command is still
        // produced.
        assertEquals(unpaged, sqlServer.GetDataCommand(layer("<SqlColumn ID=\"Region\"/>", ""), 1, -1, "1/1"));
        assertEquals("SELECT Count(*) As [TotalRowCount] FROM (" + unpaged + ") [lgxRowCount]; ", sqlServer._sRowCountCommand);
        assertEquals(0, sqlServer._aHideColumns.get_Count());
        QueryMySql mySql = new QueryMySql();
        assertEquals("SELECT `lgxSource`.`Region` FROM (SELECT * FROM orders) `lgxSource`", mySql.GetDataCommand(layer("<SqlColumn ID=\"Region\"/>", ""), -1, 10, "1/1"));
        // With first row -1 and a row count of 10, no LIMIT appears and no count command is built,
        // leaving an empty string.
        assertEquals("", mySql._sRowCountCommand);
    }

    @Test
    void timePeriodColumnIsSelectedThroughItsFormula() {
        // The period column is selected as its formula with the ID as alias, and sorting by that
        // ID repeats the formula rather than the alias.
        assertEquals("SELECT YEAR(`lgxSource`.`OrderDate`) as `OrderYear`, `lgxSource`.`Region` FROM (SELECT * FROM orders) `lgxSource` ORDER BY YEAR(`lgxSource`.`OrderDate`)",
                new QueryMySql().GetDataCommand(layer("<SqlTimePeriodColumn ID=\"OrderYear\" DataColumn=\"OrderDate\" TimePeriod=\"Year\"/><SqlColumn ID=\"Region\"/>",
                        "rdSortColumn=\"OrderYear\""), -1, -1, "1/1"));
    }

    private static String fiscal(String timePeriod, String fiscalYearStart) {
        // Always uses QueryMicrosoftSql with paging off.
        String command = new QueryMicrosoftSql().GetDataCommand(
                layer("<SqlTimePeriodColumn ID=\"P\" DataColumn=\"D\" TimePeriod=\"" + timePeriod + "\"/>", ""), -1, -1, fiscalYearStart);
        // Shortens the qualified date column to d and the year cast to +y, so the expected CASE
        // text stays readable.
        return command.replace("[lgxSource].[D]", "d").replace(" + CAST(YEAR(d) as varchar(4))", "+y");
    }

    @Test
    void fiscalQuartersFollowTheFiscalYearStart() {
        // With a fiscal start of 4/1, January to March falls in fiscal quarter 4 and April opens
        // quarter 1; each range includes its start and excludes the next start, except the
        // December range.
        assertEquals("SELECT CASE WHEN d >= '1/1/'+y AND d < '4/1/'+y THEN 4 WHEN d >= '4/1/'+y AND d < '7/1/'+y THEN 1 WHEN d >= '7/1/'+y AND d < '10/1/'+y THEN 2 "
                + "WHEN d >= '10/1/'+y AND d <= '12/31/'+y + ' 23:59:59' THEN 3 END as [P] FROM (SELECT * FROM orders) [lgxSource]", fiscal("FiscalQuarter", "4/1"));
        // LastDayOfFiscalQuarter yields the day before the next range's start, for example
        // DATEADD(day,-1,'7/1/'+y) for April to June.
        assertEquals("SELECT CASE WHEN d >= '1/1/'+y AND d < '4/1/'+y THEN DATEADD(day,-1,'4/1/'+y) WHEN d >= '4/1/'+y AND d < '7/1/'+y THEN DATEADD(day,-1,'7/1/'+y) "
                + "WHEN d >= '7/1/'+y AND d < '10/1/'+y THEN DATEADD(day,-1,'10/1/'+y) WHEN d >= '10/1/'+y AND d <= '12/31/'+y + ' 23:59:59' THEN '12/31/'+y END as [P] "
                + "FROM (SELECT * FROM orders) [lgxSource]", fiscal("LastDayOfFiscalQuarter", "4/1"));
        // a start after 1/1 opens the year with the last quarter, which also closes it
        assertEquals("SELECT CASE WHEN d >= '1/1/'+y AND d < '2/15/'+y THEN '11/15/'+y WHEN d >= '2/15/'+y AND d < '5/15/'+y THEN '2/15/'+y "
                + "WHEN d >= '5/15/'+y AND d < '8/15/'+y THEN '5/15/'+y WHEN d >= '8/15/'+y AND d < '11/15/'+y THEN '8/15/'+y "
                + "WHEN d >= '11/15/'+y AND d <= '12/31/'+y + ' 23:59:59' THEN '11/15/'+y END as [P] FROM (SELECT * FROM orders) [lgxSource]",
                fiscal("FirstDayOfFiscalQuarter", "2/15"));
        // A start of 1/1 makes fiscal quarters equal calendar quarters, so a plain DATEPART
        // replaces the CASE.
        assertEquals("SELECT DATEPART(Quarter,d) as [P] FROM (SELECT * FROM orders) [lgxSource]", fiscal("FiscalQuarter", "1/1"));
        // the last range takes the whole of December 31
        assertTrue(period(new QueryDB2(), "FiscalQuarter", "4/1").endsWith("+ ' 23:59:59' THEN 3 END"));
        assertTrue(period(new QueryOracle(), "FiscalQuarter", "4/1").contains("<= TO_DATE('12/31/'"));
        assertTrue(period(new QueryPostgreSql(), "FiscalQuarter", "4/1").contains("<= to_timestamp('12/31/'"));
        // Oracle has no QUARTER()
        assertEquals("TO_NUMBER(TO_CHAR(\"lgxSource\".\"D\", 'Q'),'9')", period(new QueryOracle(), "FiscalQuarter", "1/1"));
        assertEquals("date_trunc('quarter', \"lgxSource\".\"D\")::date + interval '3 month - 1 day'", period(new QueryPostgreSql(), "LastDayOfFiscalQuarter", "1/1"));
    }

    private static String period(QueryBase query, String timePeriod, String fiscalYearStart) {
        String command = query.GetDataCommand(layer("<SqlTimePeriodColumn ID=\"P\" DataColumn=\"D\" TimePeriod=\"" + timePeriod + "\"/>", ""), -1, -1, fiscalYearStart);
        // Cuts out the expression between the leading "SELECT " and the last " as "; that last "
        // as " is the column alias, because the FROM clause here contains none.
        return command.substring("SELECT ".length(), command.lastIndexOf(" as "));
    }

    @Test
    void timePeriodsGiveThePeriodOfTheDate() {
        assertEquals("DATENAME(Month,[lgxSource].[D])", period(new QueryMicrosoftSql(), "MonthName", "1/1"));
        // For 2024-03-05, going back DAYOFYEAR (65) days reaches 2023-12-31, and adding one year
        // gives 2024-12-31.
        assertEquals("DATE(`lgxSource`.`D` - INTERVAL DAYOFYEAR(`lgxSource`.`D`) DAY + INTERVAL 1 YEAR)", period(new QueryMySql(), "LastDayOfYear", "1/1"));
        assertEquals("date_trunc('quarter', \"lgxSource\".\"D\")::date + interval '3 month - 1 day'", period(new QueryPostgreSql(), "LastDayOfQuarter", "1/1"));
        // a week runs from Sunday to Saturday, so a Sunday starts its own week
        assertEquals("subdate(`lgxSource`.`D`, INTERVAL dayofweek(`lgxSource`.`D`)-1 DAY)", period(new QueryMySql(), "FirstDayOfWeek", "1/1"));
        // DAYOFWEEK counts Sunday as 1, so for a Wednesday (4) the first day goes back 4 - 1 = 3
        // days to Sunday and the last day goes forward 7 - 4 = 3 days to Saturday.
        assertEquals("adddate(`lgxSource`.`D`, INTERVAL 7-dayofweek(`lgxSource`.`D`) DAY)", period(new QueryMySql(), "LastDayOfWeek", "1/1"));
        // date_trunc('week') returns a Monday, so adding a day first moves a Sunday into the next
        // week; subtracting 1 then lands on that Sunday, and adding 5 lands on Saturday.
        assertEquals("cast(date_trunc('week', \"lgxSource\".\"D\" + interval '1 day') as date) - 1", period(new QueryPostgreSql(), "FirstDayOfWeek", "1/1"));
        assertEquals("cast(date_trunc('week', \"lgxSource\".\"D\" + interval '1 day') as date) + 5", period(new QueryPostgreSql(), "LastDayOfWeek", "1/1"));
        assertEquals("trunc(\"lgxSource\".\"D\"+1,'iw')-1", period(new QueryOracle(), "FirstDayOfWeek", "1/1"));
        assertEquals("DATEADD(WK,DATEDIFF(WK,0,[lgxSource].[D]),-1)", period(new QueryMicrosoftSql(), "FirstDayOfWeek", "1/1"));
    }

    @Test
    void groupSelectsGroupColumnsAggregatesAndMinOfTheRest() {
        // Notes has data type TEXT and no group role, so it is left out entirely; City is neither
        // grouped nor aggregated, so it is selected as min(City) under its own alias.
        String body = "<SqlColumn ID=\"Region\"/><SqlColumn ID=\"Notes\" DataType=\"TEXT\"/><SqlColumn ID=\"City\"/>"
                + "<SqlGroup ID=\"ByRegion\" GroupColumn=\"Region\"><SqlAggregateColumn ID=\"Total\" DataColumn=\"Amount\" AggregateFunction=\"StDev\"/>"
                + "<SqlAggregateColumn ID=\"Orders\" DataColumn=\"ID\" AggregateFunction=\"distinctcount\"/></SqlGroup>";
        // StDev, written in mixed case, becomes stdev, and distinctcount becomes count(distinct
        // ...).
        assertEquals("SELECT [lgxSource].[Region], min([lgxSource].[City]) as [City], stdev([lgxSource].[Amount]) as [Total], count(distinct [lgxSource].[ID]) as [Orders]"
                + " FROM (SELECT * FROM orders) [lgxSource] GROUP BY [lgxSource].[Region] ORDER BY [lgxSource].[Region]", command(new QueryMicrosoftSql(), body));
        // QueryOracle spells it stddev and rounds the result to 12 places.
        assertEquals("SELECT \"lgxSource\".\"Region\", min(\"lgxSource\".\"City\") as \"City\", round(stddev(\"lgxSource\".\"Amount\"),12) as \"Total\","
                + " count(distinct \"lgxSource\".\"ID\") as \"Orders\" FROM (SELECT * FROM orders) \"lgxSource\" GROUP BY \"lgxSource\".\"Region\" ORDER BY \"lgxSource\".\"Region\"",
                command(new QueryOracle(), body));
    }

    @Test
    void groupSortsAndNumbersRowsByWhatItSelects() {
        String body = "<SqlColumn ID=\"Region\"/><SqlColumn ID=\"City\"/>"
                + "<SqlGroup GroupColumn=\"Region\"><SqlAggregateColumn ID=\"Total\" DataColumn=\"Amount\" AggregateFunction=\"Sum\"/></SqlGroup>";
        // Sorting on a non-group column orders by the same min expression that is selected, since
        // after GROUP BY only grouped or aggregated expressions can be sorted on.
        assertEquals("SELECT \"lgxSource\".\"Region\", min(\"lgxSource\".\"City\") as \"City\", sum(\"lgxSource\".\"Amount\") as \"Total\" FROM (SELECT * FROM orders) \"lgxSource\""
                + " GROUP BY \"lgxSource\".\"Region\" ORDER BY min(\"lgxSource\".\"City\")",
                new QueryPostgreSql().GetDataCommand(layer(body, "rdSortColumn=\"City\""), -1, -1, "1/1"));
        // with no sort, the row number follows the first group column
        assertTrue(new QueryOracle().GetDataCommand(layer(body, ""), 1, 9, "1/1")
                .startsWith("select * from (SELECT ROW_NUMBER() OVER (ORDER BY \"lgxSource\".\"Region\") AS \"lgxRowNumber\", \"lgxSource\".\"Region\", min("));
    }

    @Test
    void crosstabGroupsRowsByTheCrosstabColumnWithinItsLimit() {
        // the crosstab column and its value column, when listed, are not row columns
        String body = "<SqlColumn ID=\"Region\"/><SqlColumn ID=\"Status\"/><SqlColumn ID=\"Amount\"/><SqlCrosstab CrosstabColumn=\"Status\" CrosstabValueColumn=\"Amount\" CrosstabValueFunction=\"Sum\"/>";
        // Region is the only row column. The crosstab column joins the select and the GROUP BY,
        // and the value column appears only inside the aggregate, aliased as function plus column
        // name, SumAmount. The inner join keeps only rows whose Status is among the first 99
        // distinct non-null values, read from the raw source as lgxColumnLimit.
        assertEquals("SELECT \"lgxSource\".\"Region\", \"lgxSource\".\"Status\", sum(\"lgxSource\".\"Amount\") as \"SumAmount\" FROM (SELECT * FROM orders) \"lgxSource\" inner join (" + NL
                + "select \"lgxColumnLimit\".\"Status\" from (" + NL + "SELECT * FROM orders" + NL
                + ") \"lgxColumnLimit\" where \"lgxColumnLimit\".\"Status\" is not null group by \"lgxColumnLimit\".\"Status\" order by \"lgxColumnLimit\".\"Status\" Limit 99" + NL
                + ") \"lgxJoinLimit\" on \"lgxSource\".\"Status\" = \"lgxJoinLimit\".\"Status\" " + NL
                + " GROUP BY \"lgxSource\".\"Region\", \"lgxSource\".\"Status\" ORDER BY \"lgxSource\".\"Region\"", command(new QueryPostgreSql(), body));

        // a long value name is shortened by SqlCommon first, and the command takes the short name
        XmlElement eleDataLayer = layer("<SqlColumn ID=\"Region\"/><SqlGroup GroupColumn=\"Region\"/>"
                + "<SqlCrosstab CrosstabColumn=\"Status\" CrosstabValueColumn=\"OrderAmountInDollars\" CrosstabValueFunction=\"Average\"/>", "");
        // ReplaceLongIDValues gives the crosstab a short name, so the aggregate takes the alias
        // lgxCrosstab1 while still reading the full column name.
        SqlCommon.ReplaceLongIDValues(eleDataLayer);
        String command = new QueryMySql().GetDataCommand(eleDataLayer, -1, -1, "1/1");
        assertTrue(command.startsWith("SELECT `lgxSource`.`Region`, `lgxSource`.`Status`, avg(`lgxSource`.`OrderAmountInDollars`) as `lgxCrosstab1` FROM"), command);
        // With no sort column, the command ends at its GROUP BY.
        assertTrue(command.endsWith(" GROUP BY `lgxSource`.`Region`, `lgxSource`.`Status`"), command);
    }

    @Test
    void joinIsBuiltBySubInstanceAndJoinedOnItsMatches() {
        String body = "<SqlColumn ID=\"Region\"/><SqlJoin ID=\"Cust\" Source=\"SELECT * FROM customers\">"
                + "<SqlJoinMatch DataColumn=\"CustomerID\" JoinColumn=\"ID\"/><SqlJoinMatch DataColumn=\"Site\" JoinColumn=\"Site\"/>"
                + "<SqlColumn ID=\"CustomerName\"/><SqlColumn ID=\"Site\"/></SqlJoin>";
        // The join's subquery is built in the same dialect with its own lgxSource alias. It
        // selects the join's columns and adds ID for the first match, while Site, already listed,
        // is not repeated. The outer query reads join columns through the join ID, and the two
        // matches are joined by AND.
        assertEquals("SELECT [lgxSource].[Region], [Cust].[CustomerName], [Cust].[Site] FROM (SELECT * FROM orders) [lgxSource]"
                + " INNER JOIN (SELECT [lgxSource].[CustomerName], [lgxSource].[Site], [lgxSource].[ID] FROM (SELECT * FROM customers) [lgxSource]) [Cust]"
                + " ON [lgxSource].[CustomerID] = [Cust].[ID] AND [lgxSource].[Site] = [Cust].[Site] ORDER BY [lgxSource].[Region]",
                command(new QueryMicrosoftSql(), body));
    }

    @Test
    void unknownTimePeriodOrAggregateIsRefused() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> command(new QueryPostgreSql(),
                "<SqlTimePeriodColumn ID=\"P\" DataColumn=\"D\" TimePeriod=\"Fortnight\"/>"));
        // The message quotes the rejected value, which for an unknown period surfaces as a
        // RuntimeException from GetDataCommand.
        assertEquals("A TimePeriod value of Fortnight is not currently available.", e.getMessage());
        e = assertThrows(RuntimeException.class, () -> command(new QueryMicrosoftSql(),
                "<SqlColumn ID=\"Region\"/><SqlGroup GroupColumn=\"Region\"><SqlAggregateColumn ID=\"T\" DataColumn=\"A\" AggregateFunction=\"Median\"/></SqlGroup>"));
        assertEquals("An AggregateFunction value of Median is not currently available.", e.getMessage());
    }

    @Test
    void schemaOnlyCommandReturnsNoRows() {
        // QueryMicrosoftSql filters every row out with WHERE 1 = 0, while QueryPostgreSql caps the
        // result with LIMIT 1.
        assertEquals("SELECT * FROM (SELECT a FROM t) rdSchema WHERE 1 = 0", new QueryMicrosoftSql().SchemaOnlyCommand("SELECT a FROM t"));
        assertEquals("SELECT * FROM (SELECT a FROM t) rdSchema LIMIT 1", new QueryPostgreSql().SchemaOnlyCommand("SELECT a FROM t"));
        // the ORDER BY of a sorted command is left out of the derived table
        QueryMicrosoftSql sqlServer = new QueryMicrosoftSql();
        assertEquals("SELECT * FROM (SELECT [lgxSource].[Region] FROM (SELECT * FROM orders) [lgxSource]) rdSchema WHERE 1 = 0",
                sqlServer.SchemaOnlyCommand(command(sqlServer, "<SqlColumn ID=\"Region\"/>")));
    }
}
