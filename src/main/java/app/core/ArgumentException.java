package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

/**
 * Type and error helpers of the copied Retrofit code (Retrofit's Utils): raw types and type
 * arguments of service method signatures, and the exceptions that name the method or parameter at fault.
 */
public final class ArgumentException {
    private ArgumentException() {
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3:
                if (args[0] instanceof Class<?> && ((Class<?>) args[0]).isPrimitive()) {
                    throw new IllegalArgumentException();
                }
                return null;
            case 5:
                return typesEqual((Type) args[0], (Type) args[1]);
            case 7: {
                Type bound = getTypeArgument((Integer) args[0], (ParameterizedType) args[1]);
                return bound instanceof WildcardType ? ((WildcardType) bound).getLowerBounds()[0] : bound;
            }
            case 8:
                return getTypeArgument((Integer) args[0], (ParameterizedType) args[1]);
            case 20: {
                Throwable t = (Throwable) args[0];
                if (t instanceof VirtualMachineError) throw (VirtualMachineError) t;
                if (t instanceof ThreadDeath) throw (ThreadDeath) t;
                if (t instanceof LinkageError) throw (LinkageError) t;
                return null;
            }
            case 21:
                return args[0] instanceof Class<?> ? ((Class<?>) args[0]).getName() : String.valueOf(args[0]);
            default:
                return null;
        }
    }

    public static Object invokeStatic(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object resolve(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object report(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Class<?> getRawType(Type type) {
        if (type instanceof Class<?>) return (Class<?>) type;
        if (type instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) type).getRawType();
        if (type instanceof GenericArrayType) {
            return Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) return Object.class;
        if (type instanceof WildcardType) return getRawType(((WildcardType) type).getUpperBounds()[0]);
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <"
                + type + "> is of type " + type.getClass().getName());
    }

    public static Class<?> rawType(Type type) {
        return getRawType(type);
    }

    public static Class<?> rawTypeOf(Type type) {
        return getRawType(type);
    }

    /** The upper bound of the type argument at index, e.g. String for List<? extends String>. */
    public static Type getTypeArgument(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        return paramType instanceof WildcardType ? ((WildcardType) paramType).getUpperBounds()[0] : paramType;
    }

    public static boolean isUnresolvable(Type type) {
        if (type instanceof Class<?>) return false;
        if (type instanceof ParameterizedType) {
            for (Type typeArgument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (isUnresolvable(typeArgument)) return true;
            }
            return false;
        }
        if (type instanceof GenericArrayType) return isUnresolvable(((GenericArrayType) type).getGenericComponentType());
        if (type instanceof TypeVariable || type instanceof WildcardType) return true;
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <"
                + type + "> is of type " + (type == null ? "null" : type.getClass().getName()));
    }

    public static boolean hasAnnotation(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) return true;
        }
        return false;
    }

    public static RuntimeException methodError(Method method, String message, Object... args) {
        return methodErrorWithCause(method, null, message, args);
    }

    public static RuntimeException errorFor(Method method, String message, Object... args) {
        return methodErrorWithCause(method, null, message, args);
    }

    public static RuntimeException methodErrorWithCause(Method method, Throwable cause, String message, Object... args) {
        String text = String.format(message, args) + "\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName();
        return new IllegalArgumentException(text, cause);
    }

    public static RuntimeException methodError(Method method, int index, String message, Object... args) {
        return parameterError(method, index, message, args);
    }

    public static RuntimeException methodErrorWithCause(Method method, Throwable cause, int index, String message) {
        return methodErrorWithCause(method, cause, message + " (parameter #" + (index + 1) + ")");
    }

    public static RuntimeException parameterError(Method method, int index, String message, Object... args) {
        return methodError(method, message + " (parameter #" + (index + 1) + ")", args);
    }

    public static RuntimeException create(Method method, int index, String message, Object... args) {
        return parameterError(method, index, message, args);
    }

    private static boolean typesEqual(Type a, Type b) {
        if (a == b) return true;
        if (a instanceof Class) return a.equals(b);
        if (a instanceof ParameterizedType && b instanceof ParameterizedType) {
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            return java.util.Objects.equals(pa.getOwnerType(), pb.getOwnerType())
                    && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        }
        if (a instanceof GenericArrayType && b instanceof GenericArrayType) {
            return typesEqual(((GenericArrayType) a).getGenericComponentType(), ((GenericArrayType) b).getGenericComponentType());
        }
        return a.equals(b);
    }
}
