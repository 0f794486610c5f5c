/*
 * Models one query column as an owner, a field expression, an alias, a declared data type, an
 * integer kind and an emit flag, and renders it as SQL text. TokenStatement gives the bare
 * reference, and SelectStatement gives a select-list item. MinSelectStatement gives the same item
 * wrapped in min(), except for kinds that bypass it and data types listed in _aNoMins. The nested
 * __Attrib describes the type, its constructor, its fields and the three statement methods to the
 * runtime, and _GetType hands that description out.
 */
package FenreNor.ActiveSql;

import FenreNor.Utilities.Strings;

import clr.System.ArrayStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class FieldDetail extends system.Object implements Cloneable, ITypeableImplementable {

	// column data types that min() is not applied to
	private static String[] _aNoMins = null;
	static
	{
		// Every entry is lower case because MinSelectStatement lowercases ColumnDataType before
		// searching, so any new entry must also be lower case or it will never match.
		_aNoMins = new String[] { "binary", "varbinary", "image", "bit", "cursor", "hierarchyid", "sql_variant", "xml", "table", "boolean", "byte[]", "ntext", "text", "clob", "nclob", "raw", "longraw", "blob", "bfile", "xmltype", "bool", "enum", "set", "longblob", "mediumblob", "longtext", "tinyblob", "varbinary", "bytea", "point", "line", "lseg", "box", "path", "polygon", "circle", "inet", "cidr", "macaddr", "tsvector", "tsquery", "uuid", "uniqueidentifier", "guid" };
	}	
	private static Class thisClass = null;

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Holds the runtime metadata for FieldDetail, and its _INSTANCE also keys the generic-method
	 * cache that MinSelectStatement uses.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		public void createTypeData() 
		{
			super.addTypeData("FenreNor.ActiveSql.FieldDetail", "FenreNor", 1048576, null, null, null);
			super.addBaseType("System.Object");
		}

		public void createConstructorData() 
		{
			super.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null}, null);
		}

		public void createFieldData()
		{
			super.addFieldData("_aNoMins", "_aNoMins", "System.String[]", 17, null);//private, static
			super.addFieldData("TypeOfField", "TypeOfField", "FenreNor.ActiveSql.eFieldElementType", 6, null);
			super.addFieldData("Alias", "Alias", "System.String", 6, null);
			super.addFieldData("Field", "Field", "System.String", 6, null);
			super.addFieldData("Owner", "Owner", "System.String", 6, null);
			super.addFieldData("ColumnDataType", "ColumnDataType", "System.String", 6, null);
			super.addFieldData("EmitField", "EmitField", "System.Boolean", 6, null);
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] { "TokenStatement", "SelectStatement", "MinSelectStatement" };
		}

		/**
		 * Only the lower-case forms of the three names match, so any other spelling returns null.
		 */
		protected MethodData[] createMethodData(String methodName) 
		{  
			if (methodName.equals("minselectstatement"))
			{
				return new MethodData[]{CreateMethodData("MinSelectStatement", "MinSelectStatement", 134, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 2)};
			}
			if (methodName.equals("selectstatement"))
			{
				return new MethodData[]{CreateMethodData("SelectStatement", "SelectStatement", 134, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 1)};
			}
			if (methodName.equals("tokenstatement"))
			{
				return new MethodData[]{CreateMethodData("TokenStatement", "TokenStatement", 134, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 0)};
			}return null;
		}

		public void createReflectionCache()
		{
			super.InitReflectionCache(2, 1);
		}
	}

	  public Type _GetType() throws ClassNotFoundException {
		    // Returns the metadata only when the runtime class is exactly FieldDetail, so a
		    // subclass instance gets null; the Class object is looked up once and then reused from
		    // thisClass.
		    return (thisClass == null ? (thisClass = Class.forName("FenreNor.ActiveSql.FieldDetail")) : thisClass) == getClass() ? FieldDetail.__Attrib._INSTANCE : null;
		  }

	public  int TypeOfField;
	public  String Alias;
	public  String Field;
	public  String Owner;
	public  String ColumnDataType;
	public  boolean EmitField;

	/**
	 * Kinds 2, 3 and 5 return Field unchanged. Any other kind returns Field alone when
	 * Strings.IsFormula accepts it, and otherwise qualifies it, so Owner "o" with Field "total"
	 * gives "o.total".
	 */
	public final String TokenStatement()
	{
		if (this.TypeOfField != 2 && this.TypeOfField != 5 && this.TypeOfField != 3)
		{
			return Strings.IsFormula(this.Field) ? this.Field : StringStaticWrapper.Format("{0}.{1}", this.Owner, this.Field);
		}
		return this.Field;
	}

	public final String SelectStatement()
	{
		// An empty string drops the column from the select list altogether.
		if (this.EmitField == false)
		{
			return "";
		}
		// Kinds 2 and 5 are always aliased and never owner-qualified. For other kinds, an alias
		// equal to the field name adds no alias, so Owner "c", Field "id", Alias "id" gives
		// "c.id".
		if ((this.TypeOfField == 2) || (this.TypeOfField == 5))
		{
			return StringStaticWrapper.Format("{0} as {1}", this.Field, this.Alias);
		}
		if ((!StringStaticWrapper.Equals(this.Alias, this.Field)) && (Strings.IsFormula(this.Field)))
		{
			return StringStaticWrapper.Format("{0} as {1}", this.Field, this.Alias);
		}
		if (!StringStaticWrapper.Equals(this.Alias, this.Field))
		{
			return StringStaticWrapper.Format("{0}.{1} as {2}", this.Owner, this.Field, this.Alias);
		}
		return StringStaticWrapper.Format("{0}.{1}", this.Owner, this.Field);
	}

	public final String MinSelectStatement()
	{
		if (this.EmitField == false)
		{
			return "";
		}
		// The exclusion check runs only when a data type is set, so a column with an empty type is
		// never excluded here.
		if (!StringStaticWrapper.IsNullOrEmpty(this.ColumnDataType))
		{
			// Slot 0 of this class's generic-method cache holds Array.IndexOf<String>. It is built
			// on the first call and read afterwards, so the get and the add must use the same
			// index.
			MethodInfo indexOfMethod = GenericHelper.GetCachedGenericMethod(__Attrib._INSTANCE, 0);
			if (indexOfMethod == null)
			{
				// build and cache the generic Array.IndexOf<String>
				indexOfMethod = GenericHelper.AddMethodToCache(__Attrib._INSTANCE,
						GenericHelper.CreateGenericMethod("IndexOf", new String[] { "T" }, new String[] { "T[]", "T" },
						GenericHelper.GetResolvableType("System.Array", __Attrib._INSTANCE, 0),
						new Type[] { GenericHelper.GetResolvableType("System.String", __Attrib._INSTANCE, 1) }), 0);
			}
			// A type of "BIT" becomes "bit", is found in _aNoMins, and the column is left out of
			// the min select.
			if (ArrayStaticWrapper.IndexOf_1(_aNoMins, StringStaticWrapper.ToLower(this.ColumnDataType), indexOfMethod) > -1)
			{
				return "";
			}
		}
		if (this.TypeOfField == 5)
		{
			return StringStaticWrapper.Format("{0} as {1}", this.Field, this.Alias);
		}
		if (this.TypeOfField == 2)
		{
			return StringStaticWrapper.Format("min({0}) as {1}", this.Field, this.Alias);
		}
		if ((!StringStaticWrapper.Equals(this.Alias,this.Field)) && (Strings.IsFormula(this.Field)))
		{
			return StringStaticWrapper.Format("min({0}) as {1}", this.Field, this.Alias);
		}
		// Unlike SelectStatement, a plain field is aliased even when the alias equals its name, so
		// Owner "t", Field "price", Alias "price" gives "min(t.price) as price".
		if (!StringStaticWrapper.Equals(this.Alias, this.Field))
		{
			return StringStaticWrapper.Format("min({0}.{1}) as {2}", this.Owner, this.Field, this.Alias);

		}
		return StringStaticWrapper.Format("min({0}.{1}) as {2}", this.Owner, this.Field, this.Alias);
	}

	/**
	 * Writes the default fields first and then raises the end-of-serialization event; any failure,
	 * checked or not, is rethrown unwrapped.
	 */
	private void writeObject(ObjectOutputStream stream)
	{ 
		try {
			stream.defaultWriteObject(); 
			FormatterServices.EndSerializationEvent(this, stream, thisClass == null ? (thisClass = Class.forName("FenreNor.ActiveSql.FieldDetail")) : thisClass);
			} catch (Throwable t) {
				throw FieldDetail.<RuntimeException>rethrow(t);
			} 
	}

	/**
	 * Assigns nothing, so the strings stay null, EmitField stays false and the kind stays 0.
	 */
	public FieldDetail(ITypeable typeable)
	{
		super(typeable);
	}

	/**
	 * The cast to T is unchecked after erasure, so the original Throwable propagates as is. The
	 * RuntimeException return type only lets callers write throw rethrow(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T 
	{
		throw (T) t; 
	} 

	/**
	 * A fresh column has empty strings and EmitField true, so it appears in both select outputs
	 * until its flag is cleared.
	 */
	public FieldDetail()
	{
		super();
		this.Alias = "";
		this.Field = "";
		this.Owner = "";
		this.ColumnDataType = "";
		this.EmitField = true;
		this.TypeOfField = 0;
	}
}
