/*
 * Binds SqlParameter elements of an XML data layer to an ADO.NET-style command, and shortens long
 * IDs inside such a layer. AddParameters reads each parameter's ID, Value and SqlParamType
 * attributes and prefixes the name for the given SQL syntax. It maps the type text to a
 * System.Data.DbType number with GetDbType, has ConvertParameter turn the text into a typed value
 * or NULL, and appends the parameter to the command. ReplaceLongIDValues gives long element IDs
 * and crosstab value names short lgx IDs, rewrites the layer's XML with them, and returns a map
 * back to the originals. __Attrib supplies the reflection metadata that _GetType hands out and
 * that the generic-method and generic-type caches are keyed on.
 */
package FenreNor.Utilities;

import clr.System.ArrayStaticWrapper;
import clr.System.Collections.IListStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.ClrDouble;
import system.ClrInt32;
import system.ClrInt64;
import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.List_1;
import system.Collections.IEnumerator;
import system.DBNull;
import system.Data.IDbCommand;
import system.Data.IDbDataParameter;
import system.DateTime;
import system.Decimal;
import system.GenericParameterType;
import system.Guid;
import system.IClrDouble;
import system.IClrInt;
import system.IClrLong;
import system.IDisposable;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Type;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

public abstract class SqlCommon extends system.Object implements java.lang.Cloneable,ITypeableImplementable {
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Reflection metadata for SqlCommon: its type name and base type, the names of its methods
	 * split by visibility, and the parameter descriptions of each method.
	 */
	public static class __Attrib extends TypeInfo implements java.lang.Cloneable {
		public static final long versionSignature = 1355918497L;

		public static final __Attrib _INSTANCE=new __Attrib();

		@Override
		public void createTypeData() {
			super.addTypeData("FenreNor.Utilities.SqlCommon",
					"FenreNor", 1048960, null, null, null);
			super.addBaseType("System.Object");
		}

		@Override
		public void createReflectionCache() {
			super.InitReflectionCache(5, 1);
		}

		protected String[] GetPrivateMethodsNames() {
			return new String[] { "ConvertParameter" };
		}

		protected String[] GetNonPrivateMethodsNames() {
			return new String[] { "AddParameters", "GetDbType",
					"ReplaceLongIDValues" };
		}

		/**
		 * Looked up by the lower-cased method name; any other name yields null. In each
		 * description the first entry stands for the return value: null for the void
		 * AddParameters, Object for ConvertParameter, DbType for GetDbType, and the string
		 * dictionary for ReplaceLongIDValues. Entries from position 1 on name the parameters.
		 */
		protected MethodData[] createMethodData(String methodName) {
			if (methodName.equals("addparameters")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("AddParameters",
						"AddParameters", 150, 0, null, null, "", new ParameterInfo[] {
								null,
								super.createParameterInfo("SqlSyntax",
										"System.String", 1, 0, types),
								super.createParameterInfo("DataLayer",
										"System.Xml.XmlElement", 2, 0, types),
								super.createParameterInfo("CommandObject",
										"System.Data.IDbCommand", 3, 0, types) },
						types, 0, 0, 0);
				return datas;
			}
			if (methodName.equals("convertparameter")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("ConvertParameter",
						"ConvertParameter", 145, 0, null, null, "", new ParameterInfo[] {
								super.createParameterInfo(null,
										"System.Object", 0, 0, types),
								super.createParameterInfo(
										"ParameterObjectType",
										"System.String", 1, 0, types),
								super.createParameterInfo("ParameterName",
										"System.String", 2, 0, types),
								super.createParameterInfo("ParameterType",
										"System.Data.DbType", 3, 0, types),
								super.createParameterInfo("sValue",
										"System.String", 4, 0, types) },
						types, 0, 0, 1);
				return datas;
			}
			if (methodName.equals("getdbtype")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("GetDbType",
						"GetDbType", 150, 0, null, null, "", new ParameterInfo[] {
								super.createParameterInfo(null,
										"System.Data.DbType", 0, 0, types),
								super.createParameterInfo("sDataType",
										"System.String", 1, 0, types) },
						types, 0, 0, 2);
				return datas;
			}
			if (methodName.equals("replacelongidvalues")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo
						.CreateMethodData(
								"ReplaceLongIDValues",
								"ReplaceLongIDValues",
								150,
								0,
								null,
								null,
								"",
								new ParameterInfo[] {
										super.createParameterInfo(
												null,
												"System.Collections.Generic.Dictionary`2[System.String,System.String]",
												0, 0, types),
										super.createParameterInfo(
												"eleDataLayer",
												"System.Xml.XmlElement", 1,
												0, types) }, types, 0, 0, 3);
				return datas;
			}
			return null;
		}
	}

	public SqlCommon(ITypeable typeable) {
		super(typeable);
	}

	/**
	 * Caches the Class object of SqlCommon so that _GetType resolves it by name only once.
	 */
	private static java.lang.Class sqlCommonClass;

	/**
	 * Returns the metadata singleton only when the runtime class is exactly SqlCommon, and null
	 * for any other class.
	 */
	public system.Type _GetType() throws java.lang.ClassNotFoundException {
		return (sqlCommonClass == null ? sqlCommonClass = java.lang.Class
				.forName("FenreNor.Utilities.SqlCommon") : sqlCommonClass) != getClass() ? null
				: __Attrib._INSTANCE;
	}
	
	public static void AddParameters(String SqlSyntax, XmlElement DataLayer,
			IDbCommand CommandObject) {
		XmlElement xParam;
		IDbDataParameter prm;
		String sName;
		String sValue;
		String sParamType;
		String sNullValue;

		XmlNodeList nlParameters;
		// A layer without a SqlParameters child leaves the command untouched.
		XmlNode tNode = DataLayer.SelectSingleNode("SqlParameters");
		if (tNode == null)
			return;
		// When the NullValue attribute is absent, GetAttribute yields an empty string, so only
		// blank values are turned into NULL.
		sNullValue = ((XmlElement) tNode).GetAttribute("NullValue");
		nlParameters = DataLayer.SelectNodes("SqlParameters/SqlParameter");
		// With no parameter elements, no enumerator is created and nothing is added.
		if (nlParameters.get_Count() > 0) {
			IEnumerator paramEnumerator = nlParameters.GetEnumerator();
			try {
				while (paramEnumerator.MoveNext()) {
					xParam = (XmlElement) paramEnumerator.get_Current();
					prm = CommandObject.CreateParameter();
					// The ID is trimmed before the prefix test, so " name" is prefixed the same
					// way as "name".
					sName = StringStaticWrapper.Trim(xParam.GetAttribute("ID"));
					sValue = xParam.GetAttribute("Value");
					sParamType = StringStaticWrapper.Trim(xParam
							.GetAttribute("SqlParamType"));
					// Empty names and names that already start with a prefix character are set
					// exactly as written. All others get the prefix that matches the syntax.
					if (StringStaticWrapper.IsNullOrEmpty(sName)
							|| StringStaticWrapper.IndexOf("@?:", StringStaticWrapper.Substring(sName, 0, 1)) != -1) {
						// The Substring call in the test runs only for non-empty names, because
						// the empty check short-circuits first.
						prm.set_ParameterName(sName);
					} else {
						// prefix the name as the SQL syntax expects; unknown syntaxes leave it unset
						switch (StringStaticWrapper.ToLower(SqlSyntax)) {
						case "sqlserver":
							prm.set_ParameterName(StringStaticWrapper
									.Concat("@", sName));
							break;
						case "mysql":
							prm.set_ParameterName(StringStaticWrapper
									.Concat("?", sName));
							break;
						case "db2":
						case "iseries":
						case "sybase":
						case "sap":
							prm.set_ParameterName(StringStaticWrapper
									.Concat("@", sName));
							break;
						case "oracle":
							prm.set_ParameterName(StringStaticWrapper
									.Concat(":", sName));
							break;
						case "postgresql":
							prm.set_ParameterName(StringStaticWrapper
									.Concat(":", sName));
							break;
						case "datahub":
							prm.set_ParameterName(StringStaticWrapper
									.Concat(":", sName));
							break;
						}
					}
					// A value equal to the layer's NullValue marker is sent as NULL, as a blank one is.
					if (StringStaticWrapper.op_Equality(sValue, sNullValue))
						sValue = "";
					// The converter receives the unprefixed trimmed name, which is used only in
					// error messages. It also receives the provider's parameter class name; for
					// example DB2Parameter makes a blank value come back as a null reference.
					prm.set_Value(ConvertParameter(
									ObjectStaticWrapper.GetType(prm).get_Name(),
									sName, GetDbType(sParamType), sValue));
					// Parameters are appended in document order, which matters for positional
					// markers such as "?".
					IListStaticWrapper.Add(CommandObject.get_Parameters(), prm);
				}
			} finally {
				// The enumerator is disposed even when a conversion throws partway through the
				// list.
				if (paramEnumerator instanceof IDisposable) {
					((IDisposable) paramEnumerator).Dispose();
				}
			}
		}
	}

	/**
	 * Converts the text value of a parameter into an object of the given
	 * System.Data.DbType.
	 */
	private static Object ConvertParameter(String ParameterObjectType,
			String ParameterName, int ParameterType, String sValue) {
		try {
			ClrDouble nDbl;
			ClrInt64 nLong;
			ClrInt32 nInt32;
			DateTime dtParam;
			Decimal tDecimal;
			String[] saYesValues;

			// These boxes act as out-parameters: each TryParse below writes the parsed number into
			// its box.
			nDbl = Boxer.Box(0.0);
			nInt32 = Boxer.Box(0);
			nLong = Boxer.Box(0L);

			// The blank check comes before the type switch, so an empty value never fails a
			// numeric or date parse.
			if (StringStaticWrapper.IsNullOrEmpty(sValue)) {
				// blank values become NULL; DB2 parameters get a null reference instead of DBNull
				if (StringStaticWrapper.Equals(ParameterObjectType,
						"DB2Parameter")) {
					return null;
				}
				return DBNull.Value;
			}
			switch (ParameterType) {
			case 3:
				// Boolean
				{
					// Matching is case-insensitive because the value is upper-cased first. For
					// example "yes" gives true, while "no", "2" or "x" give false rather than an
					// error.
					saYesValues = new String[] { "YES", "Y", "T", "TRUE", "1" };
					String sUpperValue = StringStaticWrapper.ToUpper(sValue);
					// The generic Array.IndexOf<string> method is built once, stored in slot 0 of
					// the type's generic cache, and reused on later calls.
					MethodInfo indexOfMethod = GenericHelper.GetCachedGenericMethod(__Attrib._INSTANCE, 0);
					if (indexOfMethod == null) {
						indexOfMethod = GenericHelper.AddMethodToCache(__Attrib._INSTANCE,
								GenericHelper.CreateGenericMethod("IndexOf", new String[] { "T" },
										new String[] { "T[]", "T" },
										GenericHelper.GetResolvableType("System.Array", __Attrib._INSTANCE, 1),
										new Type[] { GenericHelper.GetResolvableType("System.String", __Attrib._INSTANCE, 2) }),
								0);
					}
					if (ArrayStaticWrapper.IndexOf_1(saYesValues, sUpperValue, indexOfMethod) != -1) {
						return Boxer.Box(true);
					}
					return Boxer.Box(false);
				}
			case 4:
			case 7:
				// Currency, Decimal
				tDecimal = new Decimal();
				// TryParse writes the parsed amount into this instance; for example "12.50"
				// returns 12.50, while "abc" throws with the parameter name in the message.
				tDecimal.__Ctor__(0, null);
				if (Decimal.TryParse(sValue, tDecimal)) {
					return tDecimal;
				} else {
					throw ExceptionStaticWrapper
							.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat(new String[] { "Could not convert ", sValue,
											" into a decimal value for the ",ParameterName, " parameter." })));
				}
			case 5:
			case 6:
			case 26:
				// Date, DateTime, DateTime2
				dtParam = new DateTime();
				// Parsing follows DateTime.TryParse, so for example "2001-02-03" succeeds, and
				// text it rejects throws the named-parameter error.
				if (DateTime.TryParse(sValue, dtParam)) {
					return dtParam;
				} else {
					throw ExceptionStaticWrapper
							.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper
									.Concat(new String[] { "Could not convert ", sValue,
											" into a datetime value for the ",
											ParameterName, " parameter." })));
				}
			case 8:
			case 15:
			case 21:
				// Double, Single, VarNumeric
				((IClrDouble) nDbl).setValue(0.0);
				// Single and VarNumeric are also parsed as double, so "1.5" returns the double
				// 1.5.
				if (!ClrDouble.TryParse(sValue, nDbl)) {
					throw ExceptionStaticWrapper
							.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper
									.Concat(new String[] { "Could not convert ", sValue,
											" into a double value for the ",
											ParameterName, " parameter." })));
				}
				return Boxer.Box(((IClrDouble) nDbl).getValue());
			case 9:
				// Guid
				{
					// There is no TryParse here: text that is not a GUID fails inside the Guid
					// constructor, not with a "Could not convert" message.
					Guid gValue = new Guid();
					gValue.__Ctor__(sValue);
					return gValue;
				}
			case 10:
			case 11:
			case 18:
				// Int16, Int32, UInt16
				((IClrInt) nInt32).setValue(0);
				// Int16 and UInt16 are parsed as 32-bit, so "70000" passes here even though it
				// exceeds their range; "4.5" throws.
				if (!ClrInt32.TryParse(sValue, nInt32)) {
					throw ExceptionStaticWrapper
							.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper
									.Concat(new String[] { "Could not convert ", sValue,
											" into a 32-bit integer value for the ",
											ParameterName, " parameter." })));
				}
				return Boxer.Box(((IClrInt) nInt32).getValue());
			case 12:
			case 19:
			case 20:
				// Int64, UInt32, UInt64
				((IClrLong) nLong).setValue(0);
				// UInt64 text above the signed 64-bit maximum fails this parse and throws.
				if (!ClrInt64.TryParse(sValue, nLong)) {
					throw ExceptionStaticWrapper
							.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper
									.Concat(new String[] { "Could not convert ", sValue,
											" into a 64-bit integer value for the ",
											ParameterName, " parameter." })));
				}
				return Boxer.Box(((IClrLong) nLong).getValue());
			default:
				// String, AnsiString, Binary, Time, Object and any other unlisted type are passed
				// on as the raw text.
				return sValue;
			}
		} catch (Throwable e) {
			// Exceptions thrown inside the switch leave unchanged; the catch only lets them out
			// without a throws clause.
			throw rethrow(e);
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so no check occurs and a checked Throwable escapes undeclared.
		// The RuntimeException return type lets callers write "throw rethrow(e)".
		throw (T) thrown;
	}
	
	/**
	 * Maps a data type name to a System.Data.DbType value.
	 */
	public static int GetDbType(String sDataType) {
		int nResult = 0;
			// Lower-casing makes the lookup case-insensitive, so "BigInt" and "BIGINT" both give
			// Int64 (12). Each "dt-N" alias maps to the same value as the word beside it.
			switch (StringStaticWrapper.ToLower(sDataType)) {
			case "bigint":
			case "dt-20":
				nResult = 12;
				break;
			case "binary":
				nResult = 1;
				break;
			case "bstr":
				nResult = 16;
				break;
			case "boolean":
			case "dt-11":
				nResult = 3;
				break;
			case "char":
			case "dt-129":
				nResult = 16;
				break;
			case "currency":
			case "dt-6":
				nResult = 4;
				break;
			case "date":
			case "dt-7":
				nResult = 5;
				break;
			// dbtime maps to DateTime (6), not Time, so its values go through the date parse in
			// ConvertParameter.
			case "dbtime":
			case "dt-134":
				nResult = 6;
				break;
			case "dbtimestamp":
			case "dt-135":
				nResult = 6;
				break;
			case "decimal":
			case "dt-14":
				nResult = 7;
				break;
			case "double":
			case "dt-5":
				nResult = 8;
				break;
			// Time (17) has no case in ConvertParameter, so filetime values stay strings.
			case "filetime":
			case "dt-64":
				nResult = 17;
				break;
			case "integer":
			case "dt-3":
				nResult = 11;
				break;
			case "longvarbinary":
			case "dt-205":
				nResult = 1;
				break;
			case "longvarchar":
			case "dt-201":
				nResult = 0;
				break;
			case "longvarwchar":
			case "dt-203":
				nResult = 16;
				break;
			case "numeric":
			case "dt-131":
				nResult = 7;
				break;
			case "single":
			case "dt-4":
				nResult = 15;
				break;
			case "smallint":
			case "dt-2":
				nResult = 10;
				break;
			// Tinyint widens to Int16, and unsignedtinyint below widens to UInt16, because Byte is
			// not produced for either.
			case "tinyint":
			case "dt-16":
				nResult = 10;
				break;
			case "unsignedbigint":
			case "dt-21":
				nResult = 20;
				break;
			case "unsignedint":
			case "dt-19":
				nResult = 19;
				break;
			case "unsignedsmallint":
			case "dt-18":
				nResult = 18;
				break;
			case "unsignedtinyint":
			case "dt-17":
				nResult = 18;
				break;
			case "varbinary":
			case "dt-204":
				nResult = 1;
				break;
			case "varchar":
			case "dt-200":
				nResult = 0;
				break;
			case "variant":
			case "dt-12":
				nResult = 13;
				break;
			case "varnumeric":
			case "dt-139":
				nResult = 7;
				break;
			case "varwchar":
			case "dt-202":
				nResult = 16;
				break;
			case "wchar":
			case "dt-130":
				nResult = 16;
				break;
			case "guid":
			case "dt-72":
				nResult = 9;
				break;
			// Unknown names and blank text fall through to AnsiString (0), which ConvertParameter
			// passes as plain text.
			default:
				// '''''- if it is not supported, assume it is SQL string
				nResult = 0;
				break;
			}
		return nResult;
	}
	
	public static Dictionary_2 ReplaceLongIDValues(XmlElement eleDataLayer) {
		List_1 aOrigIDs;
		Dictionary_2 aOrigToNew;
		Dictionary_2 aResult;
		String sOrigID;
		String sNewID;
		String sModifiedName;
		int i;
		int iID;
		StringLengthComparer oLengthSort;
		String sOrigValue;
		String sKey;
		String sValue;

		// aOrigIDs records each long original once, in discovery order. aOrigToNew maps an
		// original to its short ID. aResult maps each short ID back to its original, and maps each
		// short original to itself.
		aOrigIDs = new List_1(GenericHelper.GetResolvableType(
				"System.Collections.Generic.List`1[System.String]", __Attrib._INSTANCE, 3));
		aOrigToNew = new Dictionary_2(GenericHelper.GetResolvableType(
				"System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 4));
		aResult = new Dictionary_2(GenericHelper.GetResolvableType(
				"System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 4));
		// ''''' only ActiveSQL data layers are processed
		if (! StringStaticWrapper.Equals(eleDataLayer.GetAttribute("Type"), "ActiveSQL")) {
			return aResult;
		}

		// Numbering starts at 1 and grows only when a new long value gets an ID, so the suffixes
		// are consecutive across element kinds.
		iID = 1;
		// ''''' ignore things in Empty DataLayers
		XmlNodeList nl = eleDataLayer.SelectNodes(".//*[not(ancestor::DataLayer[@Type='EmptyDataLayer'])]");

		IEnumerator idEnumerator = nl.GetEnumerator();
		try {
			while (idEnumerator.MoveNext()) {
				XmlElement xE = (XmlElement) idEnumerator.get_Current();
				// The "SqlParameter" test also excludes "SqlParameters", since that name starts
				// with the same text.
				if (StringStaticWrapper.StartsWith(xE.get_Name(), "Sql")
						&& !StringStaticWrapper.StartsWith(xE.get_Name(),
								"SqlParameter")) {
					// Every "Column" and "Sql" is removed: SqlColumn leaves nothing and falls back
					// to "Column", giving "lgxColumn1"; SqlCrosstab gives "lgxCrosstab2" when the
					// counter is at 2.
					sModifiedName = StringStaticWrapper.Replace(
							StringStaticWrapper.Replace(xE.get_Name(), "Column", ""),
							"Sql", "");
					if (StringStaticWrapper.IsNullOrEmpty(sModifiedName)) {
						sModifiedName = "Column";
					}
					
					sNewID = StringStaticWrapper.Format("lgx{0}{1}", sModifiedName,
							Boxer.Box(iID));
					// ''''- map things in crosstabs that are too long.
					if (StringStaticWrapper.Equals(xE.get_Name(), "SqlCrosstab")) {
						// For example, function "Sum" and column "OrderAmountTotalForYear" combine
						// into 26 characters, which exceeds 20 and gets a short ID.
						sOrigValue = StringStaticWrapper.Format("{0}{1}",
								StringStaticWrapper.Trim(xE
										.GetAttribute("CrosstabValueFunction")),
								StringStaticWrapper.Trim(xE
										.GetAttribute("CrosstabValueColumn")));
						// ''''' crosstab value columns combine the function and the column
						// ''''' deciding factor is the number of characters
						if (StringStaticWrapper.get_Length(sOrigValue) > 20) {
							// A repeated long combination reuses its first short ID, so several
							// crosstabs can share one ShortCrosstabValueColumn.
							if (aOrigToNew.ContainsKey(sOrigValue)) {
								sNewID = StringStaticWrapper.StringCastClass(aOrigToNew.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(sOrigValue));
							}
							// Only long combinations get this attribute; short ones rely on their
							// self-mapping in aResult.
							xE.SetAttribute("ShortCrosstabValueColumn", sNewID);
							if (!aOrigToNew.ContainsKey(sOrigValue)) {
								aResult.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(sNewID, sOrigValue);
								aOrigIDs.Add$V$List_1$LSystem_Object$$$T$$(sOrigValue);
								aOrigToNew.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(sOrigValue, sNewID);
								iID++;
							}
						} else {
							// Short crosstab combinations map to themselves, once each.
							if (!aResult.ContainsKey(sOrigValue)) {
								aResult.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(sOrigValue, sOrigValue);
							}
						}
					} else {
						// ''''' elements with an empty ID are skipped
						sOrigID = xE.GetAttribute("ID");
						if (!StringStaticWrapper.IsNullOrEmpty(sOrigID)) {
							// ''''' only IDs of 25 characters or more get a short replacement
							if (StringStaticWrapper.get_Length(sOrigID) < 25
									&& !StringStaticWrapper.Equals(xE.get_Name(),
											"SqlCrosstab")
									&& !StringStaticWrapper.Equals(xE.get_Name(),
											"SqlParameter")) {
								// ''''' short IDs map to themselves
								if (!aResult.ContainsKey(sOrigID)) {
									aResult.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(sOrigID, sOrigID);
								}
							} else {
								// A repeated long ID adds nothing and leaves this element's ID
								// attribute as it was. The text replacement after the loop still
								// rewrites it, because the element is part of the layer's inner
								// XML.
								if (!aOrigToNew.ContainsKey(sOrigID)) {
									aResult.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(sNewID, sOrigID);
									aOrigIDs.Add$V$List_1$LSystem_Object$$$T$$(sOrigID);
									aOrigToNew.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(sOrigID, sNewID);
									// Setting the ID here keeps the element consistent, although
									// the later text pass would rewrite it as well.
									xE.SetAttribute("ID", sNewID);
									iID++;
								}
							}
						}
					}
				}
			}
		} finally {
			if (idEnumerator instanceof IDisposable) {
				((IDisposable) idEnumerator).Dispose();
			}
		}
		// ''''' have an original id and new id. replace all occurrences.
		oLengthSort = new StringLengthComparer();
		// ''''' order the original IDs by length
		aOrigIDs.Sort(oLengthSort);
		// Each pass substitutes one original throughout the serialized inner XML, covering
		// attributes, SQL text and references. Since these are plain substring replacements, an
		// original that is contained in another is affected by the order of aOrigIDs.
		for (i = 0; (i <= (aOrigIDs.get_Count() - 1)); i++) {
			sKey = StringStaticWrapper.StringCastClass(aOrigIDs.get_Item$LSystem_Object$$$T$$List_1$I$(i));
			sValue = StringStaticWrapper.StringCastClass(aOrigToNew.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(StringStaticWrapper.StringCastClass(aOrigIDs.get_Item$LSystem_Object$$$T$$List_1$I$(i))));
			// The whole subtree is re-serialized and re-parsed on each pass, so element references
			// taken before this loop no longer belong to the layer.
			eleDataLayer.set_InnerXml(StringStaticWrapper.Replace(eleDataLayer.get_InnerXml(), sKey, sValue));
			// The sort column sits on the layer element itself, outside its inner XML, so it is
			// rewritten separately.
			if (eleDataLayer.HasAttribute("rdSortColumn")) {
				eleDataLayer.SetAttribute("rdSortColumn", StringStaticWrapper.Replace(eleDataLayer.GetAttribute("rdSortColumn"), sKey, sValue));
			}
		}
		// For layers that are not ActiveSQL the map is empty; otherwise it holds every mapping
		// gathered in the walk.
		return aResult;
	}
}
