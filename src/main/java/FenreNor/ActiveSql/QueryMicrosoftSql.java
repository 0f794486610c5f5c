/*
 * Supplies the Microsoft SQL Server dialect for QueryBase. The constructor sets bracket escaping,
 * a pattern for already-escaped text, and three fiscal-range CASE templates. The overridden hooks
 * each return T-SQL text: paging wrapped around a data command, an expression for a named time
 * period, a join that caps crosstab columns, and month/day-to-date formulas. AddServerSidePaging
 * also changes inherited state, rewriting _sRowCountCommand and adding to _aHideColumns, so its
 * effects outlast the call. The nested __Attrib class registers reflection metadata for the six
 * overridden methods, and _GetType returns its single shared instance.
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

public class QueryMicrosoftSql extends QueryBase implements Cloneable, ITypeableImplementable
{
    /**
     * Class.forName result, looked up on first use by _GetType or writeObject and reused after
     * that; the field is not synchronized.
     */
    private static Class classRef;

    public Type _GetType() throws ClassNotFoundException
    {
        // Gives the shared __Attrib descriptor only when the runtime class is exactly
        // QueryMicrosoftSql; a subclass instance gets null.
        return getClass() == (classRef != null ? classRef : (classRef = Class.forName("FenreNor.ActiveSql.QueryMicrosoftSql"))) ? QueryMicrosoftSql.__Attrib._INSTANCE : null;
    }

    public QueryMicrosoftSql()
    {
        super._sFieldEscapePrefix = "[";
        super._sFieldEscapeSuffix = "]";
        // Matches single-quoted literals or bracketed names; the lazy .*? stops at the first
        // closing mark, so 'a' + 'b' yields two separate matches rather than one spanning both.
        super._sEscapedWords = "'.*?'|\\[.*?\\]";
        // {0} is the date field, {1} is the range start as month/day, {2} is the end month/day,
        // and {3} is the value returned by the WHEN. The year-end template closes the range at
        // 23:59:59 on 12/31.
        super._sBasicFiscalTemplate = "WHEN {0} >= '{1}/' + CAST(YEAR({0}) as varchar(4)) AND {0} < '{2}/' + CAST(YEAR({0}) as varchar(4)) THEN {3} ";
        super._sYearEndFiscalTemplate = "WHEN {0} >= '{1}/' + CAST(YEAR({0}) as varchar(4)) AND {0} <= '12/31/' + CAST(YEAR({0}) as varchar(4)) + ' 23:59:59' THEN {3} ";
        // Unlike the other two templates this one ignores {1} and always starts the range at 1/1
        // of the field's own year.
        super._sYearStartFiscalTemplate = "WHEN {0} >= '1/1/' + CAST(YEAR({0}) as varchar(4)) AND {0} < '{2}/' + CAST(YEAR({0}) as varchar(4)) THEN {3} ";
    }

    /**
     * Returns a new, default-constructed instance of this dialect; no state of this instance is
     * carried over.
     */
    protected QueryBase CreateSubInstance()
    {
        return new QueryMicrosoftSql();
    }

    /**
     * Returns sDataCommand unchanged unless the data layer element's name is exactly "DataLayer".
     * The row-count rewrite below runs whenever a count command is set, even if paging is off.
     * Each call wraps _sRowCountCommand again, so call it once per command.
     */
    protected String AddServerSidePaging(String sDataCommand)
    {
        system.Text.StringBuilder sbPaging = null;

        if (!StringStaticWrapper.Equals(super._eleDataLayer.get_Name(), "DataLayer"))
            return sDataCommand;
        
        if (!StringStaticWrapper.IsNullOrEmpty(super._sRowCountCommand))
        {
            if (!StringStaticWrapper.IsNullOrEmpty(super._sRowNumberStatement))
            {
                // Removes the row-number expression text so the count subquery does not compute
                // the paging column.
                super._sRowCountCommand = StringStaticWrapper.Replace(super._sRowCountCommand, super._sRowNumberStatement, "");
            }

            // For example, a count command "SELECT a FROM t" becomes "SELECT Count(*) As
            // [TotalRowCount] FROM (SELECT a FROM t) [lgxRowCount]; ".
            super._sRowCountCommand = StringStaticWrapper.Format("SELECT Count(*) As [TotalRowCount] FROM ({0}) [lgxRowCount]; ", super._sRowCountCommand);
        }

        if (!super._bServerSidePaging)
            return sDataCommand;

        // The row-number column only drives paging, so it is listed as hidden from the returned
        // columns.
        super._aHideColumns.Add$V$List_1$LSystem_Object$$$T$$(super._sRowNumberAlias);

        sbPaging = new system.Text.StringBuilder();
        // sDataCommand must start with the six characters SELECT and no leading whitespace, and it
        // must already produce the row-number alias. With _iFirstRow 11 and _iLastRow 20 the
        // result reads WITH PagedMembers AS (SELECT TOP 20 ...) SELECT * FROM PagedMembers WHERE
        // alias >= 11 ORDER BY alias; .
        sbPaging.Append("WITH PagedMembers AS (");
        // Replace the leading "SELECT" with "SELECT TOP n" so only rows up to the last page row are read
        sbPaging.Append(StringStaticWrapper.Format("SELECT TOP {0}{1}", Boxer.Box(super._iLastRow), StringStaticWrapper.Substring(sDataCommand, 6)));
        sbPaging.Append(") SELECT * FROM PagedMembers");
        // TOP sets the upper bound and this filter the lower bound. Both bounds are inclusive, so
        // rows 11 through 20 make a ten-row page.
        sbPaging.Append(StringStaticWrapper.Format(" WHERE {1} >= {0}", Boxer.Box(super._iFirstRow), this.WrapObjectName(super._sRowNumberAlias)));
        sbPaging.Append(StringStaticWrapper.Format(" ORDER BY {0}; ", this.WrapObjectName(super._sRowNumberAlias)));
        return ObjectStaticWrapper.toString(sbPaging);
    }

    /**
     * Converts a time-period name into a T-SQL expression over sFormattedDbField, which is
     * substituted for {0}. A null or unrecognized name reaches the throw at the end. Every
     * throwable, including that one, leaves through rethrow unchanged and undeclared.
     */
    protected String TimePeriodFormula(String sFormattedDbField, String sTimePeriod)
    {
        try
        {
            // Holds the case number found by TryGetValue, which fills it through the ref wrapper;
            // the switch reads it back through IClrInt.
            ClrInt32 index = Boxer.Box(0);

            if (sTimePeriod != null)
            {
                // Lazily build the lookup from time period name to case index
                if (PrivateImplementationDetails6E4F91FB_FEB3_4591_B739_AEB561465CF9.$$method0x6000067_1 == null)
                {
                    // Capacity 27 equals the 27 names added below, numbered 0 to 26. No comparer
                    // is passed, so matching uses default string equality and "date" will not
                    // match "Date". The map is static, built once, and then shared by all
                    // instances.
                    Dictionary_2 dictionary_2 = new Dictionary_2(27, GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Int32]", QueryMicrosoftSql.__Attrib._INSTANCE, 0));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("Date", Boxer.Box(0));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("FirstDayOfMonth", Boxer.Box(1));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("FirstDayOfQuarter", Boxer.Box(2));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("FirstDayOfYear", Boxer.Box(3));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("Year", Boxer.Box(4));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("Month", Boxer.Box(5));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("MonthAbbreviation", Boxer.Box(6));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("MonthName", Boxer.Box(7));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("Quarter", Boxer.Box(8));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("FiscalQuarter", Boxer.Box(9));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("DayOfMonth", Boxer.Box(10));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("DayOfWeek", Boxer.Box(11));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("DayOfWeekAbbreviation", Boxer.Box(12));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("DayOfWeekName", Boxer.Box(13));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("DayOfYear", Boxer.Box(14));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("Hour", Boxer.Box(15));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("Minute", Boxer.Box(16));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("Second", Boxer.Box(17));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("Week", Boxer.Box(18));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("FirstHourOfDay", Boxer.Box(19));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("LastDayOfQuarter", Boxer.Box(20));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("LastDayOfMonth", Boxer.Box(21));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("FirstDayOfWeek", Boxer.Box(22));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("LastDayOfWeek", Boxer.Box(23));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("LastDayOfYear", Boxer.Box(24));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("FirstDayOfFiscalQuarter", Boxer.Box(25));
                    dictionary_2.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("LastDayOfFiscalQuarter", Boxer.Box(26));
                    PrivateImplementationDetails6E4F91FB_FEB3_4591_B739_AEB561465CF9.$$method0x6000067_1 = dictionary_2;
                }

                // A name that is not in the map skips the switch and falls through to the
                // exception.
                if (PrivateImplementationDetails6E4F91FB_FEB3_4591_B739_AEB561465CF9.$$method0x6000067_1.TryGetValue(sTimePeriod, ValueTypeRefWrapper.Box(index)))
                {
                    switch (((IClrInt) index).getValue())
                    {
                        case 0:
                            // DATEDIFF counts whole days from day 0, and adding them back to 0
                            // drops the time part, so a value at 14:30 becomes midnight of the
                            // same day.
                            return StringStaticWrapper.Format("DATEADD(dd, 0, DATEDIFF(dd, 0, {0}))", sFormattedDbField);
                        case 1:
                            // day(x) is the day of the month. Adding 1 - day moves back to the
                            // 1st, for example -16 days from the 17th, and the outer
                            // DATEADD/DATEDIFF then drops the time.
                            return StringStaticWrapper.Format("DATEADD(dd, 0, DATEDIFF(dd, 0, cast(dateadd(d,1-day({0}),{0}) as datetime)))", sFormattedDbField);
                        case 2:
                            // Counts whole quarters since day 0 and adds them back to 0, which
                            // lands on the quarter's first day at midnight.
                            return StringStaticWrapper.Format("dateadd(qq, datediff(qq,0,{0}), 0)", sFormattedDbField);
                        case 3:
                            return StringStaticWrapper.Format("dateadd(yy, datediff(yy,0,{0}), 0)", sFormattedDbField);
                        case 4:
                            return StringStaticWrapper.Format("year({0})", sFormattedDbField);
                        case 5:
                            return StringStaticWrapper.Format("DATEPART(Month,{0})", sFormattedDbField);
                        case 6:
                            // DATENAME returns the month name in the session language, and this
                            // keeps its first three characters.
                            return StringStaticWrapper.Format("LEFT(DATENAME(Month,{0}), 3)", sFormattedDbField);
                        case 7:
                            return StringStaticWrapper.Format("DATENAME(Month,{0})", sFormattedDbField);
                        case 8:
                            return StringStaticWrapper.Format("DATEPART(Quarter,{0})", sFormattedDbField);
                        case 9:
                            // When the fiscal year starts on 1/1 the fiscal quarter equals the
                            // calendar quarter. Any other start is handed to FiscalCalculation.
                            if (StringStaticWrapper.op_Equality(super._sFiscalYearStart, "1/1"))
                                return StringStaticWrapper.Format("DATEPART(Quarter,{0})", sFormattedDbField);

                            return this.FiscalCalculation(sTimePeriod, sFormattedDbField);
                        case 10:
                            return StringStaticWrapper.Format("DATEPART(day,{0})", sFormattedDbField);
                        case 11:
                            // The weekday number depends on the session's SET DATEFIRST setting,
                            // so the same date can give different numbers on different servers.
                            return StringStaticWrapper.Format("DATEPART(weekday,{0})", sFormattedDbField);
                        case 12:
                            return StringStaticWrapper.Format("LEFT(DATENAME(Weekday,{0}),3)", sFormattedDbField);
                        case 13:
                            return StringStaticWrapper.Format("DATENAME(Weekday,{0})", sFormattedDbField);
                        case 14:
                            return StringStaticWrapper.Format("DATEPART(dayofyear,{0})", sFormattedDbField);
                        case 15:
                            return StringStaticWrapper.Format("DATEPART(hour,{0})", sFormattedDbField);
                        case 16:
                            return StringStaticWrapper.Format("DATEPART(minute,{0})", sFormattedDbField);
                        case 17:
                            return StringStaticWrapper.Format("DATEPART(second,{0})", sFormattedDbField);
                        case 18:
                            // The week number also follows SET DATEFIRST.
                            return StringStaticWrapper.Format("DATEPART(wk,{0})", sFormattedDbField);
                        case 19:
                            // Uses the same expression as Date: midnight at the start of the day.
                            return StringStaticWrapper.Format("DATEADD(dd, 0, DATEDIFF(dd, 0, {0}))", sFormattedDbField);
                        case 20:
                            // Day -1 is the last day of a quarter. Counting quarters from -1 gives
                            // one more than counting from day 0, so the DATEADD lands on the last
                            // day of x's quarter, at midnight.
                            return StringStaticWrapper.Format("DATEADD(qq, DATEDIFF(qq, - 1, {0}), - 1)", sFormattedDbField);
                        case 21:
                            // Adds one to the month count to reach the first of the next month,
                            // then subtracts one second. The result is 23:59:59 on the month's
                            // last day, not midnight as in case 20.
                            return StringStaticWrapper.Format("DATEADD(s,-1,DATEADD(mm, DATEDIFF(m,0,{0})+1,0))", sFormattedDbField);
                        case 22:
                            // DATEDIFF with WK counts the Sundays passed since day 0 and ignores
                            // SET DATEFIRST; added as weeks to day -1, a Sunday, they give the
                            // Sunday that starts x's week.
                            return StringStaticWrapper.Format("DATEADD(WK,DATEDIFF(WK,0,{0}),-1)", sFormattedDbField);
                        case 23:
                            // Adding 6 to a datetime adds six days, moving from the week's
                            // starting Sunday to the Saturday that ends it.
                            return StringStaticWrapper.Format("DATEADD(WK,DATEDIFF(WK,0,{0}),-1)+6", sFormattedDbField);
                        case 24:
                            // Builds 'YYYY-12-31' from the field's year and converts it, so the
                            // result is midnight on the year's last day.
                            return StringStaticWrapper.Format("convert(datetime, CAST(YEAR({0}) AS VARCHAR(4))+'-12-31')", sFormattedDbField);
                        case 25:
                        case 26:
                            // Cases 25 and 26 share this block. With a calendar fiscal year they
                            // reuse the LastDayOfQuarter and FirstDayOfQuarter expressions;
                            // otherwise FiscalCalculation decides.
                            if (StringStaticWrapper.op_Equality(super._sFiscalYearStart, "1/1"))
                            {
                                // Any name other than FirstDayOfFiscalQuarter here can only be
                                // LastDayOfFiscalQuarter, so it gets the case-20 expression.
                                if (!StringStaticWrapper.Equals(sTimePeriod, "FirstDayOfFiscalQuarter"))
                                    return StringStaticWrapper.Format("DATEADD(qq, DATEDIFF(qq, - 1, {0}), - 1)", sFormattedDbField);

                                return StringStaticWrapper.Format("dateadd(qq, datediff(qq,0,{0}), 0)", sFormattedDbField);
                            }

                            return this.FiscalCalculation(sTimePeriod, sFormattedDbField);
                        default:
                            break;
                    }
                }
            }

            // Reached for a null name, a name missing from the map, or a map value without a case.
            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Format("A TimePeriod value of {0} is not currently available.", sTimePeriod)));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns an inner join fragment, not a full statement. The fragment keeps only the first 99
     * distinct non-null values of _sCrosstabColumn, sorted ascending, and joins them back on that
     * column to the rows aliased sTempAlias. _sCrosstabColumn is inserted as given, so it must
     * already be escaped where needed. AppendLine ends every piece with a newline.
     */
    protected String LimitPivotColumnsReturned(String sSqlStatement, String sTempAlias)
    {
        String sAliasForLimit = null;
        String sAliasForJoin = null;
        system.Text.StringBuilder sb = null;
        sAliasForLimit = this.WrapObjectName("lgxColumnLimit");
        sAliasForJoin = this.WrapObjectName("lgxJoinLimit");
        sb = new system.Text.StringBuilder();
        sb.AppendLine("inner join (");
        sb.AppendLine(StringStaticWrapper.Format("select top 99 {0}.{1} from (", sAliasForLimit, super._sCrosstabColumn));
        sb.AppendLine(sSqlStatement);
        // The group by makes the TOP 99 count distinct column values rather than rows.
        sb.AppendLine(StringStaticWrapper.Format(") {0} where {0}.{1} is not null group by {0}.{1} order by {0}.{1}", sAliasForLimit, super._sCrosstabColumn));
        sb.AppendLine(StringStaticWrapper.Format(") {0} on {1}.{2} = {0}.{2} ", sAliasForJoin, sTempAlias, super._sCrosstabColumn));
        return ObjectStaticWrapper.toString(sb);
    }

    /**
     * Arguments are swapped against their placeholders, so {1} is the month/day. With "7/1" and
     * [d] the result is '7/1/' + CAST(YEAR([d]) as varchar(4)), a string SQL Server converts to a
     * date under the session DATEFORMAT.
     */
    protected String StrToDateFormula(String sMonthDay, String sFormattedDbField)
    {
        return StringStaticWrapper.Format("'{1}/' + CAST(YEAR({0}) as varchar(4))", sFormattedDbField, sMonthDay);
    }

    protected String StrToPrevDayFormula(String sMonthDay, String sFormattedDbField)
    {
        // DATEADD runs after the string becomes a date, so "1/1" gives the last day of the
        // previous year.
        return StringStaticWrapper.Concat("DATEADD(day,-1,", this.StrToDateFormula(sMonthDay, sFormattedDbField), ")");
    }

    public static final long serialVersionUID = 13303790L;
    /**
     * Same value as __Attrib.versionSignature.
     */
    public static final long versionSignature = 1355918497L;

    /**
     * Writes the fields by default serialization, then passes this object, the stream and the
     * cached class to FormatterServices.EndSerializationEvent. Stream and lookup failures pass out
     * unchecked through rethrow.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, classRef != null ? classRef : (classRef = Class.forName("FenreNor.ActiveSql.QueryMicrosoftSql")));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Hands typeable to the base class and skips the no-argument constructor, so the bracket
     * escaping and fiscal templates are not set here.
     */
    public QueryMicrosoftSql(ITypeable typeable)
    {
        super(typeable);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased and unchecked, so checked exceptions escape undeclared. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Reflection descriptor for QueryMicrosoftSql. Its single _INSTANCE is what _GetType returns.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final QueryMicrosoftSql.__Attrib _INSTANCE = new QueryMicrosoftSql.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("FenreNor.ActiveSql.QueryMicrosoftSql","FenreNor",1048576,null,null,null);
            // Records QueryBase as the base type.
            addBaseType("FenreNor.ActiveSql.QueryBase");

        }

        public void createConstructorData()
        {
            addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[]{
                        null},null);

        }

        public void createReflectionCache()
        {
            InitReflectionCache(1,0);

        }

        protected String[] GetNonPrivateMethodsNames()
        {
            // The position of each name here equals the last argument of its CreateMethodData call
            // below, for example 2 for TimePeriodFormula, so the two lists must change together.
            String[] names = new String[6];
            names[0] = "CreateSubInstance";

            names[1] = "AddServerSidePaging";

            names[2] = "TimePeriodFormula";

            names[3] = "LimitPivotColumnsReturned";

            names[4] = "StrToDateFormula";

            names[5] = "StrToPrevDayFormula";

            return names;
        }

        /**
         * Matches only all-lowercase method names, so callers must lowercase first. In each entry
         * the first, unnamed ParameterInfo holds the return type, and the real parameters follow
         * from position 1.
         */
        protected MethodData[] createMethodData(String methodName)
        {
            MethodData[] nonOverloads = null;
            GenericParameterType[] methodGenericArgs = null;
            GenericParameterType[] classGenericArgs = null;
            if (methodName.equals("addserversidepaging"))
            {
                nonOverloads = new MethodData[1];
                
                classGenericArgs = null;
                nonOverloads[0] = CreateMethodData("AddServerSidePaging","AddServerSidePaging",196,0,null,null,"",new ParameterInfo[]{
                            createParameterInfo(null,"System.String",0,0,classGenericArgs),
                            createParameterInfo("sDataCommand","System.String",1,0,classGenericArgs)},methodGenericArgs,0,0,1);
                return nonOverloads;
            }
            if (methodName.equals("createsubinstance"))
            {
                nonOverloads = new MethodData[1];
                
                classGenericArgs = null;
                // CreateSubInstance takes no arguments, so its only entry is the QueryBase return
                // slot.
                nonOverloads[0] = CreateMethodData("CreateSubInstance","CreateSubInstance",196,0,null,null,"",new ParameterInfo[]{
                            createParameterInfo(null,"FenreNor.ActiveSql.QueryBase",0,0,classGenericArgs)},methodGenericArgs,0,0,0);
                return nonOverloads;
            }
            if (methodName.equals("limitpivotcolumnsreturned"))
            {
                nonOverloads = new MethodData[1];
                
                classGenericArgs = null;
                nonOverloads[0] = CreateMethodData("LimitPivotColumnsReturned","LimitPivotColumnsReturned",196,0,null,null,"",new ParameterInfo[]{
                            createParameterInfo(null,"System.String",0,0,classGenericArgs),
                            createParameterInfo("sSqlStatement","System.String",1,0,classGenericArgs),
                            createParameterInfo("sTempAlias","System.String",2,0,classGenericArgs)},methodGenericArgs,0,0,3);
                return nonOverloads;
            }
            if (methodName.equals("strtodateformula"))
            {
                nonOverloads = new MethodData[1];
                
                classGenericArgs = null;
                nonOverloads[0] = CreateMethodData("StrToDateFormula","StrToDateFormula",196,0,null,null,"",new ParameterInfo[]{
                            createParameterInfo(null,"System.String",0,0,classGenericArgs),
                            createParameterInfo("sMonthDay","System.String",1,0,classGenericArgs),
                            createParameterInfo("sFormattedDbField","System.String",2,0,classGenericArgs)},methodGenericArgs,0,0,4);
                return nonOverloads;
            }
            if (methodName.equals("strtoprevdayformula"))
            {
                nonOverloads = new MethodData[1];
                
                classGenericArgs = null;
                nonOverloads[0] = CreateMethodData("StrToPrevDayFormula","StrToPrevDayFormula",196,0,null,null,"",new ParameterInfo[]{
                            createParameterInfo(null,"System.String",0,0,classGenericArgs),
                            createParameterInfo("sMonthDay","System.String",1,0,classGenericArgs),
                            createParameterInfo("sFormattedDbField","System.String",2,0,classGenericArgs)},methodGenericArgs,0,0,5);
                return nonOverloads;
            }
            if (methodName.equals("timeperiodformula"))
            {
                nonOverloads = new MethodData[1];
                
                classGenericArgs = null;
                nonOverloads[0] = CreateMethodData("TimePeriodFormula","TimePeriodFormula",196,0,null,null,"",new ParameterInfo[]{
                            createParameterInfo(null,"System.String",0,0,classGenericArgs),
                            createParameterInfo("sFormattedDbField","System.String",1,0,classGenericArgs),
                            createParameterInfo("sTimePeriod","System.String",2,0,classGenericArgs)},methodGenericArgs,0,0,2);
                return nonOverloads;
            }
            // Returns null for any other name, including a correctly spelled name that is not in
            // lowercase.
            return null;
        }
    }
}
