/*
 * Implements reflection's GenericArrayType around a fixed component type. getGenericComponentType,
 * toString, equals and hashCode all route through one handler, which reduces each id modulo a
 * value from SeedProvider.getIntKey(). Equality and the text form come from static
 * ArgumentException routines, while the hash is simply the component type's own hash.
 */
package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {

    /**
     * Must be non-null for hashCode to work, since the hash case calls componentType.hashCode()
     * directly.
     */
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = componentType;
    }

    private Object handle(int method, Object... args) {
        Object result;
        switch (method % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 973: {
                Object other = args[0];
                // Any argument that is not a GenericArrayType, including null, yields false before
                // the static comparison runs.
                result = other instanceof GenericArrayType
                        && (Boolean) ArgumentException.invokeStatic(116379, this, (GenericArrayType) other);
                break;
            }
            case 1338:
                result = componentType;
                break;
            case 1793:
                result = componentType.hashCode();
                break;
            case 3138:
                // The text is the component type's rendering from ArgumentException with a suffix
                // appended, and that suffix is built at run time.
                result = (String) ArgumentException.invokeStatic(7529, componentType)
                        + PackageMetadata.decodeString("", (short) (SeedProvider.getIntKey() ^ 0xfffff997), (short) (SeedProvider.getIntKey() ^ 0xffff84bb));
                break;
            default:
                // The public overrides unbox or cast this result, so each id they pass must reach
                // a case.
                return null;
        }
        return result;
    }

    public Object dispatch(int method, Object... args) {
        return handle(method, args);
    }

    @Override
    public Type getGenericComponentType() {
        return (Type) handle(219070);
    }

    @Override
    public String toString() {
        return (String) handle(228378);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) handle(338833, o);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(238295);
    }

}
