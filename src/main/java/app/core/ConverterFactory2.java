/*
 * Chooses body converters for requests and responses by routing both overrides through one coded
 * dispatch. Request bodies get IdentityConverter only when the raw class of the declared type is
 * Frame or a subtype of it. Response bodies get a converter chosen by exact type and by whether
 * MethodFlag is present. Codes this class does not match go to the parent dispatch with the
 * already reduced code.
 */
package app.core;

import app.annotations.MethodFlag;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ConverterFactory2 extends ConverterFactory
{
	@Override
	public Converter3<?, Frame> requestBodyConverter(Type type, Annotation[] parameterAnnotations, 
	                                                 Annotation[] methodAnnotations, Retrofit retrofit)
	{
		return (Converter3<?, Frame>)dispatch(232751,type,parameterAnnotations,methodAnnotations,retrofit);
	}

	@Override
	public Converter3<ResponseBody2, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit)
	{
		return (Converter3<ResponseBody2, ?>)dispatch(176442,type,annotations,retrofit);
	}

	@Override
	public Object dispatch(int i, Object... args) {
		int code = i % (0xcf39c92e ^ SeedProvider.getIntKey());
		switch (code) {
			case 3: {
				Type type = (Type) args[0];
				Annotation[] parameterAnnotations = (Annotation[]) args[1];
				Annotation[] methodAnnotations = (Annotation[]) args[2];
				Retrofit retrofit = (Retrofit) args[3];
				// ArgumentException.rawType reduces a parameterized type to its class before the
				// Frame check, so any Frame subtype qualifies; every other type gets null here.
				return Frame.class.isAssignableFrom(ArgumentException.rawType(type))
						? IdentityConverter.INSTANCE : null;
			}
			case 4: {
				Type type = (Type) args[0];
				Annotation[] annotations = (Annotation[]) args[1];
				Retrofit retrofit = (Retrofit) args[2];

				// Only exact type matches count; MethodFlag on the method selects
				// IdentityConverter2 over CloseableConverter.
				if (type == ResponseBody2.class) {
					return ArgumentException.hasAnnotation(annotations, MethodFlag.class)
							? IdentityConverter2.INSTANCE
							: CloseableConverter.INSTANCE;
				}
				if (type == Void.class) {
					return CloseConverter.INSTANCE;
				}
				// A NoClassDefFoundError from the Unit check clears the flag, so later calls skip
				// that check for the life of this factory.
				if (rxSupported) {
					try {
						if (type == kotlin.Unit.class) {
							return ResourceCloseConverter.INSTANCE;
						}
					} catch (NoClassDefFoundError ignored) {
						rxSupported = false;
					}
				}

				// Null leaves the type to other factories.
				return null;
			}
		}

		return super.dispatch(code, args);
	}

	/**
	 * Starts true and only ever goes from true to false.
	 */
	public boolean rxSupported = true;
}
