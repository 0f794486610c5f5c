/*
 * Produces the Oracle form of the SQL pieces that QueryBase asks its dialects for. The constructor
 * sets the identifier quoting and the fiscal-period templates, and the overriding methods turn
 * their arguments and inherited fields into text for paging, date-part formulas, averages, pivot
 * column limits and month/day-to-date expressions. AddServerSidePaging also rewrites the shared
 * _sRowCountCommand as a side effect. The nested __Attrib describes the class, its constructor and
 * its seven non-private methods to the TypeInfo layer, and _GetType hands out its singleton only
 * for exact QueryOracle instances.
 */
package FenreNor.ActiveSql;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Text.StringBuilder;
import system.Type;

public class QueryOracle extends QueryBase implements Cloneable, ITypeableImplementable
{  
  
  /**
   * Sets the dialect values that QueryBase reads; Oracle quotes identifiers with double quotes on
   * both sides.
   */
  public QueryOracle()
  {
    _sFieldEscapePrefix = "\"";
    _sFieldEscapeSuffix = "\"";
    _sEscapedWords = "'.*?'|\\\".*?\\\""; //Single- or double-quoted literals, matched non-greedily
    // Placeholders are {0} the date field, {1} the period start and {2} the period end as
    // month/day, and {3} the CASE result; with {1} "4/1" the bound becomes TO_DATE('4/1/' ||
    // TO_CHAR(field, 'YYYY'), 'mm/dd/yyyy'), April 1 of the field's own year, and the end bound is
    // exclusive.
    _sBasicFiscalTemplate = "WHEN {0} >= TO_DATE('{1}/' || TO_CHAR({0}, 'YYYY'), 'mm/dd/yyyy') AND {0} < TO_DATE('{2}/' || TO_CHAR({0}, 'YYYY'), 'mm/dd/yyyy') " +
      "THEN {3} ";
    // Runs from {1} through the last second of December 31 inclusive, so the period reaches the
    // calendar year's end; {2} is not used.
    _sYearEndFiscalTemplate = "WHEN {0} >= TO_DATE('{1}/' || TO_CHAR({0}, 'YYYY'), 'mm/dd/yyyy') AND {0} <= TO_DATE('12/31/' || TO_CHAR({0}, 'YYYY') || " +
      "' 23:59:59', 'mm/dd/yyyy HH24:MI:SS') " +
      "THEN {3} ";
    // Runs from January 1 up to but excluding {2}; {1} is not used.
    _sYearStartFiscalTemplate = "WHEN {0} >= TO_DATE('1/1/' || TO_CHAR({0}, 'YYYY'), 'mm/dd/yyyy') AND {0} < TO_DATE('{2}/' || TO_CHAR({0}, 'YYYY'), 'mm/dd/yyyy') " +
      "THEN {3} ";
  }

  
  /**
   * Returns a new instance with only the constructor's settings, not a copy of this one's state.
   */
  protected QueryBase CreateSubInstance()
  {
    return new QueryOracle();
  }


  /**
   * Wraps sDataCommand so that only the rows from _iFirstRow to _iLastRow of its row-number column
   * come back, and turns _sRowCountCommand into a total-count query; sDataCommand must already
   * project the column named by _sRowNumberAlias, since the outer WHERE refers to it.
   */
  protected String AddServerSidePaging(String sDataCommand)
  {
    // Elements not named "DataLayer" leave both the command and _sRowCountCommand untouched.
    if (!StringStaticWrapper.Equals(_eleDataLayer.get_Name(), "DataLayer"))
      return sDataCommand;
      
    if (!_bServerSidePaging)
    {
      // With paging off the count command is blanked, and the data command comes back unwrapped.
      _sRowCountCommand = "";
      return sDataCommand;
    }
    
    // Only a non-empty count command is rewritten; an empty one stays empty.
    if (!StringStaticWrapper.IsNullOrEmpty(_sRowCountCommand))
    {
      // Replace removes every occurrence of the row-number text, so the count runs over the plain
      // rows.
      if (!StringStaticWrapper.IsNullOrEmpty(_sRowNumberStatement))
        _sRowCountCommand = StringStaticWrapper.Replace(_sRowCountCommand, _sRowNumberStatement, "");

      //Wrap the row count command in a query that counts its rows
      _sRowCountCommand = StringStaticWrapper.Format("SELECT Count(*) As \"TotalRowCount\" FROM ({0}) \"lgxRowCount\"", new Object[] { _sRowCountCommand });
    }
    
    String sPagingAlias = "lgxPagingQuery";
    StringBuilder sb = new StringBuilder();

    sb.Append("select * from (");
    sb.Append(sDataCommand);
    // Placeholder {3} is the wrapped paging alias, used both to name the derived table and to
    // qualify the column; with _iFirstRow 11 and _iLastRow 20 the tail reads ") P where P.R
    // between 11 and 20", P and R being the wrapped names, and BETWEEN keeps both end rows.
    sb.Append(StringStaticWrapper.Format(
      ") {3} where {3}.{0} between {1} and {2}", new Object[] {
        WrapObjectName(_sRowNumberAlias), Boxer.Box(_iFirstRow), Boxer.Box(_iLastRow), WrapObjectName(sPagingAlias)}));

    return ObjectStaticWrapper.toString(sb);  

  }

  /**
   * Maps a period name to an Oracle expression over the already formatted field; a null or
   * unmatched name falls through to the exception after the switch.
   */
  protected String TimePeriodFormula(String sFormattedDbField, String sTimePeriod)
  {
    //Map sTimePeriod to appropriate SQL formula
    if (sTimePeriod != null)
    {
        // A String switch is case-sensitive, so "date" does not match "Date".
        switch (sTimePeriod)
        {
            case "Date":
                return StringStaticWrapper.Format("TRUNC({0})", new Object[] {sFormattedDbField});
            case "FirstDayOfMonth":
              return StringStaticWrapper.Format("TRUNC({0},'MM')", new Object[] {sFormattedDbField});
            case "FirstDayOfQuarter":
              return StringStaticWrapper.Format("TRUNC({0},'Q')", new Object[] {sFormattedDbField});
            case "LastDayOfQuarter":
              // Truncating to the quarter start, adding two months and taking LAST_DAY gives the
              // quarter's end: a May value goes to April 1, then June 1, then June 30.
              return StringStaticWrapper.Format("LAST_DAY(ADD_MONTHS(TRUNC({0}, 'Q'),2))", new Object[] {sFormattedDbField});
            case "Year":
                return StringStaticWrapper.Format("EXTRACT(YEAR FROM {0})", new Object[] {sFormattedDbField});
            case "FirstDayOfYear":
                return StringStaticWrapper.Format("TRUNC({0},'YEAR')", new Object[] {sFormattedDbField});
            case "Month":
                return StringStaticWrapper.Format("Extract(month FROM {0})", new Object[] {sFormattedDbField});
            case "MonthAbbreviation":
                return StringStaticWrapper.Format("TO_CHAR({0}, 'Mon')", new Object[] {sFormattedDbField});
            case "MonthName":
                return StringStaticWrapper.Format("TO_CHAR({0}, 'Month')", new Object[] {sFormattedDbField});
            case "Quarter":
                return StringStaticWrapper.Format("TO_NUMBER(TO_CHAR({0}, 'Q'),'9')", new Object[] {sFormattedDbField});
            case "Week":
                // In Oracle, 'WW' counts 7-day weeks from January 1, giving 1 to 53, rather than
                // calendar weeks.
                return StringStaticWrapper.Format("TO_NUMBER(TO_CHAR({0},'WW'),'99')", new Object[] {sFormattedDbField});
            case "DayOfMonth":
                return StringStaticWrapper.Format("TO_NUMBER(TO_CHAR({0}, 'dd'),'99')", new Object[] {sFormattedDbField});
            case "DayOfWeek":
                // Oracle's 'D' numbering depends on the session's NLS territory, so the day
                // counted as 1 varies.
                return StringStaticWrapper.Format("TO_NUMBER(TO_CHAR({0}, 'D'),'9')", new Object[] {sFormattedDbField});
            case "DayOfWeekAbbreviation":
                return StringStaticWrapper.Format("TO_CHAR({0}, 'Dy')", new Object[] {sFormattedDbField});
            case "DayOfWeekName":
                return StringStaticWrapper.Format("TO_CHAR({0}, 'Day')", new Object[] {sFormattedDbField});
            case "DayOfYear":
                return StringStaticWrapper.Format("TO_NUMBER(TO_CHAR({0}, 'DDD'),'999')", new Object[] {sFormattedDbField});
            //Time-of-day parts
            case "Hour":
                return StringStaticWrapper.Format("TO_NUMBER(TO_CHAR({0}, 'HH24'))", new Object[] {sFormattedDbField});
            case "Minute":
                return StringStaticWrapper.Format("TO_NUMBER(TO_CHAR({0}, 'MI'))", new Object[] {sFormattedDbField});
            case "Second":
                return StringStaticWrapper.Format("TO_NUMBER(TO_CHAR({0}, 'SS'))", new Object[] {sFormattedDbField});
            case "LastDayOfMonth":
                return StringStaticWrapper.Format("LAST_DAY({0})", new Object[] {sFormattedDbField});
            case "FirstDayOfWeek": //Get SUNDAY of the given date's week
                return StringStaticWrapper.Format("trunc({0}+1,'iw')-1", new Object[] {sFormattedDbField}); //ISO week starts on Monday, so the day after gives a Sunday its own week; Sunday is -1
            // A Sunday plus one is a Monday, which trunc 'iw' keeps, and +5 then lands on the
            // Saturday six days later.
            case "LastDayOfWeek": //Get SATURDAY of the given date's week
                return StringStaticWrapper.Format("trunc({0}+1,'iw')+5", new Object[] {sFormattedDbField}); //ISO week starts on Monday, so the day after gives a Sunday its own week; Saturday is +5
            case "LastDayOfYear":
                // TRUNC to January 1, plus 11 months gives December 1, and LAST_DAY gives December
                // 31.
                return StringStaticWrapper.Format("LAST_DAY(ADD_MONTHS(TRUNC({0}, 'Year'),11))", new Object[] {sFormattedDbField});
            case "FirstHourOfDay":
                // Gives the same midnight value as the "Date" case.
                return StringStaticWrapper.Format("TRUNC({0})", new Object[] {sFormattedDbField});
            case "FiscalQuarter":
                if (StringStaticWrapper.op_Equality(_sFiscalYearStart, "1/1")) //Fiscal year matches calendar year, so use the simple quarter calc
                    return StringStaticWrapper.Format("TO_NUMBER(TO_CHAR({0}, 'Q'),'9')", new Object[] {sFormattedDbField});
                
                // Any other fiscal start goes to FiscalCalculation with the period name first.
                return FiscalCalculation(sTimePeriod, sFormattedDbField);
            case "FirstDayOfFiscalQuarter":
            case "LastDayOfFiscalQuarter":
                if (StringStaticWrapper.op_Equality(_sFiscalYearStart, "1/1")) //Fiscal year matches calendar year, so use the simple quarter calc
                {
                    // Both fiscal-quarter names share this case, and this test picks between the
                    // two calendar-quarter formulas.
                    if (StringStaticWrapper.Equals(sTimePeriod, "FirstDayOfFiscalQuarter"))
                        return StringStaticWrapper.Format("TRUNC({0},'Q')", new Object[] {sFormattedDbField});
                    else
                        return StringStaticWrapper.Format("LAST_DAY(ADD_MONTHS(TRUNC({0}, 'Q'),2))", new Object[] {sFormattedDbField});
                }
                
                return FiscalCalculation(sTimePeriod, sFormattedDbField);
        }
    }
        
        //Unknown or missing time period
        throw rethrow(ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Format(
            "A TimePeriod value of {0} is not currently available.", new Object[] {sTimePeriod}))));
            
  }

  //Aggregate SQL Formulas
  protected String AggregateFormula(String sFunction, String sField)
  {
    //Average and standard deviation results are rounded to 12 decimal places
    String sFunct = null;
    
    // Lowercasing lets "AVG", "Average" and "avg" match alike.
    sFunct = StringStaticWrapper.ToLower(sFunction);
    
    // Only average, avg and stdev are handled here; with sField "(a+b)" the result is
    // round(avg(a+b),12).
    if (StringStaticWrapper.Equals(sFunct, "average") || (StringStaticWrapper.Equals(sFunct, "avg")) || (StringStaticWrapper.Equals(sFunct, "stdev")))
    {
      //Strip one pair of enclosing parentheses from the field
      if (StringStaticWrapper.StartsWith(sField, "(") && StringStaticWrapper.EndsWith(sField, ")"))
        sField = StringStaticWrapper.Substring(sField, 1, StringStaticWrapper.get_Length(sField) - 2);

      if (StringStaticWrapper.Equals(sFunct, "stdev"))
      {
        // Oracle's standard deviation function is spelled STDDEV.
        return StringStaticWrapper.Format("round(stddev({0}),12)", new Object[] { sField });
      }
      else
      {
        return StringStaticWrapper.Format("round(avg({0}),12)", new Object[] { sField });
      }
    }

    // Other functions go to the base with the original, not the lowercased, name.
    return super.AggregateFormula(sFunction, sField);
  }


  /**
   * Builds an INNER JOIN clause that keeps only rows whose crosstab value is among the first 99
   * distinct non-null values in ascending order; the caller must place it after a FROM that
   * defines sTempAlias.
   */
  protected String LimitPivotColumnsReturned(String sSqlStatement, String sTempAlias)
  {
    StringBuilder sb = null;
    
    String sAliasForLimit = WrapObjectName("lgxColumnLimit");
    String sAliasForJoin = WrapObjectName("lgxJoinLimit");
    String sAliasForRowNum = WrapObjectName("lgxRowLimit");
    
    sb = new StringBuilder();
      sb.AppendLine("inner join (");
      sb.AppendLine(StringStaticWrapper.Format("select {0}.{1} from (", 
        new Object[] {sAliasForRowNum, _sCrosstabColumn}));
      sb.AppendLine(StringStaticWrapper.Format("select {0}.{1} from (", 
        new Object[] {sAliasForLimit, _sCrosstabColumn}));
      sb.AppendLine(sSqlStatement);
      // Nulls are dropped so they take no slot; grouping makes the values distinct, and sorting
      // happens inside this subquery.
      sb.AppendLine(StringStaticWrapper.Format(") {0} where {0}.{1} is not null group by {0}.{1} order by {0}.{1}", 
        new Object[] {sAliasForLimit, _sCrosstabColumn}));
      // ROWNUM is applied one level out from the ORDER BY because Oracle numbers rows before
      // sorting them at the same level; here it counts sorted values.
      sb.AppendLine(StringStaticWrapper.Format(") {0} where rownum <= 99", new Object[] {sAliasForRowNum}));
      // Joining on equality with sTempAlias's crosstab column drops every row whose value missed
      // the limit.
      sb.AppendLine(StringStaticWrapper.Format(") {0} on {1}.{2} = {0}.{2} ", 
        new Object[] {sAliasForJoin, sTempAlias, _sCrosstabColumn}));

    return ObjectStaticWrapper.toString(sb);
  }

  /**
   * sMonthDay must be month/day text such as "4/1", which gives April 1 of the field's own year.
   */
  protected String StrToDateFormula(String sMonthDay, String sFormattedDbField)
  {
    return StringStaticWrapper.Format("TO_DATE('{1}/' || TO_CHAR({0}, 'YYYY'), 'mm/dd/yyyy')", new Object[] {sFormattedDbField, sMonthDay});
  }

  protected String StrToPrevDayFormula(String sMonthDay, String sFormattedDbField)
  {
    // Subtracting 1 from an Oracle DATE goes back one day: "4/1" gives March 31 of the same year,
    // and "1/1" gives December 31 of the year before.
    return StringStaticWrapper.Concat(StrToDateFormula(sMonthDay, sFormattedDbField), "-1");
  }

  //
  //
  // Type implementation
  //
  //
  
  public static final long serialVersionUID = 13303790L;
  /**
   * Matches the versionSignature declared in __Attrib.
   */
  public static final long versionSignature = 1355918497L;
  
  /**
   * Filled lazily by _GetType and writeObject; concurrent first calls may each run Class.forName
   * and store the same Class.
   */
  private static Class queryOracleClass;
  
  public Type _GetType() throws ClassNotFoundException
  {
    // Compares against getClass() exactly, so a subclass instance gets null instead of this
    // class's descriptor.
    return ((queryOracleClass == null) ? (queryOracleClass = Class.forName("FenreNor.ActiveSql.QueryOracle")) : queryOracleClass) != getClass() ? null : __Attrib._INSTANCE;
  }
  
  private void writeObject(ObjectOutputStream stream)
    {
    try {
      // Writes the default serializable fields first, then passes this object, the stream and the
      // QueryOracle class to the end-of-serialization event.
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, ((queryOracleClass == null) ? (queryOracleClass = Class.forName("FenreNor.ActiveSql.QueryOracle")) : queryOracleClass));
    } catch (Throwable undeclared) {
      // Any throwable, checked ones included, leaves unwrapped through rethrow.
      throw rethrow(undeclared);
    }
  }

  /**
   * Passes the ITypeable to QueryBase; unlike the no-argument constructor, it sets no quoting or
   * fiscal templates here.
   */
  public QueryOracle(ITypeable typeable) {
    super(typeable);
  }

  //Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so a checked throwable escapes without being declared. The
    // return type lets callers write "throw rethrow(...)".
    throw (T) thrown;
  }


/**
 * Metadata descriptor for QueryOracle, built through the TypeInfo callbacks below.
 */
public static class __Attrib extends TypeInfo implements Cloneable
{
  /**
   * The shared instance that _GetType returns.
   */
  public static final QueryOracle.__Attrib _INSTANCE = new QueryOracle.__Attrib();
  public static final long versionSignature = 1355918497L;
public void createTypeData()
{
    // Registers the full type name and namespace, then QueryBase as the base type.
    addTypeData("FenreNor.ActiveSql.QueryOracle", "FenreNor", 1048576, null, null, null);
      addBaseType("FenreNor.ActiveSql.QueryBase");
      } 
public void createConstructorData()
{
    // Describes one constructor whose single parameter entry is null.
    addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
    }
public void createReflectionCache()
{
    InitReflectionCache(1, 0);
    }
protected String[] GetNonPrivateMethodsNames()
{
    // These seven names are exactly the ones createMethodData answers.
    return new String[] { "CreateSubInstance", "AddServerSidePaging", "TimePeriodFormula", "AggregateFormula", "LimitPivotColumnsReturned", "StrToDateFormula", "StrToPrevDayFormula" };
    }
protected MethodData[] createMethodData(String methodName)
{
    GenericParameterType[] __dummyRefArg_typeArgs = null;
    // Lookup keys are all lowercase, so a caller passing "AddServerSidePaging" as spelled gets
    // null.
    if (methodName.equals("addserversidepaging")) {
    MethodData[] res = new MethodData[1];
    // The unnamed position-0 entry describes the return type, and the named entries take positions
    // 1 onward in declaration order.
    res[0] = TypeInfo.CreateMethodData("AddServerSidePaging", 
      "AddServerSidePaging", 196, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, __dummyRefArg_typeArgs), createParameterInfo("sDataCommand", "System.String", 1, 0, __dummyRefArg_typeArgs) }, __dummyRefArg_typeArgs, 0, 0, 1);
        return res;
      }
    if (methodName.equals("aggregateformula")) {
    MethodData[] res = new MethodData[1];
    res[0] = TypeInfo.CreateMethodData("AggregateFormula", 
      "AggregateFormula", 196, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, __dummyRefArg_typeArgs), createParameterInfo("sFunction", "System.String", 1, 0, __dummyRefArg_typeArgs), createParameterInfo("sField", "System.String", 2, 0, __dummyRefArg_typeArgs) }, __dummyRefArg_typeArgs, 0, 0, 3);
        return res;
      }
    if (methodName.equals("createsubinstance")) {
    MethodData[] res = new MethodData[1];
    res[0] = TypeInfo.CreateMethodData("CreateSubInstance", 
      "CreateSubInstance", 196, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "FenreNor.ActiveSql.QueryBase", 0, 0, __dummyRefArg_typeArgs) }, __dummyRefArg_typeArgs, 0, 0, 0);
        return res;
      }
    if (methodName.equals("limitpivotcolumnsreturned")) {
    MethodData[] res = new MethodData[1];
    res[0] = TypeInfo.CreateMethodData("LimitPivotColumnsReturned", 
      "LimitPivotColumnsReturned", 196, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, __dummyRefArg_typeArgs), createParameterInfo("sSqlStatement", "System.String", 1, 0, __dummyRefArg_typeArgs), createParameterInfo("sTempAlias", "System.String", 2, 0, __dummyRefArg_typeArgs) }, __dummyRefArg_typeArgs, 0, 0, 4);
        return res;
      }
    if (methodName.equals("strtodateformula")) {
    MethodData[] res = new MethodData[1];
    res[0] = TypeInfo.CreateMethodData("StrToDateFormula", 
      "StrToDateFormula", 196, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, __dummyRefArg_typeArgs), createParameterInfo("sMonthDay", "System.String", 1, 0, __dummyRefArg_typeArgs), createParameterInfo("sFormattedDbField", "System.String", 2, 0, __dummyRefArg_typeArgs) }, __dummyRefArg_typeArgs, 0, 0, 5);
        return res;
      }
    if (methodName.equals("strtoprevdayformula")) {
    MethodData[] res = new MethodData[1];
    res[0] = TypeInfo.CreateMethodData("StrToPrevDayFormula", 
      "StrToPrevDayFormula", 196, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, __dummyRefArg_typeArgs), createParameterInfo("sMonthDay", "System.String", 1, 0, __dummyRefArg_typeArgs), createParameterInfo("sFormattedDbField", "System.String", 2, 0, __dummyRefArg_typeArgs) }, __dummyRefArg_typeArgs, 0, 0, 6);
        return res;
      }
    if (methodName.equals("timeperiodformula")) {
    MethodData[] res = new MethodData[1];
    // Lists sFormattedDbField before sTimePeriod, matching the Java signature's order.
    res[0] = TypeInfo.CreateMethodData("TimePeriodFormula", 
      "TimePeriodFormula", 196, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, __dummyRefArg_typeArgs),  createParameterInfo("sFormattedDbField", "System.String", 1, 0, __dummyRefArg_typeArgs), createParameterInfo("sTimePeriod", "System.String", 2, 0, __dummyRefArg_typeArgs) }, __dummyRefArg_typeArgs, 0, 0, 2);
       
      return res;
      }
    // Names outside the seven listed yield null rather than an empty array.
    return null;
  }
}
}
