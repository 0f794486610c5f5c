/*
 * Declares QueryInfoBright as a QueryMySql subtype that adds no behaviour of its own: both
 * constructors only reach the base class, and every query method is inherited. _GetType returns
 * the nested __Attrib metadata only for exact instances, writeObject raises the serialization-end
 * event after default field output, and __Attrib records the type name, the QueryMySql base and
 * one constructor entry.
 */
package FenreNor.ActiveSql;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class QueryInfoBright extends QueryMySql implements Cloneable, ITypeableImplementable
{
	private static Class clazz;

    public Type _GetType() throws ClassNotFoundException
    {
		// A subclass instance gets null here, because the cached class is exactly QueryInfoBright.
		if (((clazz == null)?(clazz = Class.forName("FenreNor.ActiveSql.QueryInfoBright")):(clazz)) != this.getClass())
			return null;
		else
			return __Attrib._INSTANCE;
	}

	public QueryInfoBright()
	{
	}

	public static final long serialVersionUID = 0x00CAFFEEL;

	public static final long versionSignature = 0x50D1ACA1L;

	private void writeObject(ObjectOutputStream output) { 
		try { 
			output.defaultWriteObject();
			// Failures from the class lookup or the event call are rethrown unchecked.
			FormatterServices.EndSerializationEvent(this, output, ((clazz == null)?(clazz = Class.forName("FenreNor.ActiveSql.QueryInfoBright")):(clazz)));
		} catch(Throwable x) { 
			throw rethrow(x);
		} 
	}

    public QueryInfoBright(ITypeable typeable)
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

		public void createTypeData()
		{
			addTypeData("FenreNor.ActiveSql.QueryInfoBright", "FenreNor", 1048576, null, null, null);
			addBaseType("FenreNor.ActiveSql.QueryMySql");
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null }, null);
		}

		public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 0x50D1ACA1L;
	}
}
