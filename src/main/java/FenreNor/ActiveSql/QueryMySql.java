/*
 * Generates the MySQL-specific SQL text for a query builder whose shared logic lives in QueryBase,
 * overriding its hooks for identifier escaping, LIMIT-based paging, date-part and fiscal-period
 * expressions, the standard-deviation aggregate and capping pivot columns. Most methods return a
 * formatted SQL fragment built with .NET-style {n} placeholders, reading settings already stored
 * in inherited fields such as the paging rows, crosstab column and fiscal year start.
 * TimePeriodFormula keeps a name-to-index dictionary in a static field that is filled on first use
 * and shared by every instance. The nested __Attrib class supplies reflection metadata for the
 * type, and the static helpers adapt the runtime's dictionary and exception APIs to plain Java
 * calls.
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

public class QueryMySql extends QueryBase implements Cloneable, ITypeableImplementable
{
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Filled lazily by _GetType or writeObject and shared by all instances; both only assign it
     * when it is still null.
     */
    private static Class cachedClass;

    /**
     * Returns the shared __Attrib metadata only when the runtime class is exactly QueryMySql, so a
     * subclass instance gets null from this method.
     */
    public Type _GetType() throws ClassNotFoundException {
        if (cachedClass == null) {
            cachedClass = Class.forName("FenreNor.ActiveSql.QueryMySql");
        }
        
        if (cachedClass==this.getClass()){
            return __Attrib._INSTANCE;
        }else {
            return null; 
        }
    }

    /**
     * Sets the dialect settings the base class reads: backticks quote identifiers, and the
     * escaped-words pattern lazily matches either a single-quoted literal or a backtick-quoted
     * name. In each fiscal template {0} is the date field, {1} and {2} are month/day starts placed
     * in the year of {0}, and {3} is the THEN value; the year-end form ends at 1/1 of the next
     * year and the year-start form begins at 1/1 of the same year.
     */
    public QueryMySql()
    {
        this._sFieldEscapePrefix = "`";
        this._sFieldEscapeSuffix = "`";
        this._sEscapedWords = "'.*?'|`.*?`";
        this._sBasicFiscalTemplate = "WHEN {0} >= STR_TO_DATE(CONCAT('{1}/',YEAR({0})), '%m/%d/%Y') AND {0} < STR_TO_DATE(CONCAT('{2}/',YEAR({0})), '%m/%d/%Y') THEN {3} ";
        this._sYearEndFiscalTemplate = "WHEN {0} >= STR_TO_DATE(CONCAT('{1}/',YEAR({0})), '%m/%d/%Y') AND {0} < STR_TO_DATE(CONCAT('1/1/',YEAR({0})+1), '%m/%d/%Y') THEN {3} ";
        this._sYearStartFiscalTemplate = "WHEN {0} >= STR_TO_DATE(CONCAT('1/1/',YEAR({0})), '%m/%d/%Y') AND {0} < STR_TO_DATE(CONCAT('{2}/',YEAR({0})), '%m/%d/%Y') THEN {3} ";

    }

    /**
     * Gives the base class a fresh MySQL builder, so nested queries it creates keep this dialect.
     */
    protected QueryBase CreateSubInstance()
    {
        return new QueryMySql();
    }

    /**
     * Only acts when the data layer element is named "DataLayer"; any other element gets the
     * command back unchanged and the row-count command is left as it was.
     */
    protected  String AddServerSidePaging(String sDataCommand)
    {
        system.Text.StringBuilder sbPaging = null;

        if(!StringStaticWrapper.Equals(this._eleDataLayer.get_Name(), "DataLayer"))
            return sDataCommand;

        // check if server side paging flag and relevant data passed, return if not present
        if(this._iFirstRow == -1 || this._iRowsToBuffer == -1 || this._iLastRow == -1)
        {
            this._sRowCountCommand = "";
            return sDataCommand;
        }


        // get paged sql command

        // if the rowcount command has anything in it - modify it to make it work on the page
        if (!StringStaticWrapper.IsNullOrEmpty(this._sRowCountCommand))
            this._sRowCountCommand = StringStaticWrapper.Format("SELECT Count(*) As `TotalRowCount` FROM ({0}) `lgxRowCount`; ",this._sRowCountCommand);

        // MySQL paging starts at row 0
        // If results start at row 0 - don't decrease it
        int nFirstRow = this._iFirstRow;
        // _iFirstRow is 1-based, so it is shifted to MySQL's 0-based offset; 0 is left as is
        // rather than becoming -1.
        if (nFirstRow > 0)
            nFirstRow = this._iFirstRow-1;

        sbPaging = new system.Text.StringBuilder();
        sbPaging.Append(sDataCommand);
        // The row count asks for one more row than the buffer size; with _iFirstRow 1 and
        // _iRowsToBuffer 50 this appends " LIMIT 0, 50 + 1" as " LIMIT 0, 51; ".
        sbPaging.Append(StringStaticWrapper.Format(" LIMIT {0}, {1}; ",Boxer.Box(nFirstRow),Boxer.Box(this._iRowsToBuffer+1)));
        return ObjectStaticWrapper.toString(sbPaging);
    }
    /**
     * Intentionally empty for MySQL, so the base class's call adds no row-number column.
     */
    protected void AddRowNumber()
    {
    }

    /**
     * Maps a period name to an index through the cached dictionary, then formats the matching
     * MySQL expression around the field. A null name, a name not in the table, or an index with no
     * case all fall through to the exception below.
     */
    protected String TimePeriodFormula(String sFormattedDbField, String sTimePeriod)
    {
        try
        {
            // Starts at 0 and is read back by the switch after the lookup fills it through a
            // reference wrapper.
            ClrInt32 periodIndex = Boxer.Box(0);
            if (sTimePeriod != null)
            {
                // build the time period name to index lookup once and cache it
                if (PrivateImplementationDetails6E4F91FB_FEB3_4591_B739_AEB561465CF9.$$method0x600005e_1 == null)
                {
                    // The capacity of 27 equals the number of entries added below, indices 0 to
                    // 26.
                    Dictionary_2 lookup = createLookup(27,
                            GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Int32]",
                            __Attrib._INSTANCE, 0));
                    addLookupEntry(lookup, "Date", 0);
                    addLookupEntry(lookup, "FirstDayOfMonth", 1);
                    addLookupEntry(lookup, "LastDayOfQuarter", 2);
                    addLookupEntry(lookup, "FirstDayOfQuarter", 3);
                    addLookupEntry(lookup, "Year", 4);
                    addLookupEntry(lookup, "FirstDayOfYear", 5);
                    addLookupEntry(lookup, "Month", 6);
                    addLookupEntry(lookup, "MonthAbbreviation", 7);
                    addLookupEntry(lookup, "MonthName", 8);
                    addLookupEntry(lookup, "Quarter", 9);
                    addLookupEntry(lookup, "DayOfMonth", 10);
                    addLookupEntry(lookup, "DayOfWeek", 11);
                    addLookupEntry(lookup, "DayOfWeekAbbreviation", 12);
                    addLookupEntry(lookup, "DayOfWeekName", 13);
                    addLookupEntry(lookup, "DayOfYear", 14);
                    addLookupEntry(lookup, "Hour", 15);
                    addLookupEntry(lookup, "Minute", 16);
                    addLookupEntry(lookup, "Second", 17);
                    addLookupEntry(lookup, "LastDayOfMonth", 18);
                    addLookupEntry(lookup, "Week", 19);
                    addLookupEntry(lookup, "FirstDayOfWeek", 20);
                    addLookupEntry(lookup, "LastDayOfWeek", 21);
                    addLookupEntry(lookup, "LastDayOfYear", 22);
                    addLookupEntry(lookup, "FirstHourOfDay", 23);
                    addLookupEntry(lookup, "FiscalQuarter", 24);
                    addLookupEntry(lookup, "FirstDayOfFiscalQuarter", 25);
                    addLookupEntry(lookup, "LastDayOfFiscalQuarter", 26);
                    // Published only after every entry is added, so other code never sees a partly
                    // filled table through this field.
                    PrivateImplementationDetails6E4F91FB_FEB3_4591_B739_AEB561465CF9.$$method0x600005e_1 = lookup;
                }
                if (tryGetLookupValue(PrivateImplementationDetails6E4F91FB_FEB3_4591_B739_AEB561465CF9.$$method0x600005e_1,
                        sTimePeriod, periodIndex))
                {
                    switch(((IClrInt) periodIndex).getValue())
                    {
                        case 0:
                            return StringStaticWrapper.Format("DATE({0})",sFormattedDbField);
                        case 1:
                            return StringStaticWrapper.Format("ADDDATE(LAST_DAY(SUBDATE({0}, INTERVAL 1 MONTH)),1)",sFormattedDbField);
                        case 2:
                            // For a month in the second quarter: day 1 of the year plus two
                            // quarters is the first day of the seventh month, and subtracting one
                            // day gives the last day of the sixth month.
                            return StringStaticWrapper.Format("MAKEDATE(YEAR({0}), 1) + INTERVAL QUARTER({0}) QUARTER - INTERVAL 1 DAY",sFormattedDbField);
                        case 3:
                            // Month 5 gives CEIL(5/3) = 2, then 2*3-2 = 4, so the date becomes
                            // year-4-1, the first day of that quarter.
                            return StringStaticWrapper.Format("DATE(CONCAT(YEAR({0}),\'-\',CEIL(MONTH({0})/3)*3-2,\'-1\'))",sFormattedDbField);
                        case 4:
                            return StringStaticWrapper.Format("YEAR({0})",sFormattedDbField);
                        case 5:
                            // Builds day 1 of the field's year, dropping any time part.
                            return StringStaticWrapper.Format("MAKEDATE( EXTRACT(YEAR FROM {0}),1)",sFormattedDbField);
                        case 6:
                            return StringStaticWrapper.Format("MONTH({0})",sFormattedDbField);
                        case 7:
                            return StringStaticWrapper.Format("LEFT(MONTHNAME({0}), 3)",sFormattedDbField);
                        case 8:
                            return StringStaticWrapper.Format("MONTHNAME({0})",sFormattedDbField);
                        case 9:
                            return StringStaticWrapper.Format("QUARTER({0})",sFormattedDbField);
                        case 10:
                            return StringStaticWrapper.Format("DAYOFMONTH({0})",sFormattedDbField);
                        case 11:
                            return StringStaticWrapper.Format("DAYOFWEEK({0})",sFormattedDbField);
                        case 12:
                            return StringStaticWrapper.Format("LEFT(DAYNAME({0}),3)",sFormattedDbField);
                        case 13:
                            return StringStaticWrapper.Format("DAYNAME({0})",sFormattedDbField);
                        case 14:
                            return StringStaticWrapper.Format("DAYOFYEAR({0})",sFormattedDbField);
                        case 15:
                            return StringStaticWrapper.Format("HOUR({0})",sFormattedDbField);
                        case 16:
                            return StringStaticWrapper.Format("MINUTE({0})",sFormattedDbField);
                        case 17:
                            return StringStaticWrapper.Format("SECOND({0})",sFormattedDbField);
                        case 18:
                            return StringStaticWrapper.Format("LAST_DAY({0})", sFormattedDbField);
                        case 19:
                            return StringStaticWrapper.Format("WEEK({0})", sFormattedDbField);
                        case 20:
                            // dayofweek() returns 1 for Sunday, so subtracting dayofweek-1 days
                            // lands on a Sunday. A Monday steps back 1 day, and a Sunday stays put.
                            return StringStaticWrapper.Format("subdate({0}, INTERVAL dayofweek({0})-1 DAY)", sFormattedDbField);
                        case 21:
                            // Moves forward to Saturday, dayofweek 7. A Sunday (1) moves 6 days,
                            // and a Saturday stays put.
                            return StringStaticWrapper.Format("adddate({0}, INTERVAL 7-dayofweek({0}) DAY)", sFormattedDbField);
                        case 22:
                            // Stepping back DAYOFYEAR days lands on the last day of the previous
                            // year, and adding one year moves that to the last day of the field's
                            // own year.
                            return StringStaticWrapper.Format("DATE({0} - INTERVAL DAYOFYEAR({0}) DAY + INTERVAL 1 YEAR)", sFormattedDbField);
                        case 23:
                            // Rebuilds the date from its year and day of year, which keeps the day
                            // but drops the time, giving midnight.
                            return StringStaticWrapper.Format("MAKEDATE(YEAR({0}), DAYOFYEAR({0}))", sFormattedDbField);
                        case 24:
                            // A fiscal year starting on 1/1 matches the calendar, so the plain
                            // quarter is used; any other start goes to the inherited fiscal
                            // calculation.
                            if (StringStaticWrapper.op_Equality(this._sFiscalYearStart, "1/1"))
                                return StringStaticWrapper.Format("QUARTER({0})", sFormattedDbField);
                            else
                                return this.FiscalCalculation(sTimePeriod, sFormattedDbField);
                        case 25:
                        case 26:
                            // Both fiscal boundary names share this branch and are told apart by
                            // the original name; with a 1/1 start they reuse the calendar
                            // first-day and last-day-of-quarter expressions from cases 3 and 2.
                            if (StringStaticWrapper.op_Equality(this._sFiscalYearStart, "1/1"))
                            {
                                if (StringStaticWrapper.Equals(sTimePeriod, "FirstDayOfFiscalQuarter"))//FirstDayOfFiscalQuarter
                                    return StringStaticWrapper.Format("DATE(CONCAT(YEAR({0}),\'-\',CEIL(MONTH({0})/3)*3-2,\'-1\'))", sFormattedDbField);
                                else
                                    return StringStaticWrapper.Format("MAKEDATE(YEAR({0}), 1) + INTERVAL QUARTER({0}) QUARTER - INTERVAL 1 DAY", sFormattedDbField);
                            }
                            else
                                return this.FiscalCalculation(sTimePeriod, sFormattedDbField);
                        default:
                            break;
                    }
                }
            }
            // Reached for a null name, an unknown name or an unmatched index; the catch below
            // rethrows it unchanged.
            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Format("A TimePeriod value of {0} is not currently available.",sTimePeriod)));
        }
        catch (Throwable undeclared)
        {
            // Passes every throwable on unchanged without declaring checked exceptions on this
            // method.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds an empty runtime dictionary of the given element type, with room reserved for
     * capacity entries.
     */
    public static Dictionary_2 createLookup(int capacity, Type type)
    {
        return new Dictionary_2(capacity, type);
    }

    /**
     * Boxes the int into the runtime's Int32 form so it can be stored as a dictionary value.
     */
    public static void addLookupEntry(Dictionary_2 lookup, String key, int value)
    {
        // Add is used rather than an indexer assignment, so adding a key twice fails instead of
        // overwriting the first value.
        lookup.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(key, Boxer.Box(value));
    }

    /**
     * Wraps value so the dictionary lookup can write the found number into it; the boolean reports
     * whether the key existed.
     */
    public static boolean tryGetLookupValue(Dictionary_2 lookup, String key, ClrInt32 value)
    {
        return lookup.TryGetValue(key, ValueTypeRefWrapper.Box(value));
    }

    /**
     * Only "stdev", in any letter case, is handled here; every other function is left to the base
     * class.
     */
    protected  String AggregateFormula(String sFunction, String sField)
    {
        if(!StringStaticWrapper.Equals(StringStaticWrapper.ToLower(sFunction), "stdev"))
            return super.AggregateFormula(sFunction, sField);

        // One outer pair of parentheses is removed, so "(price)" becomes "price" and the result is
        // "stddev(price)".
        if(StringStaticWrapper.StartsWith(sField, "(") && StringStaticWrapper.EndsWith(sField, ")"))
            sField = StringStaticWrapper.Substring(sField, 1, StringStaticWrapper.get_Length(sField) - 2);

        return StringStaticWrapper.Format("stddev({0})", sField);
    }

    /**
     * Returns an inner join clause that keeps only rows whose crosstab value is among the first 99
     * distinct non-null values of that column in sort order. The caller's statement is nested as a
     * derived table aliased lgxColumnLimit, and the distinct list is joined as lgxJoinLimit on the
     * crosstab column against sTempAlias.
     */
    protected String LimitPivotColumnsReturned(String sSqlStatement, String sTempAlias)
    {
        system.Text.StringBuilder sb = null;

        String sAliasForLimit = this.WrapObjectName("lgxColumnLimit");
        String sAliasForJoin = this.WrapObjectName("lgxJoinLimit");


        sb = new system.Text.StringBuilder();
        // make sure the crosstab columns don't exceed 99
        sb.AppendLine("inner join (");
        sb.AppendLine(StringStaticWrapper.Format("select {0}.{1} from (",sAliasForLimit,this._sCrosstabColumn));
        sb.AppendLine(sSqlStatement);
        sb.AppendLine(StringStaticWrapper.Format(") {0} where {0}.{1} is not null group by {0}.{1} order by {0}.{1} limit 99",sAliasForLimit,this._sCrosstabColumn));
        sb.AppendLine(StringStaticWrapper.Format(") {0} on {1}.{2} = {0}.{2} ",sAliasForJoin,sTempAlias,this._sCrosstabColumn));

        return ObjectStaticWrapper.toString(sb);
    }

    /**
     * The month/day is placed first in the formatted string even though it is the second argument,
     * and the field's year completes it; "7/1" yields
     * STR_TO_DATE(CONCAT('7/1/',YEAR(field)),'%m/%d/%Y'), the first day of the seventh month in
     * the field's year.
     */
    protected String StrToDateFormula(String sMonthDay, String sFormattedDbField)
    {
        // use the STR_TO_DATE formula to take the month/day passed in and make it one with the db field to make a real date value
        return StringStaticWrapper.Format("STR_TO_DATE(CONCAT(\'{1}/\',YEAR({0})),\'%m/%d/%Y\')",sFormattedDbField,sMonthDay);
    }

    /**
     * With "7/1" the result is one second before midnight on the last day of the sixth month, so
     * it can serve as an inclusive upper bound for the period ending before that month/day.
     */
    protected  String StrToPrevDayFormula(String sMonthDay, String sFormattedDbField)
    {
        // get the str_to_date value for the month/day, then wrap it with a DATE_ADD function to move back a second and make it the prev second
        return StringStaticWrapper.Concat("DATE_ADD(",this.StrToDateFormula(sMonthDay,sFormattedDbField),", INTERVAL -1 SECOND)");
    }

    /**
     * Runs default field serialization first, then raises the runtime's end-of-serialization event
     * for this class, filling cachedClass if it has not been set yet.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this,stream,(cachedClass!=null)?cachedClass:
                    (cachedClass = Class.forName("FenreNor.ActiveSql.QueryMySql")));
        }
        catch (Throwable undeclared)
        {
            // Any failure, including the I/O exceptions from the stream, is rethrown unchanged
            // without being declared.
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Reflection metadata for QueryMySql, used through the single _INSTANCE that _GetType returns.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        /**
         * Matches the outer class's versionSignature.
         */
        public static final long versionSignature = 1355918497L;

        public void createTypeData(){
            // Registers the type's full name, namespace and base type name.
            this.addTypeData("FenreNor.ActiveSql.QueryMySql","FenreNor",1048576,null,null,null);
            this.addBaseType("FenreNor.ActiveSql.QueryBase");
        }

        public void createConstructorData() {
            this.addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[] {null},null);
        }

        public void createReflectionCache() {
            this.InitReflectionCache(1, 0);
        }

        /**
         * The position of each name in this array matches the last argument that createMethodData
         * passes for that method, from 0 for CreateSubInstance to 7 for StrToPrevDayFormula.
         */
        protected String[] GetNonPrivateMethodsNames() {
            String[] staticNonPrivateMethodsNames = {"CreateSubInstance", "AddServerSidePaging",
                    "AddRowNumber", "TimePeriodFormula", "AggregateFormula", "LimitPivotColumnsReturned",
                    "StrToDateFormula", "StrToPrevDayFormula"};
            return staticNonPrivateMethodsNames;
        }

        /**
         * Expects the method name in lower case and builds a one-element descriptor array for it,
         * returning null for any name not listed. In each parameter list the unnamed entry at
         * position 0 carries the return type, and the method's own parameters follow from position
         * 1.
         */
        protected MethodData[] createMethodData(String methodNameIn) 
        {
            // AddRowNumber returns nothing and takes no parameters, so its list holds only a null
            // entry.
            if(methodNameIn.equals("addrownumber"))
            {
                MethodData[] m = new MethodData[1];
                m[0] = TypeInfo.CreateMethodData("AddRowNumber","AddRowNumber",196,
                        0,null,null,"", 
                        new ParameterInfo[]{
                            null
                        },null,0,0,2);
                return m;
            }
            if(methodNameIn.equals("addserversidepaging"))
            {
                MethodData[] m = new MethodData[1];
                GenericParameterType[] gpt = null;
                m[0] = TypeInfo.CreateMethodData("AddServerSidePaging","AddServerSidePaging",196,
                    0,null,null,"",new ParameterInfo[]{
                            this.createParameterInfo(null,"System.String",0,0,gpt),
                            this.createParameterInfo("sDataCommand","System.String",1,0,gpt)
                        },gpt,0,0,1);
                return m;
            }
            if(methodNameIn.equals("aggregateformula"))
            {
                MethodData[] m = new MethodData[1];
                GenericParameterType[] gpt = null;
                m[0] = TypeInfo.CreateMethodData("AggregateFormula","AggregateFormula",196,
                    0,null,null,"",new ParameterInfo[]{
                            this.createParameterInfo(null,"System.String",0,0,gpt),
                            this.createParameterInfo("sFunction","System.String",1,0,gpt),
                            this.createParameterInfo("sField","System.String",2,0,gpt)
                        },gpt,0,0,4);
                return m;
            }
            if(methodNameIn.equals("createsubinstance"))
            {
                MethodData[] m = new MethodData[1];
                GenericParameterType[] gpt = null;
                m[0] = TypeInfo.CreateMethodData("CreateSubInstance","CreateSubInstance",196,
                    0,null,null,"",new ParameterInfo[]{
                            this.createParameterInfo(null,"FenreNor.ActiveSql.QueryBase",0,0,gpt)
                        },gpt,0,0,0);
                return m;
            }
            if(methodNameIn.equals("limitpivotcolumnsreturned"))
            {
                MethodData[] m = new MethodData[1];
                GenericParameterType[] gpt = null;
                m[0] = TypeInfo.CreateMethodData("LimitPivotColumnsReturned","LimitPivotColumnsReturned",196,
                    0,null,null,"",new ParameterInfo[]{
                            this.createParameterInfo(null,"System.String",0,0,gpt),
                            this.createParameterInfo("sSqlStatement","System.String",1,0,gpt),
                            this.createParameterInfo("sTempAlias","System.String",2,0,gpt)
                        },gpt,0,0,5);
                return m;
            }
            if(methodNameIn.equals("strtodateformula"))
            {
                MethodData[] m = new MethodData[1];
                GenericParameterType[] gpt = null;
                m[0] = TypeInfo.CreateMethodData("StrToDateFormula","StrToDateFormula",196,
                    0,null,null,"",new ParameterInfo[]{
                            this.createParameterInfo(null,"System.String",0,0,gpt),
                            this.createParameterInfo("sMonthDay","System.String",1,0,gpt),
                            this.createParameterInfo("sFormattedDbField","System.String",2,0,gpt)
                        },gpt,0,0,6);
                return m;
            }
            if(methodNameIn.equals("strtoprevdayformula"))
            {
                MethodData[] m = new MethodData[1];
                GenericParameterType[] gpt = null;
                m[0] = TypeInfo.CreateMethodData("StrToPrevDayFormula","StrToPrevDayFormula",196,
                    0,null,null,"",new ParameterInfo[]{
                            this.createParameterInfo(null,"System.String",0,0,gpt),
                            this.createParameterInfo("sMonthDay","System.String",1,0,gpt),
                            this.createParameterInfo("sFormattedDbField","System.String",2,0,gpt)
                        },gpt,0,0,7);
                return m;
            }
            if(methodNameIn.equals("timeperiodformula"))
            {
                MethodData[] m = new MethodData[1];
                GenericParameterType[] gpt = null;
                m[0] = TypeInfo.CreateMethodData("TimePeriodFormula","TimePeriodFormula",196,
                    0,null,null,"",new ParameterInfo[]{
                            this.createParameterInfo(null,"System.String",0,0,gpt),
                            this.createParameterInfo("sFormattedDbField","System.String",1,0,gpt),
                            this.createParameterInfo("sTimePeriod","System.String",2,0,gpt)
                        },gpt,0,0,3);
                return m;
            }
            return null;
        }
    }

    /**
     * Passes the ITypeable straight to the base constructor; unlike the no-argument constructor it
     * sets none of the MySQL escape or fiscal fields here.
     */
    public QueryMySql(ITypeable typeable){
        super(typeable);}
}
