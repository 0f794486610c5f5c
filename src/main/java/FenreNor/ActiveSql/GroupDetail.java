/*
 * Holds one named group of query columns: GroupAlias, plus ColumnDetails, which the metadata
 * declares as a list of FieldDetail. The nested __Attrib describes the type, its constructor and
 * both fields to the runtime. _GetType returns that description only for exact GroupDetail
 * instances.
 */
package FenreNor.ActiveSql;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.List_1;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class GroupDetail extends system.Object implements Cloneable, ITypeableImplementable
{
	private static Class thisClass = null;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		public void createTypeData() {
			super.addTypeData("FenreNor.ActiveSql.GroupDetail", "FenreNor", 1048576, null, null, null);
			super.addBaseType("System.Object");
		}

		public void createConstructorData()  {
			super.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
		}

		public void createFieldData() {
			super.addFieldData("GroupAlias", "GroupAlias", "System.String", 6, null);
			super.addFieldData("ColumnDetails", "ColumnDetails", "System.Collections.Generic.List`1[FenreNor.ActiveSql.FieldDetail]", 6, null);
		}

		public void createReflectionCache() {
			super.InitReflectionCache(1, 0);
		}
	}

	public  String GroupAlias;
	public  List_1 ColumnDetails;

	/**
	 * The list's generic type is resolved through __Attrib at slot 0. An instance built this way
	 * starts with an empty alias and a new list rather than nulls.
	 */
	public GroupDetail() {
		super();
		this.GroupAlias = "";
		this.ColumnDetails = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[FenreNor.ActiveSql.FieldDetail]", __Attrib._INSTANCE, 0));
	}

	/**
	 * Assigns nothing, so GroupAlias and ColumnDetails stay null until a caller sets them.
	 */
	public GroupDetail(ITypeable typeable) {
		super(typeable);
	}

	public Type _GetType() throws ClassNotFoundException {
	    // Class.forName runs only on the first call, and its result is cached in thisClass.
	    return (thisClass == null ? (thisClass = Class.forName("FenreNor.ActiveSql.GroupDetail")) : thisClass) == getClass() ? GroupDetail.__Attrib._INSTANCE : null;
	}

	/**
	 * Follows the same steps as FieldDetail: default field writing, then the end-of-serialization
	 * event, with every failure rethrown unwrapped.
	 */
	private void writeObject(ObjectOutputStream stream)
	{ 
		try {
			stream.defaultWriteObject(); 
			FormatterServices.EndSerializationEvent(this, stream, thisClass == null ? (thisClass = Class.forName("FenreNor.ActiveSql.GroupDetail")) : thisClass);
		} catch (Throwable t) {
			throw GroupDetail.<RuntimeException>rethrow(t);
		} 
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T 
	{
		throw (T) t; 
	} 
}
