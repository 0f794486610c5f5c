/*
 * Builds one ActiveSQL data layer as XML text and hands it to a Microsoft SQL and a PostgreSQL
 * query builder in turn. Each builder returns a paged data command and leaves its row count
 * command in a public field.
 */
import FenreNor.ActiveSql.QueryBase;
import FenreNor.ActiveSql.QueryMicrosoftSql;
import FenreNor.ActiveSql.QueryPostgreSql;
import system.Xml.XmlDocument;

/** Loads one ActiveSQL data layer and prints its data and row count commands for two dialects. */
public class Example {
    public static void main(String[] args) {
        // Region is the rdSortColumn, so it sets the ORDER BY and the row number order. Notes and
        // CustomerName are not group columns, so the grouped select list takes them through min().
        String xml = "<DataLayer Type=\"ActiveSQL\" Source=\"SELECT * FROM orders\" rdSortColumn=\"Region\">"
                + "<SqlColumn ID=\"Region\"/>"
                + "<SqlColumn ID=\"Notes\" DataType=\"text\"/>"
                + "<SqlTimePeriodColumn ID=\"OrderMonth\" DataColumn=\"OrderDate\" TimePeriod=\"FirstDayOfMonth\"/>"
                + "<SqlGroup ID=\"ByRegion\" GroupColumn=\"Region,OrderMonth\">"
                + "<SqlAggregateColumn ID=\"Total\" DataColumn=\"Amount\" AggregateFunction=\"Sum\"/>"
                + "</SqlGroup>"
                + "<SqlJoin ID=\"Cust\" Source=\"SELECT * FROM customers\">"
                + "<SqlJoinMatch DataColumn=\"CustomerID\" JoinColumn=\"ID\"/>"
                + "<SqlColumn ID=\"CustomerName\"/>"
                + "</SqlJoin>"
                + "</DataLayer>";
        // Each pass parses the text into a new XmlDocument, so the two builders never read the
        // same element.
        for (QueryBase query : new QueryBase[] { new QueryMicrosoftSql(), new QueryPostgreSql() }) {
            XmlDocument doc = new XmlDocument();
            doc.LoadXml(xml);
            // rows 1 to 20
            String command = query.GetDataCommand(doc.get_DocumentElement(), 1, 19, "1/1");
            System.out.println(query.getClass().getSimpleName() + ":");
            System.out.println("  data:  " + command);
            // GetDataCommand sets this field. It holds that command as it was before ORDER BY and
            // paging were added.
            System.out.println("  count: " + query._sRowCountCommand);
        }
    }
}
