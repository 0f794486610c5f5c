/*
 * Builds SQL text for the QueryDB2 dialect on top of QueryOracle: the constructor swaps in
 * double-quote escaping, a regex for quoted spans, and CASE-branch templates for fiscal ranges.
 * TimePeriodFormula turns a named time period into an SQL expression over an already formatted
 * field, mapping the name to a case number through a shared, lazily built dictionary and passing
 * fiscal periods to FiscalCalculation unless the fiscal year starts on 1/1.
 * LimitPivotColumnsReturned wraps a query in an inner join that keeps at most 99 distinct crosstab
 * values. __Attrib describes the three methods for runtime reflection.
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
import system.GenericParameterType;
import system.IClrInt;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueTypeRefWrapper;

public class QueryDB2 extends QueryOracle implements Cloneable, ITypeableImplementable
{
	private static Class clazz;

	public QueryDB2()
	{
		// Field names get a double quote on both sides, replacing the inherited prefix and suffix
		// values.
		this._sFieldEscapePrefix = "\"";
		this._sFieldEscapeSuffix = "\"";
		// The regex is '.*?'|\".*?\", which lazily matches one single-quoted literal or one
		// double-quoted name, so text inside either can be told apart from bare words.
		this._sEscapedWords = "'.*?'|\\\".*?\\\"";
		// {0} is the date expression, {1} and {2} month/day bounds such as 4/1 and 7/1, {3} the
		// branch result; the year comes from the date itself, so the range runs from 4/1/YYYY
		// inclusive to 7/1/YYYY exclusive.
		this._sBasicFiscalTemplate = "WHEN {0} >= \'{1}/\' + CAST(YEAR({0}) as varchar(4)) AND {0} < \'{2}/\' + CAST(YEAR({0}) as varchar(4)) THEN {3} ";
		// This is the last fiscal range. It runs to 12/31 23:59:59 inclusive, and {2} is unused.
		this._sYearEndFiscalTemplate = "WHEN {0} >= \'{1}/\' + CAST(YEAR({0}) as varchar(4)) AND {0} <= \'12/31/\' + CAST(YEAR({0}) as varchar(4)) + \' 23:59:59\' THEN {3} ";
		// The first fiscal range starts at 1/1 of the date's year and stops before {2}; {1} is
		// unused here.
		this._sYearStartFiscalTemplate = "WHEN {0} >= \'1/1/\' + CAST(YEAR({0}) as varchar(4)) AND {0} < \'{2}/\' + CAST(YEAR({0}) as varchar(4)) THEN {3} ";
	}

    public Type _GetType() throws ClassNotFoundException
    {
		if (((clazz == null)?(clazz = Class.forName("FenreNor.ActiveSql.QueryDB2")):(clazz)) != this.getClass())
			return null;
		else
			return __Attrib._INSTANCE;
	}

	/**
	 * Returns a fresh QueryDB2 with constructor defaults, so callers of the QueryBase hook get
	 * this class's escaping and formulas; no state of this instance is copied.
	 */
	protected QueryBase CreateSubInstance()
	{
		return new QueryDB2();
	}

	/**
	 * sFormattedDbField is pasted unchanged into every {0}, so "Quarter" with field T.D gives
	 * QUARTER(T.D). A null or unknown name, or a number with no branch, reaches the exception at
	 * the end.
	 */
	protected String TimePeriodFormula(String sFormattedDbField, String sTimePeriod)
	{
		try
		{
			ClrInt32 index;
			// index is filled through a by-reference wrapper and read only after TryGetValue
			// succeeds, so its starting 0 never selects the Date case on its own.
			index = Boxer.Box(0);
			if (sTimePeriod != null)
			{
				// The name-to-case lookup table is built once and cached.
				if (PrivateImplementationDetails6E4F91FB_FEB3_4591_B739_AEB561465CF9.$$method0x6000058_1 == null)
				{
					// The 27 names below are numbered 0 through 26, and each number selects the
					// switch case of the same value; a new period needs both an entry here and a
					// case.
					Dictionary_2 dictionary = new Dictionary_2(27, GenericHelper.GetResolvableType ("System.Collections.Generic.Dictionary`2[System.String,System.Int32]", __Attrib._INSTANCE, 0));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("Date", Boxer.Box(0));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("FirstDayOfMonth", Boxer.Box(1));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("FirstDayOfQuarter", Boxer.Box(2));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("LastDayOfQuarter", Boxer.Box(3));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("Year", Boxer.Box(4));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("FirstDayOfYear", Boxer.Box(5));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("Month", Boxer.Box(6));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("MonthAbbreviation", Boxer.Box(7));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("MonthName", Boxer.Box(8));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("Quarter", Boxer.Box(9));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("Week", Boxer.Box(10));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("DayOfMonth", Boxer.Box(11));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("DayOfWeek", Boxer.Box(12));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("DayOfWeekAbbreviation", Boxer.Box(13));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("DayOfWeekName", Boxer.Box(14));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("DayOfYear", Boxer.Box(15));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("Hour", Boxer.Box(16));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("Minute", Boxer.Box(17));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("Second", Boxer.Box(18));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("LastDayOfMonth", Boxer.Box(19));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("FirstDayOfWeek", Boxer.Box(20));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("LastDayOfWeek", Boxer.Box(21));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("LastDayOfYear", Boxer.Box(22));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("FirstHourOfDay", Boxer.Box(23));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("FiscalQuarter", Boxer.Box(24));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("FirstDayOfFiscalQuarter", Boxer.Box(25));
					dictionary.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("LastDayOfFiscalQuarter", Boxer.Box(26));
					PrivateImplementationDetails6E4F91FB_FEB3_4591_B739_AEB561465CF9.$$method0x6000058_1 = dictionary;
				}
				// On a hit the period's number is written into index; on a miss control drops to
				// the exception.
				if (PrivateImplementationDetails6E4F91FB_FEB3_4591_B739_AEB561465CF9.$$method0x6000058_1.TryGetValue(sTimePeriod, ValueTypeRefWrapper.Box(index)))
				{
					switch (((IClrInt)index).getValue())
					{
						case 0:
							return StringStaticWrapper.Format("DATE({0})", sFormattedDbField);
						case 1:
							// Steps back DAY-1 days to the 1st, e.g. a date on the 17th moves back
							// 16 days.
							return StringStaticWrapper.Format("{0}-(DAY({0})-1) DAYS", sFormattedDbField);
						case 2:
							// Then back MOD(MONTH-1,3) months to the quarter start: May 17 becomes
							// May 1, and MOD(4,3)=1 month back gives April 1.
							return StringStaticWrapper.Format("{0}-(DAY({0})-1) DAYS - MOD(MONTH({0})-1,3) MONTHS", sFormattedDbField);
						case 3:
							// Quarter start plus 3 months minus 1 day: April 1 becomes July 1,
							// then June 30.
							return StringStaticWrapper.Format("(({0}-(DAY({0})-1) DAYS - MOD(MONTH({0})-1,3) months) + 3 months) - 1 days", sFormattedDbField);
						case 4:
							return StringStaticWrapper.Format("YEAR({0})", sFormattedDbField);
						case 5:
							// For year 2024, 0001-01-01 plus 2024 years is 2025-01-01, and one
							// year back gives 2024-01-01.
							return StringStaticWrapper.Format("date(\'0001-01-01\') + year({0}) years - 1 year", sFormattedDbField);
						case 6:
							return StringStaticWrapper.Format("MONTH({0})", sFormattedDbField);
						case 7:
							return StringStaticWrapper.Format("SUBSTR(MONTHNAME({0}),1,3)", sFormattedDbField);
						case 8:
							return StringStaticWrapper.Format("MONTHNAME({0})", sFormattedDbField);
						case 9:
							return StringStaticWrapper.Format("QUARTER({0})", sFormattedDbField);
						case 10:
							return StringStaticWrapper.Format("WEEK({0})", sFormattedDbField);
						case 11:
							return StringStaticWrapper.Format("DAY({0})", sFormattedDbField);
						case 12:
							return StringStaticWrapper.Format("DAYOFWEEK({0})", sFormattedDbField);
						case 13:
							return StringStaticWrapper.Format("SUBSTR(DAYNAME({0}),1,3)", sFormattedDbField);
						case 14:
							return StringStaticWrapper.Format("DAYNAME({0})", sFormattedDbField);
						case 15:
							return StringStaticWrapper.Format("DAYOFYEAR({0})", sFormattedDbField);
						case 16:
							return StringStaticWrapper.Format("HOUR({0})", sFormattedDbField);
						case 17:
							return StringStaticWrapper.Format("MINUTE({0})", sFormattedDbField);
						case 18:
							return StringStaticWrapper.Format("SECOND({0})", sFormattedDbField);
						case 19:
							return StringStaticWrapper.Format("LAST_DAY({0})", sFormattedDbField);
						case 20:
							// Steps back DAYOFWEEK-1 days to the day numbered 1, e.g. a day
							// numbered 4 moves back 3 days.
							return StringStaticWrapper.Format("{0} - (DAYOFWEEK({0}) - 1) DAYS", sFormattedDbField);
						case 21:
							// Steps forward 7-DAYOFWEEK days to the day numbered 7, e.g. 3 days
							// forward from day 4.
							return StringStaticWrapper.Format("{0} + (7-DAYOFWEEK({0})) DAYS", sFormattedDbField);
						case 22:
							// Same anchor as FirstDayOfYear but one day back: for 2024, 2025-01-01
							// minus 1 day is 2024-12-31.
							return StringStaticWrapper.Format("date(\'0001-01-01\') + year({0}) years - 1 days", sFormattedDbField);
						case 23:
							// FirstHourOfDay gives the same DATE expression as the Date case.
							return StringStaticWrapper.Format("DATE({0})", sFormattedDbField);
						case 24:
							// With the fiscal year starting on 1/1, fiscal quarters equal calendar
							// quarters, so QUARTER serves; any other start goes to
							// FiscalCalculation with the period name.
							if (StringStaticWrapper.op_Equality(this._sFiscalYearStart, "1/1"))
							{
								return StringStaticWrapper.Format("QUARTER({0})", sFormattedDbField);
							}
							return this.FiscalCalculation(sTimePeriod, sFormattedDbField);
						case 25:
						// Both boundary periods share one branch and are told apart by name only
						// for a 1/1 fiscal year; otherwise the name itself goes to
						// FiscalCalculation.
						case 26:
							if (StringStaticWrapper.op_Equality(this._sFiscalYearStart, "1/1"))
							{
								if (StringStaticWrapper.Equals(sTimePeriod, "FirstDayOfFiscalQuarter"))
								{
									return StringStaticWrapper.Format("TRUNC({0},\'Q\')", sFormattedDbField);
								}
								// LastDayOfFiscalQuarter: quarter start plus two months, then that
								// month's last day, e.g. April 1 to June 1 to June 30.
								return StringStaticWrapper.Format("LAST_DAY(ADD_MONTHS(TRUNC({0}, \'Q\'),2))", sFormattedDbField);
							}
							return this.FiscalCalculation(sTimePeriod, sFormattedDbField);
						default:
							break;
					}
				}
			}
			// The message embeds the given period name, which may be null.
			throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Format("A TimePeriod value of {0} is not currently available.", sTimePeriod)));
		}
		catch (Throwable x)
		{
			// Everything, including the exception just built, is rethrown unchanged without a
			// checked-exception declaration.
			throw rethrow(x);
		}
	}

	/**
	 * Returns only an inner join clause, not a full query; sTempAlias must alias the enclosing
	 * query's pivot rows, since the ON clause compares its crosstab column. Rows whose crosstab
	 * value is null or outside the first 99 sorted values are dropped by the join.
	 */
	protected String LimitPivotColumnsReturned(String sSqlStatement, String sTempAlias)
	{
		system.Text.StringBuilder sb;
		sb = null;
		String sAliasForLimit = this.WrapObjectName("lgxColumnLimit");
		String sAliasForJoin = this.WrapObjectName("lgxJoinLimit");
		sb = new system.Text.StringBuilder();
		sb.AppendLine("inner join (");
		sb.AppendLine(StringStaticWrapper.Format("select {0}.{1} from (", sAliasForLimit, this._sCrosstabColumn));
		sb.AppendLine(sSqlStatement);
		// Example: with crosstab column Region, non-null Region values are grouped, sorted
		// ascending and cut to 99 rows by FETCH FIRST 99 ROWS ONLY.
		sb.AppendLine(StringStaticWrapper.Format(") {0} where {0}.{1} is not null group by {0}.{1} order by {0}.{1} FETCH FIRST 99 ROWS ONLY", sAliasForLimit, this._sCrosstabColumn));
		// The ON clause then keeps only rows of sTempAlias whose Region matches one of those
		// surviving values.
		sb.AppendLine(StringStaticWrapper.Format(") {0} on {1}.{2} = {0}.{2} ", sAliasForJoin, sTempAlias, this._sCrosstabColumn));
		return ObjectStaticWrapper.toString(sb);
	}

	public static final long serialVersionUID = 0x00CAFFEEL;

	public static final long versionSignature = 0x50D1ACA1L;

	private void writeObject(ObjectOutputStream output) { 
		try { 
			output.defaultWriteObject();
			// Default field output runs first, then the serialization-end event gets the cached
			// class; failures are rethrown unchecked.
			FormatterServices.EndSerializationEvent(this, output, ((clazz == null)?(clazz = Class.forName("FenreNor.ActiveSql.QueryDB2")):(clazz)));
		} catch(Throwable x) { 
			throw rethrow(x);
		} 
	}

    /**
     * Forwards to the QueryOracle typeable constructor; the escaping and fiscal templates from the
     * no-argument constructor are not assigned here.
     */
    public QueryDB2(ITypeable typeable)
    {
        super(typeable);
    }

	// Rethrows any throwable without declaring it as checked.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}


	public static class __Attrib extends TypeInfo implements Cloneable
	{

		/**
		 * Builds reflection data on demand for one method name, returning null for any other name.
		 * Parameter entry 0 carries the return type, and the named parameters follow in order.
		 */
		protected MethodData[] createMethodData(String name)
		{
			// Names are compared already lowercased, so "TimePeriodFormula" in its declared casing
			// would miss.
			if (name.equals("createsubinstance"))
			{
				MethodData[] methodDataArray = new MethodData[1];
				GenericParameterType[] genericParameterTypeArr = null;
				methodDataArray[0] = CreateMethodData("CreateSubInstance", "CreateSubInstance", 196, 0, null, null, "",
						new ParameterInfo[] {
							createParameterInfo(null, "FenreNor.ActiveSql.QueryBase", 0, 0, genericParameterTypeArr) }, genericParameterTypeArr, 0, 0, 0);
				return methodDataArray;
			}
			if (name.equals("limitpivotcolumnsreturned"))
			{
				MethodData[] methodArr2 = new MethodData[1];
				GenericParameterType[] genericParameterTypeArr2 = null;
				methodArr2[0] = CreateMethodData("LimitPivotColumnsReturned", "LimitPivotColumnsReturned", 196, 0, null, null, "",
						new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, genericParameterTypeArr2), createParameterInfo("sSqlStatement", "System.String", 1, 0, genericParameterTypeArr2), createParameterInfo("sTempAlias", "System.String", 2, 0, genericParameterTypeArr2) }, genericParameterTypeArr2, 0, 0, 2);
				return methodArr2;
			}
			if (name.equals("timeperiodformula"))
			{
				MethodData[] methodArr3 = new MethodData[1];
				GenericParameterType[] genericParameterTypeArr3 = null;
				methodArr3[0] = CreateMethodData("TimePeriodFormula", "TimePeriodFormula", 196, 0, null, null, "",
						new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, genericParameterTypeArr3), createParameterInfo("sFormattedDbField", "System.String", 1, 0, genericParameterTypeArr3), createParameterInfo("sTimePeriod", "System.String", 2, 0, genericParameterTypeArr3) }, genericParameterTypeArr3, 0, 0, 1);
				return methodArr3;
			}
			return null;
		}

		public void createReflectionCache()
		{
			InitReflectionCache(1, 0);
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null }, null);
		}

		public void createTypeData()
		{
			addTypeData("FenreNor.ActiveSql.QueryDB2", "FenreNor", 1048576, null, null, null);
			addBaseType("FenreNor.ActiveSql.QueryOracle");
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			// Lists, in declared casing, the same three methods createMethodData answers for.
			return new String[] {"CreateSubInstance", "TimePeriodFormula", "LimitPivotColumnsReturned"};
		}

		public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 0x50D1ACA1L;
	}
}
