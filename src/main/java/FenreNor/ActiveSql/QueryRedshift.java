/*
 * Declares a Redshift query dialect that inherits every PostgreSQL SQL-generation method and the
 * no-argument setup unchanged, adding only its own runtime type descriptor and serialization hook.
 */
package FenreNor.ActiveSql;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class QueryRedshift extends QueryPostgreSql implements Cloneable, ITypeableImplementable {
	public static final long serialVersionUID = 13303790L;

	public static final long versionSignature = 1355918497L;

	public Type _GetType() throws ClassNotFoundException {
		// Type info is only reported for this exact class, not for subclasses
		return QueryRedshift.class == getClass() ? QueryRedshift.__Attrib._INSTANCE : null;
	}

	/**
	 * Implicitly runs the QueryPostgreSql no-argument constructor, so quoting and fiscal templates
	 * match PostgreSQL.
	 */
	public QueryRedshift() {
	}

	/**
	 * Like the parent's, this path skips that dialect setup.
	 */
	public QueryRedshift(ITypeable typeable) {
		super(typeable);
	}

	/**
	 * Java serialization calls this for QueryRedshift's own fields, none declared here, then
	 * raises its end event.
	 */
	private void writeObject(ObjectOutputStream stream) {
		try {
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, QueryRedshift.class);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Describes only type and constructor, defining no method hooks, unlike the QueryPostgreSql
	 * descriptor.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final QueryRedshift.__Attrib _INSTANCE = new QueryRedshift.__Attrib();

		public static final long versionSignature = 1355918497L;

		public void createTypeData() {
			addTypeData("FenreNor.ActiveSql.QueryRedshift", "FenreNor", 1048576, null, null, null);
			// Records QueryPostgreSql as base type, matching the extends clause.
			addBaseType("FenreNor.ActiveSql.QueryPostgreSql");
		}

		public void createConstructorData() {
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
		}
	}

}
