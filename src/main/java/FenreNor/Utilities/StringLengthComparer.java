/*
 * Supplies a comparer that orders strings by descending length, together with the reflection
 * metadata a runtime layer reads for it. Compare casts both arguments to strings and subtracts
 * their lengths. _GetType and writeObject share the lazily loaded clazz field, and __Attrib
 * describes the class, its default constructor and its public Compare method through one shared
 * instance.
 */
package FenreNor.Utilities;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.IComparer;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Orders strings longest first, so that an ID standing inside a longer one is replaced after it.
 * Strings of one length compare equal.
 */
public class StringLengthComparer extends system.Object implements Cloneable, ITypeableImplementable, IComparer
{
	/**
	 * Loaded on first use by _GetType or writeObject and reused after that; both paths assign the
	 * same class object.
	 */
	private static Class clazz;

	/**
	 * Fixes the Java serialization stream version, so a reader accepts a stream only when its
	 * class carries the same number.
	 */
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public StringLengthComparer()
	{
		super();
	}

	public StringLengthComparer(ITypeable typeable)
	{
		super(typeable);
	}

	public Type _GetType() throws ClassNotFoundException
	{
		// Only the exact class gets this type info; a subclass gets null.
		if (((clazz == null) ? (clazz = Class.forName("FenreNor.Utilities.StringLengthComparer")) : (clazz)) != this.getClass())
			return null;
		else
			return __Attrib._INSTANCE;
	}

	public int Compare(Object x, Object y)
	{
		// Subtracting x's length from y's puts the longer string first: for x "abcd" and y "ab"
		// the result is 2 - 4 = -2, so x sorts ahead.
		return StringStaticWrapper.get_Length(StringStaticWrapper.StringCastClass(y)) - StringStaticWrapper.get_Length(StringStaticWrapper.StringCastClass(x));
	}

	private void writeObject(ObjectOutputStream output)
	{
		try {
			// Writes the ordinary fields first, then signals the end of serialization for this
			// class; any failure, checked or not, leaves through rethrow unwrapped.
			output.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, output, ((clazz == null) ? (clazz = Class.forName("FenreNor.Utilities.StringLengthComparer")) : (clazz)));
		} catch (Throwable x) {
			throw rethrow(x);
		}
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
		 * Single shared instance that _GetType returns for the exact class.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		public void createTypeData()
		{
			addTypeData("FenreNor.Utilities.StringLengthComparer", "FenreNor", 1048576, null, null, null);
			addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] { "Compare" };
		}

		protected MethodData[] createMethodData(String methodName)
		{
			// The name is matched in lower case; any other name gives null.
			if (methodName.equals("compare"))
			{
				GenericParameterType[] gpt = null;
				// The first parameter entry has no name and System.Int32, and describes the return
				// value; x and y follow at positions 1 and 2 as System.String.
				return new MethodData[] { CreateMethodData("Compare", "Compare", 486, 0, null, null, "",
						new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, gpt), createParameterInfo("x", "System.String", 1, 0, gpt), createParameterInfo("y", "System.String", 2, 0, gpt) }, gpt, 0, 0, 0) };
			}
			return null;
		}
	}
}
