package FenreNor.ActiveSql;

import FenreNor.Utilities.Strings;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import system.Collections.Generic.List_1;
import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

/**
 * Builds the SQL of an ActiveSQL data layer. Each dialect sets the escaping and the fiscal
 * templates in its constructor and supplies the hooks; GetDataCommand reads the data layer and
 * calls them. Rows come from the layer's Source as a derived table with one alias that owns every
 * column.
 */
public abstract class QueryBase extends system.Object implements Cloneable, ITypeableImplementable
{
	private static Class thisClass = null;

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	protected String _sFieldEscapePrefix;
	protected String _sFieldEscapeSuffix;
	// a name that this pattern matches whole is already escaped
	protected String _sEscapedWords;
	// {0} the date field, {1} the range start month/day, {2} the range end month/day, {3} the result
	protected String _sBasicFiscalTemplate;
	protected String _sYearEndFiscalTemplate;
	protected String _sYearStartFiscalTemplate;
	protected XmlElement _eleDataLayer;
	protected int _iFirstRow;
	protected int _iRowsToBuffer;
	// the first row plus the rows to buffer; -1 when either is not given
	protected int _iLastRow;
	protected boolean _bServerSidePaging;
	// the command that counts the rows, read by the caller after GetDataCommand
	public String _sRowCountCommand;
	protected String _sRowNumberStatement;
	protected String _sRowNumberAlias;
	// names of the returned columns the caller should not show
	public List_1 _aHideColumns;
	protected String _sFiscalYearStart;
	protected String _sCrosstabColumn;

	// the wrapped alias of the row source, the owner of every column
	private String _sSourceAlias;
	// FieldDetail of each returned column, in order
	private List_1 _aColumns;
	private String _sSortExpression;
	// the data layer's group, or null
	private GroupDetail _oGroup;

	public QueryBase()
	{
		super();
		this._sFieldEscapePrefix = "";
		this._sFieldEscapeSuffix = "";
		this._sEscapedWords = "";
		this._sBasicFiscalTemplate = "";
		this._sYearEndFiscalTemplate = "";
		this._sYearStartFiscalTemplate = "";
		this._iFirstRow = -1;
		this._iRowsToBuffer = -1;
		this._iLastRow = -1;
		this._bServerSidePaging = false;
		this._sRowCountCommand = "";
		this._sRowNumberStatement = "";
		this._sRowNumberAlias = "";
		this._aHideColumns = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", __Attrib._INSTANCE, 1));
		this._sFiscalYearStart = "1/1";
		this._sCrosstabColumn = "";
	}

	/**
	 * Unlike the no-argument constructor, this one assigns none of the fields here.
	 */
	public QueryBase(ITypeable typeable)
	{
		super(typeable);
	}

	/**
	 * Builds the data command of a data layer (or of a SqlJoin, for a sub-instance). iFirstRow and
	 * iRowsToBuffer of -1 ask for no paging. Afterwards _sRowCountCommand holds the count command
	 * and _aHideColumns the columns to hide.
	 */
	public String GetDataCommand(XmlElement eleDataLayer, int iFirstRow, int iRowsToBuffer, String sFiscalYearStart)
	{
		try
		{
			XmlElement xE = null;
			IEnumerator enumerator = null;
			GroupDetail oGroup = null;

			this._eleDataLayer = eleDataLayer;
			this._iFirstRow = iFirstRow;
			this._iRowsToBuffer = iRowsToBuffer;
			this._bServerSidePaging = iFirstRow != -1 && iRowsToBuffer != -1;
			this._iLastRow = this._bServerSidePaging ? iFirstRow + iRowsToBuffer : -1;
			this._sFiscalYearStart = StringStaticWrapper.IsNullOrEmpty(sFiscalYearStart) ? "1/1" : sFiscalYearStart;
			this._sRowNumberStatement = "";
			this._sCrosstabColumn = "";
			this._sSourceAlias = this.WrapObjectName("lgxSource");
			this._aColumns = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[FenreNor.ActiveSql.FieldDetail]", __Attrib._INSTANCE, 0));
			String sSource = eleDataLayer.GetAttribute("Source");

			// columns and time period columns, in document order
			enumerator = eleDataLayer.SelectNodes("SqlColumn|SqlTimePeriodColumn").GetEnumerator();
			while (enumerator.MoveNext())
			{
				xE = (XmlElement) enumerator.get_Current();
				FieldDetail oField = this.NewField(xE.GetAttribute("ID"), this._sSourceAlias, xE.GetAttribute("DataType"));
				if (StringStaticWrapper.Equals(xE.get_Name(), "SqlTimePeriodColumn"))
				{
					oField.TypeOfField = 2;
					oField.Field = this.TimePeriodFormula(this.SourceField(xE.GetAttribute("DataColumn")), xE.GetAttribute("TimePeriod"));
				}
				this._aColumns.Add$V$List_1$LSystem_Object$$$T$$(oField);
			}

			// a join's own match columns are returned too, so the outer command can join on them
			enumerator = eleDataLayer.SelectNodes("SqlJoinMatch").GetEnumerator();
			while (enumerator.MoveNext())
			{
				xE = (XmlElement) enumerator.get_Current();
				if (this.FindField(xE.GetAttribute("JoinColumn")) == null)
				{
					this._aColumns.Add$V$List_1$LSystem_Object$$$T$$(this.NewField(xE.GetAttribute("JoinColumn"), this._sSourceAlias, ""));
				}
			}

			system.Text.StringBuilder sbJoins = new system.Text.StringBuilder();
			enumerator = eleDataLayer.SelectNodes("SqlJoin").GetEnumerator();
			while (enumerator.MoveNext())
			{
				JoinDetail oJoin = this.BuildJoin((XmlElement) enumerator.get_Current());
				sbJoins.Append(StringStaticWrapper.Format(" INNER JOIN ({0}) {1} ON ", oJoin.JoinCommand, oJoin.JoinAlias));
				IEnumerator matches = oJoin.MatchColumns.GetEnumerator();
				boolean bFirst = true;
				while (matches.MoveNext())
				{
					system.Collections.Generic.KeyValuePair_2 oMatch = (system.Collections.Generic.KeyValuePair_2) matches.get_Current();
					sbJoins.Append(StringStaticWrapper.Format("{0}{1} = {2}.{3}", bFirst ? "" : " AND ", this.SourceField(StringStaticWrapper.StringCastClass(oMatch.get_Key())),
							oJoin.JoinAlias, this.WrapObjectName(StringStaticWrapper.StringCastClass(oMatch.get_Value()))));
					bFirst = false;
				}
				for (int i = 0; i < oJoin.ReturnedColumns.get_Count(); i++)
				{
					this._aColumns.Add$V$List_1$LSystem_Object$$$T$$(oJoin.ReturnedColumns.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(Boxer.Box(i)));
				}
			}

			XmlElement xGroup = (XmlElement) eleDataLayer.SelectSingleNode("SqlGroup");
			if (xGroup != null)
			{
				oGroup = new GroupDetail();
				oGroup.GroupAlias = xGroup.GetAttribute("ID");
				String[] aGroupColumns = Strings.SplitString(xGroup.GetAttribute("GroupColumn"));
				for (int i = 0; i < aGroupColumns.length; i++)
				{
					FieldDetail oField = this.FindField(aGroupColumns[i]);
					if (oField == null)
					{
						oField = this.NewField(aGroupColumns[i], this._sSourceAlias, "");
						this._aColumns.Add$V$List_1$LSystem_Object$$$T$$(oField);
					}
					oGroup.ColumnDetails.Add$V$List_1$LSystem_Object$$$T$$(oField);
				}
				enumerator = xGroup.SelectNodes("SqlAggregateColumn").GetEnumerator();
				while (enumerator.MoveNext())
				{
					xE = (XmlElement) enumerator.get_Current();
					FieldDetail oField = this.NewField(xE.GetAttribute("ID"), this._sSourceAlias, "");
					oField.TypeOfField = 5;
					oField.Field = this.AggregateFormula(xE.GetAttribute("AggregateFunction"), this.SourceField(xE.GetAttribute("DataColumn")));
					this._aColumns.Add$V$List_1$LSystem_Object$$$T$$(oField);
				}
			}

			system.Text.StringBuilder sbSelect = new system.Text.StringBuilder();
			system.Text.StringBuilder sbGroupBy = new system.Text.StringBuilder();
			String sFrom = StringStaticWrapper.Format(" FROM ({0}) {1}", sSource, this._sSourceAlias);
			XmlElement xCrosstab = (XmlElement) eleDataLayer.SelectSingleNode("SqlCrosstab");
			if (xCrosstab != null)
			{
				// the row columns, the crosstab column and the crosstab value, grouped by the first two
				this._sCrosstabColumn = this.WrapObjectName(StringStaticWrapper.Trim(xCrosstab.GetAttribute("CrosstabColumn")));
				String sFunction = StringStaticWrapper.Trim(xCrosstab.GetAttribute("CrosstabValueFunction"));
				String sValueColumn = StringStaticWrapper.Trim(xCrosstab.GetAttribute("CrosstabValueColumn"));
				// the value column's name as SqlCommon.ReplaceLongIDValues gives it
				String sValueAlias = xCrosstab.GetAttribute("ShortCrosstabValueColumn");
				if (StringStaticWrapper.IsNullOrEmpty(sValueAlias))
				{
					sValueAlias = StringStaticWrapper.Format("{0}{1}", sFunction, sValueColumn);
				}
				List_1 aRowColumns = (oGroup != null) ? oGroup.ColumnDetails : this._aColumns;
				for (int i = 0; i < aRowColumns.get_Count(); i++)
				{
					FieldDetail oField = (FieldDetail) aRowColumns.get_Item$LSystem_Object$$$T$$List_1$I$(i);
					// the crosstab column and its value column are not row columns
					if (StringStaticWrapper.Equals(oField.Alias, this._sCrosstabColumn) || StringStaticWrapper.Equals(oField.Alias, this.WrapObjectName(sValueColumn)))
					{
						continue;
					}
					AppendItem(sbSelect, oField.SelectStatement());
					AppendItem(sbGroupBy, oField.TokenStatement());
				}
				String sCrosstabField = StringStaticWrapper.Format("{0}.{1}", this._sSourceAlias, this._sCrosstabColumn);
				AppendItem(sbSelect, sCrosstabField);
				AppendItem(sbGroupBy, sCrosstabField);
				AppendItem(sbSelect, StringStaticWrapper.Format("{0} as {1}", this.AggregateFormula(sFunction, this.SourceField(sValueColumn)), this.WrapObjectName(sValueAlias)));
				sFrom = StringStaticWrapper.Concat(sFrom, " ", this.LimitPivotColumnsReturned(sSource, this._sSourceAlias));
			}
			else
			{
				// in a group, the group columns as they are, the others through min()
				for (int i = 0; i < this._aColumns.get_Count(); i++)
				{
					FieldDetail oField = (FieldDetail) this._aColumns.get_Item$LSystem_Object$$$T$$List_1$I$(i);
					AppendItem(sbSelect, (oGroup == null || ListContains(oGroup.ColumnDetails, oField)) ? oField.SelectStatement() : oField.MinSelectStatement());
				}
				for (int i = 0; oGroup != null && i < oGroup.ColumnDetails.get_Count(); i++)
				{
					AppendItem(sbGroupBy, ((FieldDetail) oGroup.ColumnDetails.get_Item$LSystem_Object$$$T$$List_1$I$(i)).TokenStatement());
				}
			}
			if (StringStaticWrapper.IsNullOrEmpty(ObjectStaticWrapper.toString(sbSelect)))
			{
				sbSelect.Append(StringStaticWrapper.Concat(this._sSourceAlias, ".*"));
			}

			this._oGroup = oGroup;
			this._sSortExpression = "";
			FieldDetail oSort = this.FindField(eleDataLayer.GetAttribute("rdSortColumn"));
			if (oSort != null)
			{
				this._sSortExpression = this.OrderStatement(oSort);
			}

			if (this._bServerSidePaging)
			{
				this.AddRowNumber();
			}
			String sCommand = StringStaticWrapper.Concat("SELECT ", this._sRowNumberStatement, ObjectStaticWrapper.toString(sbSelect), sFrom, ObjectStaticWrapper.toString(sbJoins));
			if (!StringStaticWrapper.IsNullOrEmpty(ObjectStaticWrapper.toString(sbGroupBy)))
			{
				sCommand = StringStaticWrapper.Concat(sCommand, " GROUP BY ", ObjectStaticWrapper.toString(sbGroupBy));
			}
			// the count needs no order, and some databases refuse one in a derived table
			this._sRowCountCommand = sCommand;
			if (!StringStaticWrapper.IsNullOrEmpty(this._sSortExpression))
			{
				sCommand = StringStaticWrapper.Concat(sCommand, " ORDER BY ", this._sSortExpression);
			}
			return this.AddServerSidePaging(sCommand);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * A command that gives the columns of sDataCommand, built with no paging, and no rows. The
	 * ORDER BY that GetDataCommand added is left out, as a derived table may not hold one.
	 */
	public String SchemaOnlyCommand(String sDataCommand)
	{
		String sOrderBy = StringStaticWrapper.Concat(" ORDER BY ", this._sSortExpression);
		if (!StringStaticWrapper.IsNullOrEmpty(this._sSortExpression) && StringStaticWrapper.EndsWith(sDataCommand, sOrderBy))
		{
			sDataCommand = StringStaticWrapper.Substring(sDataCommand, 0, StringStaticWrapper.get_Length(sDataCommand) - StringStaticWrapper.get_Length(sOrderBy));
		}
		return StringStaticWrapper.Format("SELECT * FROM ({0}) rdSchema WHERE 1 = 0", sDataCommand);
	}

	/**
	 * Prefix, name and suffix; a name that _sEscapedWords already matches whole comes back as it is.
	 */
	protected String WrapObjectName(String sName)
	{
		Matcher oMatch = Pattern.compile(this._sEscapedWords).matcher(sName);
		if (oMatch.lookingAt() && oMatch.end() == StringStaticWrapper.get_Length(sName) && oMatch.end() > 0)
		{
			return sName;
		}
		return StringStaticWrapper.Concat(this._sFieldEscapePrefix, sName, this._sFieldEscapeSuffix);
	}

	/**
	 * Adds a row number item, in the sort column's order (else the first group column's, else the
	 * first column's), at the head of the select list, so paging can pick rows by number and the
	 * count can drop it again.
	 */
	protected void AddRowNumber()
	{
		String sOrder = this._sSortExpression;
		List_1 aOrderColumns = (this._oGroup != null && this._oGroup.ColumnDetails.get_Count() > 0) ? this._oGroup.ColumnDetails : this._aColumns;
		if (StringStaticWrapper.IsNullOrEmpty(sOrder) && aOrderColumns.get_Count() > 0)
		{
			sOrder = this.OrderStatement((FieldDetail) aOrderColumns.get_Item$LSystem_Object$$$T$$List_1$I$(0));
		}
		this._sRowNumberAlias = "lgxRowNumber";
		this._sRowNumberStatement = StringStaticWrapper.Format("ROW_NUMBER() OVER (ORDER BY {0}) AS {1}, ", sOrder, this.WrapObjectName(this._sRowNumberAlias));
	}

	/**
	 * The aggregate of sField; the function name is matched in any letter case.
	 */
	protected String AggregateFormula(String sFunction, String sField)
	{
		try
		{
			if (sFunction != null)
			{
				switch (StringStaticWrapper.ToLower(sFunction))
				{
					case "sum":
						return StringStaticWrapper.Format("sum({0})", sField);
					case "average":
					case "avg":
						return StringStaticWrapper.Format("avg({0})", sField);
					case "count":
						return StringStaticWrapper.Format("count({0})", sField);
					case "distinctcount":
						return StringStaticWrapper.Format("count(distinct {0})", sField);
					case "min":
						return StringStaticWrapper.Format("min({0})", sField);
					case "max":
						return StringStaticWrapper.Format("max({0})", sField);
					case "stdev":
						return StringStaticWrapper.Format("stdev({0})", sField);
				}
			}
			throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Format("An AggregateFunction value of {0} is not currently available.", sFunction)));
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * A CASE over the ranges that the fiscal year start cuts the calendar year into. Quarters start
	 * on _sFiscalYearStart and three, six and nine months later; the one on the start is quarter 1.
	 * sTimePeriod is FiscalQuarter, FirstDayOfFiscalQuarter or LastDayOfFiscalQuarter.
	 */
	protected String FiscalCalculation(String sTimePeriod, String sFormattedDbField)
	{
		String[] aStart = Strings.SplitString(this._sFiscalYearStart, '/');
		LocalDate dtStart = LocalDate.of(2000, Strings.ConvertToInteger(aStart[0], false), Strings.ConvertToInteger(aStart[1], false));
		// aStarts[q] is the month/day that quarter q + 1 starts on; iFirst is the first in the calendar year
		String[] aStarts = new String[4];
		int iFirst = 0;
		for (int q = 0; q < 4; q++)
		{
			LocalDate dt = dtStart.plusMonths(3 * q);
			aStarts[q] = StringStaticWrapper.Format("{0}/{1}", Boxer.Box(dt.getMonthValue()), Boxer.Box(dt.getDayOfMonth()));
			if (dt.getMonthValue() < dtStart.plusMonths(3 * iFirst).getMonthValue())
			{
				iFirst = q;
			}
		}

		system.Text.StringBuilder sb = new system.Text.StringBuilder();
		sb.Append("CASE ");
		if (!StringStaticWrapper.Equals(aStarts[iFirst], "1/1"))
		{
			// until the first start, the quarter that began the year before goes on
			int q = (iFirst + 3) % 4;
			sb.Append(StringStaticWrapper.Format(this._sYearStartFiscalTemplate, sFormattedDbField, "1/1", aStarts[iFirst], this.FiscalResult(sTimePeriod, sFormattedDbField, aStarts, q)));
		}
		for (int k = 0; k < 4; k++)
		{
			int q = (iFirst + k) % 4;
			String sTemplate = (k < 3) ? this._sBasicFiscalTemplate : this._sYearEndFiscalTemplate;
			String sEnd = (k < 3) ? aStarts[(q + 1) % 4] : "12/31";
			sb.Append(StringStaticWrapper.Format(sTemplate, sFormattedDbField, aStarts[q], sEnd, this.FiscalResult(sTimePeriod, sFormattedDbField, aStarts, q)));
		}
		sb.Append("END");
		return ObjectStaticWrapper.toString(sb);
	}

	// The value of quarter q for the time period: its number, its first day or its last day.
	private String FiscalResult(String sTimePeriod, String sFormattedDbField, String[] aStarts, int q)
	{
		if (StringStaticWrapper.Equals(sTimePeriod, "FiscalQuarter"))
		{
			return ObjectStaticWrapper.toString(Boxer.Box(q + 1));
		}
		if (StringStaticWrapper.Equals(sTimePeriod, "FirstDayOfFiscalQuarter"))
		{
			return this.StrToDateFormula(aStarts[q], sFormattedDbField);
		}
		String sNext = aStarts[(q + 1) % 4];
		if (StringStaticWrapper.Equals(sNext, "1/1"))
		{
			return this.StrToDateFormula("12/31", sFormattedDbField);
		}
		return this.StrToPrevDayFormula(sNext, sFormattedDbField);
	}

	// A sub-instance builds the join's command from the SqlJoin element; the join's SqlColumns are
	// returned under the join's alias.
	private JoinDetail BuildJoin(XmlElement eleJoin)
	{
		JoinDetail oJoin = new JoinDetail();
		oJoin.JoinAlias = this.WrapObjectName(eleJoin.GetAttribute("ID"));
		oJoin.JoinCommand = this.CreateSubInstance().GetDataCommand(eleJoin, -1, -1, this._sFiscalYearStart);
		int iColumn = 0;
		IEnumerator enumerator = eleJoin.SelectNodes("SqlColumn").GetEnumerator();
		while (enumerator.MoveNext())
		{
			XmlElement xE = (XmlElement) enumerator.get_Current();
			FieldDetail oField = this.NewField(xE.GetAttribute("ID"), oJoin.JoinAlias, xE.GetAttribute("DataType"));
			oJoin.ReturnedColumns.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(Boxer.Box(iColumn), oField);
			oJoin.ReturnedAliases.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(oField.Alias, Boxer.Box(iColumn));
			iColumn++;
		}
		enumerator = eleJoin.SelectNodes("SqlJoinMatch").GetEnumerator();
		while (enumerator.MoveNext())
		{
			XmlElement xE = (XmlElement) enumerator.get_Current();
			oJoin.MatchColumns.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(xE.GetAttribute("DataColumn"), xE.GetAttribute("JoinColumn"));
		}
		return oJoin;
	}

	// A plain column: its wrapped ID is both its field and its alias.
	private FieldDetail NewField(String sID, String sOwner, String sDataType)
	{
		FieldDetail oField = new FieldDetail();
		oField.Alias = this.WrapObjectName(sID);
		oField.Field = oField.Alias;
		oField.Owner = sOwner;
		oField.ColumnDataType = sDataType;
		return oField;
	}

	// The returned column with this ID, or null.
	private FieldDetail FindField(String sID)
	{
		if (StringStaticWrapper.IsNullOrEmpty(sID))
		{
			return null;
		}
		String sAlias = this.WrapObjectName(StringStaticWrapper.Trim(sID));
		for (int i = 0; i < this._aColumns.get_Count(); i++)
		{
			FieldDetail oField = (FieldDetail) this._aColumns.get_Item$LSystem_Object$$$T$$List_1$I$(i);
			if (StringStaticWrapper.Equals(oField.Alias, sAlias))
			{
				return oField;
			}
		}
		return null;
	}

	// How a column is ordered: in a group, one that is neither a group column nor an aggregate
	// through min(), as it is selected.
	private String OrderStatement(FieldDetail oField)
	{
		if (this._oGroup == null || oField.TypeOfField == 5 || ListContains(this._oGroup.ColumnDetails, oField))
		{
			return oField.TokenStatement();
		}
		return StringStaticWrapper.Format("min({0})", oField.TokenStatement());
	}

	// A column of the row source, owned by its alias.
	private String SourceField(String sColumn)
	{
		return StringStaticWrapper.Format("{0}.{1}", this._sSourceAlias, this.WrapObjectName(sColumn));
	}

	private static boolean ListContains(List_1 aList, Object oItem)
	{
		for (int i = 0; i < aList.get_Count(); i++)
		{
			if (aList.get_Item$LSystem_Object$$$T$$List_1$I$(i) == oItem)
			{
				return true;
			}
		}
		return false;
	}

	// Adds an item to a comma-separated list; an empty item is left out.
	private static void AppendItem(system.Text.StringBuilder sb, String sItem)
	{
		if (StringStaticWrapper.IsNullOrEmpty(sItem))
		{
			return;
		}
		if (!StringStaticWrapper.IsNullOrEmpty(ObjectStaticWrapper.toString(sb)))
		{
			sb.Append(", ");
		}
		sb.Append(sItem);
	}

	protected abstract QueryBase CreateSubInstance();

	protected abstract String AddServerSidePaging(String sDataCommand);

	protected abstract String TimePeriodFormula(String sFormattedDbField, String sTimePeriod);

	protected abstract String LimitPivotColumnsReturned(String sSqlStatement, String sTempAlias);

	protected abstract String StrToDateFormula(String sMonthDay, String sFormattedDbField);

	protected abstract String StrToPrevDayFormula(String sMonthDay, String sFormattedDbField);

	public Type _GetType() throws ClassNotFoundException
	{
		// Metadata is returned only for an exact QueryBase instance, which being abstract it never
		// is: each dialect returns its own.
		return (thisClass == null ? (thisClass = Class.forName("FenreNor.ActiveSql.QueryBase")) : thisClass) == getClass() ? QueryBase.__Attrib._INSTANCE : null;
	}

	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, thisClass == null ? (thisClass = Class.forName("FenreNor.ActiveSql.QueryBase")) : thisClass);
		}
		catch (Throwable t)
		{
			throw QueryBase.<RuntimeException>rethrow(t);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		public void createTypeData()
		{
			addTypeData("FenreNor.ActiveSql.QueryBase", "FenreNor", 1048704, null, null, null);
			addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6276, 0, null, null, new ParameterInfo[] { null }, null);
		}

		public void createFieldData()
		{
			addFieldData("_sFieldEscapePrefix", "_sFieldEscapePrefix", "System.String", 4, null);
			addFieldData("_sFieldEscapeSuffix", "_sFieldEscapeSuffix", "System.String", 4, null);
			addFieldData("_sEscapedWords", "_sEscapedWords", "System.String", 4, null);
			addFieldData("_sBasicFiscalTemplate", "_sBasicFiscalTemplate", "System.String", 4, null);
			addFieldData("_sYearEndFiscalTemplate", "_sYearEndFiscalTemplate", "System.String", 4, null);
			addFieldData("_sYearStartFiscalTemplate", "_sYearStartFiscalTemplate", "System.String", 4, null);
			addFieldData("_eleDataLayer", "_eleDataLayer", "System.Xml.XmlElement", 4, null);
			addFieldData("_iFirstRow", "_iFirstRow", "System.Int32", 4, null);
			addFieldData("_iRowsToBuffer", "_iRowsToBuffer", "System.Int32", 4, null);
			addFieldData("_iLastRow", "_iLastRow", "System.Int32", 4, null);
			addFieldData("_bServerSidePaging", "_bServerSidePaging", "System.Boolean", 4, null);
			addFieldData("_sRowCountCommand", "_sRowCountCommand", "System.String", 6, null);
			addFieldData("_sRowNumberStatement", "_sRowNumberStatement", "System.String", 4, null);
			addFieldData("_sRowNumberAlias", "_sRowNumberAlias", "System.String", 4, null);
			addFieldData("_aHideColumns", "_aHideColumns", "System.Collections.Generic.List`1[System.String]", 6, null);
			addFieldData("_sFiscalYearStart", "_sFiscalYearStart", "System.String", 4, null);
			addFieldData("_sCrosstabColumn", "_sCrosstabColumn", "System.String", 4, null);
			addFieldData("_sSourceAlias", "_sSourceAlias", "System.String", 1, null);
			addFieldData("_aColumns", "_aColumns", "System.Collections.Generic.List`1[FenreNor.ActiveSql.FieldDetail]", 1, null);
			addFieldData("_sSortExpression", "_sSortExpression", "System.String", 1, null);
			addFieldData("_oGroup", "_oGroup", "FenreNor.ActiveSql.GroupDetail", 1, null);
		}

		public void createReflectionCache()
		{
			InitReflectionCache(2, 0);
		}

		/**
		 * Each name's position is the last argument its createMethodData entry passes.
		 */
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] { "GetDataCommand", "SchemaOnlyCommand", "WrapObjectName", "AddRowNumber", "AggregateFormula", "FiscalCalculation",
					"CreateSubInstance", "AddServerSidePaging", "TimePeriodFormula", "LimitPivotColumnsReturned", "StrToDateFormula", "StrToPrevDayFormula" };
		}

		protected String[] GetPrivateMethodsNames()
		{
			return new String[] { "FiscalResult", "BuildJoin", "NewField", "FindField", "OrderStatement", "SourceField", "ListContains", "AppendItem" };
		}

		/**
		 * The name is matched in lower case; any other name gives null. The unnamed first parameter
		 * describes the return type.
		 */
		protected MethodData[] createMethodData(String methodName)
		{
			switch (methodName)
			{
				case "getdatacommand":
					return Method("GetDataCommand", 134, "System.String", new String[] { "eleDataLayer", "System.Xml.XmlElement", "iFirstRow", "System.Int32", "iRowsToBuffer", "System.Int32", "sFiscalYearStart", "System.String" }, 0);
				case "schemaonlycommand":
					return Method("SchemaOnlyCommand", 454, "System.String", new String[] { "sDataCommand", "System.String" }, 1);
				case "wrapobjectname":
					return Method("WrapObjectName", 132, "System.String", new String[] { "sName", "System.String" }, 2);
				case "addrownumber":
					return Method("AddRowNumber", 452, "System.Void", new String[0], 3);
				case "aggregateformula":
					return Method("AggregateFormula", 452, "System.String", new String[] { "sFunction", "System.String", "sField", "System.String" }, 4);
				case "fiscalcalculation":
					return Method("FiscalCalculation", 132, "System.String", new String[] { "sTimePeriod", "System.String", "sFormattedDbField", "System.String" }, 5);
				case "createsubinstance":
					return Method("CreateSubInstance", 1476, "FenreNor.ActiveSql.QueryBase", new String[0], 6);
				case "addserversidepaging":
					return Method("AddServerSidePaging", 1476, "System.String", new String[] { "sDataCommand", "System.String" }, 7);
				case "timeperiodformula":
					return Method("TimePeriodFormula", 1476, "System.String", new String[] { "sFormattedDbField", "System.String", "sTimePeriod", "System.String" }, 8);
				case "limitpivotcolumnsreturned":
					return Method("LimitPivotColumnsReturned", 1476, "System.String", new String[] { "sSqlStatement", "System.String", "sTempAlias", "System.String" }, 9);
				case "strtodateformula":
					return Method("StrToDateFormula", 1476, "System.String", new String[] { "sMonthDay", "System.String", "sFormattedDbField", "System.String" }, 10);
				case "strtoprevdayformula":
					return Method("StrToPrevDayFormula", 1476, "System.String", new String[] { "sMonthDay", "System.String", "sFormattedDbField", "System.String" }, 11);
				default:
					return null;
			}
		}

		// aParameters holds name and type name pairs
		private MethodData[] Method(String sName, int iAttributes, String sReturnType, String[] aParameters, int iIndex)
		{
			GenericParameterType[] gpt = null;
			ParameterInfo[] aInfo = new ParameterInfo[aParameters.length / 2 + 1];
			aInfo[0] = createParameterInfo(null, sReturnType, 0, 0, gpt);
			for (int i = 0; i < aParameters.length; i += 2)
			{
				aInfo[i / 2 + 1] = createParameterInfo(aParameters[i], aParameters[i + 1], i / 2 + 1, 0, gpt);
			}
			return new MethodData[] { CreateMethodData(sName, sName, iAttributes, 0, null, null, "", aInfo, gpt, 0, 0, iIndex) };
		}
	}
}
