/*
 * Holds the description of one join: an alias, the join command text, and three dictionaries keyed
 * Int32 to FieldDetail, String to Int32 and String to String. The no-argument constructor leaves
 * every member non-null, with empty strings and empty dictionaries, so callers can add entries
 * without null checks. The nested __Attrib records these five fields, one constructor and the
 * System.Object base as runtime type metadata, and _GetType hands out its shared instance.
 */
package FenreNor.ActiveSql;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.Dictionary_2;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class JoinDetail extends system.Object implements Cloneable, ITypeableImplementable
{
	private static Class clazz;

	public JoinDetail()
	{
		this.JoinAlias = "";
		this.JoinCommand = "";
		// Each dictionary's generic type is resolved from its full type-name string, together with
		// __Attrib._INSTANCE and a distinct index of 0, 1 or 2.
		this.ReturnedColumns = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.Int32,FenreNor.ActiveSql.FieldDetail]", __Attrib._INSTANCE, 0));
		this.ReturnedAliases = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Int32]", __Attrib._INSTANCE, 1));
		this.MatchColumns = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 2));
	}

    public Type _GetType() throws ClassNotFoundException
    {
		// The Class object is looked up on first use and cached in clazz; a subclass instance gets
		// null because its runtime class differs.
		if (((clazz == null)?(clazz = Class.forName("FenreNor.ActiveSql.JoinDetail")):(clazz)) != this.getClass())
			return null;
		else
			return __Attrib._INSTANCE;
	}

	public String JoinAlias = null;

	public String JoinCommand = null;

	public Dictionary_2 ReturnedColumns = null;

	public Dictionary_2 ReturnedAliases = null;

	public Dictionary_2 MatchColumns = null;

	public static final long serialVersionUID = 0x00CAFFEEL;

	public static final long versionSignature = 0x50D1ACA1L;

	private void writeObject(ObjectOutputStream output) { 
		try { 
			output.defaultWriteObject();
			// Default field output runs first, then the serialization-end event receives the
			// cached class; any failure, including ClassNotFoundException, is rethrown unchecked.
			FormatterServices.EndSerializationEvent(this, output, ((clazz == null)?(clazz = Class.forName("FenreNor.ActiveSql.JoinDetail")):(clazz)));
		} catch(Throwable x) { 
			throw rethrow(x);
		} 
	}

    /**
     * Only the base constructor runs here, so the five fields keep their null initializers instead
     * of the empty values the no-argument constructor assigns.
     */
    public JoinDetail(ITypeable typeable)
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

		public void createFieldData()
		{
			// Each registration repeats the field name, gives its runtime type name and the same
			// flag 6; keep this list in step with the public fields.
			addFieldData("JoinAlias", "JoinAlias", "System.String", 6, null);
			addFieldData("JoinCommand", "JoinCommand", "System.String", 6, null);
			addFieldData("ReturnedColumns", "ReturnedColumns", "System.Collections.Generic.Dictionary`2[System.Int32,FenreNor.ActiveSql.FieldDetail]", 6, null);
			addFieldData("ReturnedAliases", "ReturnedAliases", "System.Collections.Generic.Dictionary`2[System.String,System.Int32]", 6, null);
			addFieldData("MatchColumns", "MatchColumns", "System.Collections.Generic.Dictionary`2[System.String,System.String]", 6, null);
		}

		public void createReflectionCache()
		{
			InitReflectionCache(3, 0);
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null }, null);
		}

		public void createTypeData()
		{
			addTypeData("FenreNor.ActiveSql.JoinDetail", "FenreNor", 1048576, null, null, null);
			addBaseType("System.Object");
		}

		public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 0x50D1ACA1L;
	}
}
