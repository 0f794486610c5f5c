/*
 * Produces PostgreSQL-dialect SQL fragments for the query builder it extends: LIMIT/OFFSET paging,
 * date-part and period-boundary expressions, a stddev aggregate, a join that caps crosstab
 * columns, and a one-row schema probe. The no-argument constructor sets double-quote identifier
 * escaping, a regex for skipping quoted text, and three fiscal-range WHEN-clause templates with
 * numbered placeholders. StrToDateFormula and StrToPrevDayFormula build per-year date expressions
 * in the same to_date style. TimePeriodFormula maps a period name to a switch index through a
 * dictionary built on first use and kept in a shared static field. The nested __Attrib class
 * registers type, constructor and method metadata for the runtime type system, and writeObject
 * raises an end-of-serialization event after default serialization.
 */
package FenreNor.ActiveSql;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import torderia.PrivateImplementationDetails6E4F91FB_FEB3_4591_B739_AEB561465CF9;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.Collections.Generic.Dictionary_2;
import system.IClrInt;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueTypeRefWrapper;

/**
 * Fields read here, such as the row window, the row-count command, the fiscal year start and the
 * crosstab column, are not declared in this class and come from the superclass chain.
 */
public class QueryPostgreSql extends QueryBase implements Cloneable, ITypeableImplementable {
	public static final long serialVersionUID = 13303790L;

	public static final long versionSignature = 1355918497L;

	/**
	 * Subclasses get null here unless they override it, as QueryRedshift does.
	 */
	public Type _GetType() throws ClassNotFoundException {
		// Type info is only reported for this exact class, not for subclasses
		return QueryPostgreSql.class == getClass() ? QueryPostgreSql.__Attrib._INSTANCE : null;
	}

	/**
	 * Does nothing for this dialect.
	 */
	protected void AddRowNumber() {
	}

	/**
	 * Returns the command unchanged unless the data layer element is named "DataLayer" and a full
	 * row window is set; otherwise it appends LIMIT/OFFSET and may also rewrite the stored
	 * row-count command.
	 */
	protected String AddServerSidePaging(String sDataCommand) {
		if (!StringStaticWrapper.Equals(_eleDataLayer.get_Name(), "DataLayer")) {
			return sDataCommand;
		}

		// A value of -1 in any of the three row fields means no window, so no LIMIT is added;
		// _iLastRow is only tested here and never used in the numbers.
		if ((_iFirstRow == -1) || (_iRowsToBuffer == -1) || (_iLastRow == -1)) {
			return sDataCommand;
		}

		// PostgreSQL - using limit, offset - use first record number - 1 as offset
		if (!StringStaticWrapper.IsNullOrEmpty(_sRowCountCommand)) {
			// Replaces the stored row-count command with a COUNT(*) over it as a derived table, so
			// the total covers the unpaged query; an empty or null command is left as is.
			_sRowCountCommand = StringStaticWrapper.Format("SELECT Count(*) As \"TotalRowCount\" FROM ({0}) \"lgxRowCount\"; ", _sRowCountCommand);
		}
		// OFFSET counts rows to skip, so a first row of 21 gives OFFSET 20, while 0 or a negative
		// value other than -1 is used unchanged.
		int nFirstRow = _iFirstRow;
		if (nFirstRow > 0) {
			nFirstRow = _iFirstRow - 1;
		}
		system.Text.StringBuilder sb = new system.Text.StringBuilder();
		sb.Append(sDataCommand);
		// LIMIT is one more than the buffer size: with _iRowsToBuffer 50 and _iFirstRow 21 the
		// appended text is " LIMIT 51 OFFSET 20".
		sb.Append(StringStaticWrapper.Format(" LIMIT {0} OFFSET {1}", Boxer.Box(_iRowsToBuffer + 1), Boxer.Box(nFirstRow)));
		return ObjectStaticWrapper.toString(sb);
	}

	/**
	 * Turns a period name into a SQL expression over the already formatted field; a null name or
	 * one not in the lookup ends in an exception naming it.
	 */
	protected String TimePeriodFormula(String sFormattedDbField, String sTimePeriod) {
		try {
			// Receives the switch index from tryGetLookupValue, which writes into it through a
			// reference wrapper.
			ClrInt32 index = Boxer.Box(0);

			if (sTimePeriod != null) {
				// Lookup from time period name to switch index, built once on first use
				if (PrivateImplementationDetails6E4F91FB_FEB3_4591_B739_AEB561465CF9.$$method0x6000070_1 == null) {
					// Built once on the first non-null call and stored in the shared static field
					// for reuse; the capacity 27 equals the number of entries added.
					Dictionary_2 timePeriodLookup = createLookup(27,
							GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Int32]", QueryPostgreSql.__Attrib._INSTANCE, 0));
					addLookupEntry(timePeriodLookup, "Date", 0);
					addLookupEntry(timePeriodLookup, "FirstDayOfMonth", 1);
					addLookupEntry(timePeriodLookup, "FirstDayOfQuarter", 2);
					addLookupEntry(timePeriodLookup, "Year", 3);
					addLookupEntry(timePeriodLookup, "FirstDayOfYear", 4);
					addLookupEntry(timePeriodLookup, "LastDayOfQuarter", 5);
					addLookupEntry(timePeriodLookup, "Month", 6);
					addLookupEntry(timePeriodLookup, "MonthAbbreviation", 7);
					addLookupEntry(timePeriodLookup, "MonthName", 8);
					addLookupEntry(timePeriodLookup, "Quarter", 9);
					addLookupEntry(timePeriodLookup, "DayOfMonth", 10);
					addLookupEntry(timePeriodLookup, "DayOfWeek", 11);
					addLookupEntry(timePeriodLookup, "DayOfWeekAbbreviation", 12);
					addLookupEntry(timePeriodLookup, "DayOfWeekName", 13);
					addLookupEntry(timePeriodLookup, "DayOfYear", 14);
					addLookupEntry(timePeriodLookup, "Week", 15);
					addLookupEntry(timePeriodLookup, "Hour", 16);
					addLookupEntry(timePeriodLookup, "Minute", 17);
					addLookupEntry(timePeriodLookup, "Second", 18);
					addLookupEntry(timePeriodLookup, "LastDayOfMonth", 19);
					addLookupEntry(timePeriodLookup, "FirstDayOfWeek", 20);
					addLookupEntry(timePeriodLookup, "LastDayOfWeek", 21);
					addLookupEntry(timePeriodLookup, "LastDayOfYear", 22);
					addLookupEntry(timePeriodLookup, "FirstHourOfDay", 23);
					addLookupEntry(timePeriodLookup, "FiscalQuarter", 24);
					addLookupEntry(timePeriodLookup, "FirstDayOfFiscalQuarter", 25);
					addLookupEntry(timePeriodLookup, "LastDayOfFiscalQuarter", 26);
					PrivateImplementationDetails6E4F91FB_FEB3_4591_B739_AEB561465CF9.$$method0x6000070_1 = timePeriodLookup;
				}
				// A name absent from the lookup skips the switch and falls through to the
				// exception below.
				if (tryGetLookupValue(PrivateImplementationDetails6E4F91FB_FEB3_4591_B739_AEB561465CF9.$$method0x6000070_1, sTimePeriod, index)) {
					switch (((IClrInt) index).getValue()) {
						case 0: // "Date"
						{
							return StringStaticWrapper.Format("{0}::date", sFormattedDbField);
						}
						case 1: // "FirstDayOfMonth"
						{
							return StringStaticWrapper.Format("date_trunc('month', {0})::date", sFormattedDbField);
						}
						case 2: // "FirstDayOfQuarter"
						{
							return StringStaticWrapper.Format("date_trunc('quarter', {0})::date", sFormattedDbField);
						}
						case 3: // "Year"
						{
							return StringStaticWrapper.Format("date_part('year', {0})", sFormattedDbField);
						}
						case 4: // "FirstDayOfYear"
						{
							return StringStaticWrapper.Format("date_trunc('year', {0})::date", sFormattedDbField);
						}
						case 5: // "LastDayOfQuarter"
						{
							// Adds three months minus a day to the quarter start: a May value
							// truncates to 1 April, and 1 April + 3 months - 1 day is 30 June.
							return StringStaticWrapper.Format("date_trunc('quarter', {0})::date + interval '3 month - 1 day'", sFormattedDbField);
						}
						case 6: // "Month"
						{
							return StringStaticWrapper.Format("EXTRACT(MONTH FROM {0})", sFormattedDbField);
						}
						case 7: // "MonthAbbreviation"
						{
							return StringStaticWrapper.Format("to_char({0}, 'Mon')", sFormattedDbField);
						}
						case 8: // "MonthName"
						{
							return StringStaticWrapper.Format("to_char({0}, 'Month')", sFormattedDbField);
						}
						case 9: // "Quarter"
						{
							return StringStaticWrapper.Format("EXTRACT(QUARTER FROM {0})", sFormattedDbField);
						}
						case 10: // "DayOfMonth"
						{
							return StringStaticWrapper.Format("EXTRACT(DAY FROM {0})", sFormattedDbField);
						}
						case 11: // "DayOfWeek"
						{
							// Using their number without adjusting (sunday = 0)
							return StringStaticWrapper.Format("EXTRACT(DOW FROM {0})", sFormattedDbField);
						}
						case 12: // "DayOfWeekAbbreviation"
						{
							return StringStaticWrapper.Format("to_char({0}, 'Dy')", sFormattedDbField);
						}
						case 13: // "DayOfWeekName"
						{
							return StringStaticWrapper.Format("to_char({0}, 'Day')", sFormattedDbField);
						}
						case 14: // "DayOfYear"
						{
							return StringStaticWrapper.Format("EXTRACT(DOY FROM {0})", sFormattedDbField);
						}
						case 15: // "Week"
						{
							return StringStaticWrapper.Format("EXTRACT(WEEK FROM {0})", sFormattedDbField);
						}
						case 16: // "Hour"
						{
							return StringStaticWrapper.Format("EXTRACT(HOUR FROM {0})", sFormattedDbField);
						}
						case 17: // "Minute"
						{
							return StringStaticWrapper.Format("EXTRACT(MINUTE FROM {0})", sFormattedDbField);
						}
						case 18: // "Second"
						{
							return StringStaticWrapper.Format("EXTRACT(SECOND FROM {0})", sFormattedDbField);
						}
						case 19: // "LastDayOfMonth"
						{
							// Same idea per month: a value in February truncates to 1 February,
							// plus one month minus a day gives the month's last day, leap years
							// included.
							return StringStaticWrapper.Format("(date_trunc('MONTH', {0}) + INTERVAL '1 MONTH - 1 day')::date", sFormattedDbField);
						}
						case 20: // "FirstDayOfWeek"
						{
							// PostgreSQL weeks start on Monday, so shifting by a day first makes a
							// Sunday truncate to the next Monday; minus one then gives the Sunday
							// on or before the value, as for any other weekday.
							return StringStaticWrapper.Format("cast(date_trunc('week', {0} + interval '1 day') as date) - 1", sFormattedDbField);
						}
						case 21: // "LastDayOfWeek"
						{
							// Five days after that same Monday is the Saturday, so weeks here run
							// Sunday to Saturday.
							return StringStaticWrapper.Format("cast(date_trunc('week', {0} + interval '1 day') as date) + 5", sFormattedDbField);
						}
						case 22: // "LastDayOfYear"
						{
							// Builds 31 December from the field's four-digit year text.
							return StringStaticWrapper.Format("to_date('12/31/' || to_char({0}, 'YYYY'), 'MM/DD/YYYY')", sFormattedDbField);
						}
						case 23: // "FirstHourOfDay"
						{
							// Same expression as "Date", dropping the time part.
							return StringStaticWrapper.Format("{0}::date", sFormattedDbField);
						}
						case 24: // "FiscalQuarter"
						{
							// A fiscal year starting "1/1" matches the calendar, so the plain
							// quarter is used; any other start, null included, goes to
							// FiscalCalculation.
							if (StringStaticWrapper.op_Equality(_sFiscalYearStart, "1/1")) {
								return StringStaticWrapper.Format("EXTRACT(QUARTER FROM {0})", sFormattedDbField);
							}
							return FiscalCalculation(sTimePeriod, sFormattedDbField);
						}
						case 25: // "FirstDayOfFiscalQuarter"
						case 26: // "LastDayOfFiscalQuarter"
						{
							if (StringStaticWrapper.op_Equality(_sFiscalYearStart, "1/1")) {
								// Cases 25 and 26 share this block, so the name is tested again to
								// choose first or last day.
								if (StringStaticWrapper.Equals(sTimePeriod, "FirstDayOfFiscalQuarter")) {
									return StringStaticWrapper.Format("date_trunc('quarter', {0})::date", sFormattedDbField);
								}
								return StringStaticWrapper.Format("date_trunc('quarter', {0})::date + interval '3 month - 1 day'", sFormattedDbField);
							}
							return FiscalCalculation(sTimePeriod, sFormattedDbField);
						}
						default:
							break;
					}
				}
			}
			// Reached for a null name, a name not in the lookup, or an index with no case.
			throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Format("A TimePeriod value of {0} is not currently available.", sTimePeriod)));
		} catch (Throwable undeclared) {
			// Passes the caught throwable on unchanged, checked or not, without wrapping it.
			throw rethrow(undeclared);
		}
	}

	public static Dictionary_2 createLookup(int capacity, Type type) {
		return new Dictionary_2(capacity, type);
	}

	public static void addLookupEntry(Dictionary_2 lookup, String key, int value) {
		// Each name maps to a boxed switch index.
		lookup.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(key, Boxer.Box(value));
	}

	public static boolean tryGetLookupValue(Dictionary_2 lookup, String key, ClrInt32 value) {
		// Writes the found value into the given box and returns whether the key was present; on
		// false the box keeps its prior value.
		return lookup.TryGetValue(key, ValueTypeRefWrapper.Box(value));
	}

	/**
	 * Only "stdev", in any letter case, is handled here; every other function is passed to the
	 * superclass unchanged.
	 */
	protected String AggregateFormula(String sFunction, String sField) {
		String sFunct = null;

		sFunct = StringStaticWrapper.ToLower(sFunction);
		if (StringStaticWrapper.Equals(sFunct, "stdev")) {
			// Strips one outer pair of parentheses, so "(price)" gives "stddev(price)".
			if (StringStaticWrapper.StartsWith(sField, "(") && StringStaticWrapper.EndsWith(sField, ")")) {
				sField = StringStaticWrapper.Substring(sField, 1, StringStaticWrapper.get_Length(sField) - 2);
			}
			return StringStaticWrapper.Format("stddev({0})", sField);
		} else {
			return super.AggregateFormula(sFunction, sField);
		}
	}

	/**
	 * Returns an inner join clause that keeps only rows whose crosstab column value is among the
	 * first 99 distinct non-null values of the given statement; it joins on sTempAlias, so it must
	 * follow a source with that alias.
	 */
	protected String LimitPivotColumnsReturned(String sSqlStatement, String sTempAlias) {
		String sAliasForLimit = null;
		String sAliasForJoin = null;
		system.Text.StringBuilder sb = null;

		sAliasForLimit = WrapObjectName("lgxColumnLimit");

		sAliasForJoin = WrapObjectName("lgxJoinLimit");

		sb = new system.Text.StringBuilder();

		sb.AppendLine("inner join (");
		sb.AppendLine(StringStaticWrapper.Format("select {0}.{1} from (", sAliasForLimit, _sCrosstabColumn));

		sb.AppendLine(sSqlStatement);

		// Grouping makes the values distinct, and ordering before LIMIT 99 keeps the 99 lowest in
		// sort order.
		sb.AppendLine(StringStaticWrapper.Format(") {0} where {0}.{1} is not null group by {0}.{1} order by {0}.{1} Limit 99", sAliasForLimit, _sCrosstabColumn));

		// The equality join drops every row of sTempAlias whose crosstab value is null or outside
		// the kept set.
		sb.AppendLine(StringStaticWrapper.Format(") {0} on {1}.{2} = {0}.{2} ", sAliasForJoin, sTempAlias, _sCrosstabColumn));

		return ObjectStaticWrapper.toString(sb);
	}

	/**
	 * Wraps the command as a derived table and returns at most one row, so its columns can be read
	 * without fetching the whole result.
	 */
	public String SchemaOnlyCommand(String sDataCommand) {
		return StringStaticWrapper.Format("SELECT * FROM ({0}) rdSchema LIMIT 1", sDataCommand);
	}

	/**
	 * Not overridden by QueryRedshift, so it also yields a QueryPostgreSql there.
	 */
	protected QueryBase CreateSubInstance() {
		return new QueryPostgreSql();
	}

	protected String StrToDateFormula(String sMonthDay, String sFormattedDbField) {
		// Placeholder {1} is the month/day text and {0} the field: with "7/1" it parses "7/1/"
		// plus the field's year as MM/DD/YYYY, giving 1 July of that year.
		return StringStaticWrapper.Format("to_date('{1}/' || to_char({0}, 'YYYY'), 'MM/DD/YYYY')", sFormattedDbField, sMonthDay);
	}

	protected String StrToPrevDayFormula(String sMonthDay, String sFormattedDbField) {
		// One day before that date: "7/1" gives 30 June of the field's year.
		return StringStaticWrapper.Concat(StrToDateFormula(sMonthDay, sFormattedDbField), " - interval '1 day'");
	}

	public QueryPostgreSql() {
		_sFieldEscapePrefix = "\"";
		_sFieldEscapeSuffix = "\"";
		// Regex matching single-quoted literals or double-quoted names, non-greedy so each match
		// ends at the first closing quote.
		_sEscapedWords = "'.*?'|\\\".*?\\\"";

		// {0} is the field, {1} the start month/day, {2} the end month/day, {3} the THEN value;
		// the range is start-inclusive and end-exclusive within the field's own year.
		_sBasicFiscalTemplate = "WHEN {0} >= to_date('{1}/' || to_char({0}, 'YYYY'), 'MM/DD/YYYY') AND {0} < to_date('{2}/' || to_char({0}, 'YYYY'), 'MM/DD/YYYY') THEN {3} ";

		// For a span running to year end: the upper bound is 23:59:59 on 31 December inclusive,
		// and {2} is not referenced.
		_sYearEndFiscalTemplate =
				"WHEN {0} >= to_date('{1}/' || to_char({0}, 'YYYY'), 'MM/DD/YYYY') AND {0} <= to_timestamp('12/31/' || to_char({0}, 'YYYY') || ' 23:59:59Z', 'MM/DD/YYYY HH24:MI:SS') THEN {3} ";

		// For a span from 1 January up to, not including, {2}; {1} is not referenced.
		_sYearStartFiscalTemplate = "WHEN {0} >= to_date('1/1/' || to_char({0}, 'YYYY'), 'MM/DD/YYYY') AND {0} < to_date('{2}/' || to_char({0}, 'YYYY'), 'MM/DD/YYYY') THEN {3} ";
	}

	/**
	 * Runs only the superclass constructor, so none of the quoting or template setup above happens
	 * on this path.
	 */
	public QueryPostgreSql(ITypeable typeable) {
		super(typeable);
	}

	/**
	 * Java serialization hook for this class: writes its default fields, then raises the end event
	 * for QueryPostgreSql.
	 */
	private void writeObject(ObjectOutputStream stream) {
		try {
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, QueryPostgreSql.class);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
		// return type only lets callers write "throw rethrow(...)".
		throw (T) thrown;
	}

	/**
	 * Singleton descriptor returned by _GetType; its create methods supply the type, constructor
	 * and method data to TypeInfo.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final QueryPostgreSql.__Attrib _INSTANCE = new QueryPostgreSql.__Attrib();

		public static final long versionSignature = 1355918497L;

		public void createTypeData() {
			addTypeData("FenreNor.ActiveSql.QueryPostgreSql", "FenreNor", 1048576, null, null, null);
			addBaseType("FenreNor.ActiveSql.QueryBase");
		}

		public void createConstructorData() {
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
		}

		public void createReflectionCache() {
			InitReflectionCache(1, 0);
		}

		/**
		 * Names the methods that createMethodData can describe, in the order used by the last
		 * argument of each descriptor.
		 */
		protected String[] GetNonPrivateMethodsNames() {
			return new String[] { "SchemaOnlyCommand", "CreateSubInstance", "AddRowNumber", "AddServerSidePaging", "TimePeriodFormula", "AggregateFormula", "LimitPivotColumnsReturned",
					"StrToDateFormula", "StrToPrevDayFormula" };
		}

		/**
		 * Expects an already lowercased name; in each descriptor the unnamed first ParameterInfo
		 * carries the return type, followed by the real parameters.
		 */
		protected MethodData[] createMethodData(String lcMember) {

			if (lcMember.equals("addrownumber")) {
				return new MethodData[] { TypeInfo
						.CreateMethodData("AddRowNumber", "AddRowNumber", 196, 0, null, null, "", new ParameterInfo[] { null }, null, 0, 0, 2) };
			} else if (lcMember.equals("addserversidepaging")) {
				return new MethodData[] { TypeInfo.CreateMethodData("AddServerSidePaging", "AddServerSidePaging", 196, 0, null, null, "",
						new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null), createParameterInfo("sDataCommand", "System.String", 1, 0, null) }, null, 0, 0,
						3) };
			} else if (lcMember.equals("aggregateformula")) {
				return new MethodData[] { TypeInfo.CreateMethodData("AggregateFormula", "AggregateFormula", 196, 0, null, null, "",
						new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null), createParameterInfo("sFunction", "System.String", 1, 0, null),
								createParameterInfo("sField", "System.String", 2, 0, null) }, null, 0, 0, 5) };
			} else if (lcMember.equals("createsubinstance")) {
				return new MethodData[] { TypeInfo.CreateMethodData("CreateSubInstance", "CreateSubInstance", 196, 0, null, null, "",
						new ParameterInfo[] { createParameterInfo(null, "FenreNor.ActiveSql.QueryBase", 0, 0, null) }, null, 0, 0, 1) };
			} else if (lcMember.equals("limitpivotcolumnsreturned")) {
				return new MethodData[] { TypeInfo.CreateMethodData("LimitPivotColumnsReturned", "LimitPivotColumnsReturned", 196, 0,
						null, null, "",
						new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null), createParameterInfo("sSqlStatement", "System.String", 1, 0, null),
								createParameterInfo("sTempAlias", "System.String", 2, 0, null) },
						null, 0, 0, 6) };
			} else if (lcMember.equals("schemaonlycommand")) {
				return new MethodData[] { TypeInfo.CreateMethodData("SchemaOnlyCommand", "SchemaOnlyCommand", 198, 0, null, null, "",
						new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null), createParameterInfo("sDataCommand", "System.String", 1, 0, null) }, null, 0, 0,
						0) };
			} else if (lcMember.equals("strtodateformula")) {
				return new MethodData[] { TypeInfo.CreateMethodData("StrToDateFormula", "StrToDateFormula", 196, 0, null, null, "",
						new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null), createParameterInfo("sMonthDay", "System.String", 1, 0, null),
								createParameterInfo("sFormattedDbField", "System.String", 2, 0, null) },
						null, 0, 0, 7) };
			} else if (lcMember.equals("strtoprevdayformula")) {
				return new MethodData[] { TypeInfo.CreateMethodData("StrToPrevDayFormula", "StrToPrevDayFormula", 196, 0, null, null, "",
						new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null), createParameterInfo("sMonthDay", "System.String", 1, 0, null),
								createParameterInfo("sFormattedDbField", "System.String", 2, 0, null) },
						null, 0, 0, 8) };
			} else if (lcMember.equals("timeperiodformula")) {
				return new MethodData[] { TypeInfo.CreateMethodData("TimePeriodFormula", "TimePeriodFormula", 196, 0, null, null, "",
						new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null), createParameterInfo("sFormattedDbField", "System.String", 1, 0, null),
								createParameterInfo("sTimePeriod", "System.String", 2, 0, null) },
						null, 0, 0, 4) };
			}
			// Any other name, including one not lowercased, gets null.
			return null;
		}
	}

}
