/*
 * Retrofit converter factory for responses declared as Optional. For such types it asks Retrofit
 * for the converter of the type argument and wraps it in OptionalConverter. For any other type it
 * returns null and leaves conversion to other factories. Opcodes it does not handle go to the
 * superclass dispatcher.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class OptionalResponseConverter extends ConverterFactory {
  public static final ConverterFactory INSTANCE = new OptionalResponseConverter();

  private Object dispatchInternal(int opcode, Object... args) {
    switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 4: {
      Type type = (Type) args[0];
      Annotation[] annotations = (Annotation[]) args[1];
      Retrofit retrofit = (Retrofit) args[2];
      
      // For example, a declared Optional<User> makes it fetch the converter for User, parameter
      // index 0. A raw Optional with no type argument fails the ParameterizedType cast.
      return ConverterFactory.getRawType(type) != Optional.class
          ? null : new OptionalConverter<>(
              retrofit.responseBodyConverter(
                  (Type) ConverterFactory.dispatchRawType(304088, 0, (ParameterizedType) type), annotations));
    } default:
      return super.dispatch(opcode % (0xcf39c92e ^ SeedProvider.getIntKey()), args);
    }
  }

  @Override
  public Object dispatch(int opcode, Object... args) {return dispatchInternal(opcode,args);}
  @Override
  public Converter3<ResponseBody2, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {return (Converter3<ResponseBody2, ?>) dispatchInternal(45052,type,annotations,retrofit);}
}
