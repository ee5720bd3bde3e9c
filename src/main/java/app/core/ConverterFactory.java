/*
 * An abstract base for converter factories. The request-body, string and response-body lookups all
 * route through one dispatch switch that yields null, so a subclass supplies converters by
 * overriding those methods or dispatch. The static helpers resolve a type's raw class, or an
 * argument of a parameterized type, by delegating to ArgumentException.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    // The default factory offers no converters; every lookup yields null.
    private Object dispatchConverter(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3: {
                Type type = (Type) args[0];
                Annotation[] parameterAnnotations = (Annotation[]) args[1];
                Annotation[] methodAnnotations = (Annotation[]) args[2];
                Retrofit retrofitImpl = (Retrofit) args[3];
                break;
            }
            case 4: {
                Type type = (Type) args[0];
                Annotation[] annotations = (Annotation[]) args[1];
                Retrofit retrofitImpl2 = (Retrofit) args[2];
                break;
            }
            case 5: {
                Type type = (Type) args[0];
                Annotation[] annotations = (Annotation[]) args[1];
                Retrofit retrofitImpl3 = (Retrofit) args[2];
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public static Object dispatchRawType(int code, Object... args) {
        // Picks a case by the code's remainder modulo a SeedProvider-derived divisor; other codes
        // return null.
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 14: {
                int index = (Integer) args[0];
                ParameterizedType parameterizedType = (ParameterizedType) args[1];
                // The index and the parameterized type pass straight to
                // ArgumentException.invokeStatic, and the result is cast to Type.
                return (Type) ArgumentException.invokeStatic(187708, index, parameterizedType);
            }
            case 15: {
                Object obj = args[0];
                return ArgumentException.getRawType((Type) obj);
            }
            default:
                return null;
        }
    }

    public Converter3<?, Frame> requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofitImpl) {
        // Each public lookup passes its arguments in declaration order, which is the shape the
        // matching case unpacks; casting the null result always succeeds.
        return (Converter3<?, Frame>) dispatchConverter(41297, type, annotationArr, annotationArr2, retrofitImpl);
    }

    public Converter3<?, String> stringConverter(Type type, Annotation[] annotationArr, Retrofit retrofitImpl) {
        return (Converter3<?, String>) dispatchConverter(345373, type, annotationArr, retrofitImpl);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchConverter(code, args);
    }

    public Converter3<ResponseBody2, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofitImpl) {
        return (Converter3<ResponseBody2, ?>) dispatchConverter(262784, type, annotationArr, retrofitImpl);
    }

    /**
     * The helper's result is cast to Class, so a result that is not a Class would throw
     * ClassCastException here.
     */
    public static Class<?> getRawType(Type type) {
        return (Class<?>) dispatchRawType(285319, type);
    }
}
