/*
 * Abstract converter factory whose subclasses build a QueryFunction from a Type, its annotations
 * and the Retrofit instance. Its static dispatch offers two helpers, one resolving a
 * ParameterizedType argument by index and one reducing a Type to its raw class, both delegated to
 * ArgumentException; other remainders return null.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ConverterFactory3 {
      public abstract QueryFunction<?, ?> createConverter(Type type, Annotation[] annotationArr, Retrofit retrofit);

  public static Class<?> getRawType(Type type) {
        return (Class)dispatch(225244, type);
      }

      public static Object dispatch(int _fileIndex, Object... args) {
        Type result;
        switch (_fileIndex % (0xcf39c92e ^ SeedProvider.getIntKey())) {
          case 3: {
            int parameterIndex = ((Integer)args[0]).intValue();
            ParameterizedType type = (ParameterizedType)args[1];
            result = (Type)ArgumentException.resolve(187708, parameterIndex, type);
            break;
          }
          case 4:
            result = ArgumentException.rawTypeOf((Type)args[0]);
            break;
          default:
            return null;
        }

        return result;
      }

      public abstract Object invoke(int code, Object... args);
}
