// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package clr.compiler;

import system.Reflection.MethodInfo;
import system.Type;

/** Resolves generic types and methods once and keeps them in the slots of the using class's TypeInfo. */
public final class GenericHelper {
    private GenericHelper() {
    }

    public static Type GetResolvableType(String typeName, TypeInfo typeInfo, int slot) {
        Type type = typeInfo.cachedTypes[slot];
        if (type == null) {
            type = Type.GetType(typeName, false);
            typeInfo.cachedTypes[slot] = type;
        }
        return type;
    }

    public static MethodInfo GetCachedGenericMethod(TypeInfo typeInfo, int slot) {
        return typeInfo.cachedMethods[slot];
    }

    public static MethodInfo AddMethodToCache(TypeInfo typeInfo, MethodInfo method, int slot) {
        typeInfo.cachedMethods[slot] = method;
        return method;
    }

    public static MethodInfo CreateGenericMethod(String name, String[] typeParameters, String[] parameterTypes, Type declaringType, Type[] typeArguments) {
        return new MethodInfo(name, parameterTypes, declaringType, typeArguments);
    }
}
