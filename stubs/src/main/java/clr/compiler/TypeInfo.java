// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package clr.compiler;

import java.util.ArrayList;
import java.util.List;

import system.GenericParameterType;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Type;

/**
 * Metadata of a converted class. A subclass records it in the create… hooks, which run once when it is
 * built; its method data is made on demand from the lower-case method name.
 */
public abstract class TypeInfo extends Type {
    private static final long serialVersionUID = 1L;

    private String fullName = "";
    private final List<String> baseTypes = new ArrayList<>();
    private final List<String> constructors = new ArrayList<>();
    private final List<String> fields = new ArrayList<>();
    Type[] cachedTypes = new Type[0];
    MethodInfo[] cachedMethods = new MethodInfo[0];

    protected TypeInfo() {
        createTypeData();
        createConstructorData();
        createFieldData();
        createReflectionCache();
    }

    public void createTypeData() {
    }

    public void createConstructorData() {
    }

    public void createFieldData() {
    }

    public void createReflectionCache() {
    }

    protected String[] GetNonPrivateMethodsNames() {
        return new String[0];
    }

    protected String[] GetPrivateMethodsNames() {
        return new String[0];
    }

    protected MethodData[] createMethodData(String methodName) {
        return null;
    }

    public String get_Name() {
        return fullName.substring(fullName.lastIndexOf('.') + 1);
    }

    protected void addTypeData(String name, String assemblyName, int attributes, String declaringType, String[] interfaces, GenericParameterType[] genericArguments) {
        fullName = name;
    }

    protected void addBaseType(String name) {
        baseTypes.add(name);
    }

    protected void addConstructorData(String name, int attributes, int callingConvention, String[] a, String[] b, ParameterInfo[] parameters, GenericParameterType[] genericArguments) {
        constructors.add(name);
    }

    protected void addFieldData(String name, String javaName, String typeName, int attributes, java.lang.Object defaultValue) {
        fields.add(name);
    }

    public static MethodData CreateMethodData(String name, String javaName, int attributes, int callingConvention, String[] a, String[] b, String signature,
            ParameterInfo[] parameters, GenericParameterType[] genericArguments, int c, int d, int index) {
        return new MethodData(name, attributes, parameters, index);
    }

    protected ParameterInfo createParameterInfo(String name, String typeName, int position, int attributes, GenericParameterType[] genericArguments) {
        return new ParameterInfo(name, typeName, position);
    }

    /** Sizes the slots that GenericHelper caches resolved types and generic methods in. */
    protected void InitReflectionCache(int types, int methods) {
        cachedTypes = new Type[types];
        cachedMethods = new MethodInfo[methods];
    }
}
