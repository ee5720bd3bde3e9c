package app.core;

import app.annotations.MethodLabel;
import app.annotations.MethodName;
import app.annotations.ParamFlag;
import app.annotations.ParamName;
import app.annotations.ParamNamed;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a service method's annotations into the {@link ServiceMethod3} that builds its requests
 * (Retrofit's RequestFactory.Builder); case 1 builds it. The annotations are the tree's own
 * (app.annotations): {@link MethodLabel} is GET and {@link MethodName} POST, each with the relative
 * path; on parameters {@link ParamNamed} is a query parameter, {@link ParamName} a header and
 * {@link ParamFlag} the body. {@code MethodFlag} (streaming) is read by the response converters.
 */
public final class ServiceMethodBuilder {
    private static final String PARAM = "[a-zA-Z][a-zA-Z0-9_-]*";
    private static final Pattern PARAM_URL_REGEX = Pattern.compile("\\{(" + PARAM + ")\\}");

    public final Retrofit responseInfo;
    public final Method method;
    public final Annotation[] methodAnnotations;
    public final Annotation[][] parameterAnnotationsArray;
    public final Type[] parameterTypes;

    public String name;
    public String path;
    public Headers2 responseConverter;
    public ByteSource2 callFactory;
    public boolean hasBody;
    public boolean isFormEncoded;
    public boolean isMultipart;
    public boolean isSuspend;
    public boolean gotBody;
    public Set<String> relativeUrlParamNames;
    public Observable3<?>[] parameterHandlers;

    public ServiceMethodBuilder(Retrofit retrofit, Method method) {
        this.responseInfo = retrofit;
        this.method = method;
        this.methodAnnotations = method.getAnnotations();
        this.parameterTypes = method.getGenericParameterTypes();
        this.parameterAnnotationsArray = method.getParameterAnnotations();
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return build();
            default:
                return null;
        }
    }

    private ServiceMethod3 build() {
        for (Annotation annotation : methodAnnotations) {
            if (annotation instanceof MethodLabel) {
                parseHttpMethodAndPath("GET", ((MethodLabel) annotation).value(), false);
            } else if (annotation instanceof MethodName) {
                parseHttpMethodAndPath("POST", ((MethodName) annotation).value(), true);
            }
        }
        if (name == null) {
            throw ArgumentException.methodError(method, "HTTP method annotation is required (e.g., @GET, @POST, etc.).");
        }

        int parameterCount = parameterAnnotationsArray.length;
        parameterHandlers = new Observable3<?>[parameterCount];
        for (int p = 0, lastParameter = parameterCount - 1; p < parameterCount; p++) {
            parameterHandlers[p] = parseParameter(p, parameterTypes[p], parameterAnnotationsArray[p], p == lastParameter);
        }

        if (!hasBody && gotBody) {
            throw ArgumentException.methodError(method, "Non-body HTTP method cannot contain @Body.");
        }
        return new ServiceMethod3(this);
    }

    private void parseHttpMethodAndPath(String httpMethod, String value, boolean hasBody) {
        if (this.name != null) {
            throw ArgumentException.methodError(method, "Only one HTTP method is allowed. Found: %s and %s.", this.name, httpMethod);
        }
        this.name = httpMethod;
        this.hasBody = hasBody;
        if (value.isEmpty()) {
            return;
        }
        int question = value.indexOf('?');
        if (question != -1 && question < value.length() - 1) {
            String queryParams = value.substring(question + 1);
            if (PARAM_URL_REGEX.matcher(queryParams).find()) {
                throw ArgumentException.methodError(method,
                        "URL query string \"%s\" must not have replace block. For dynamic query parameters use @Query.", queryParams);
            }
        }
        this.path = value;
        this.relativeUrlParamNames = parsePathParameters(value);
    }

    private Observable3<?> parseParameter(int p, Type parameterType, Annotation[] annotations, boolean allowContinuation) {
        Observable3<?> result = null;
        if (annotations != null) {
            for (Annotation annotation : annotations) {
                Observable3<?> annotationAction = parseParameterAnnotation(p, parameterType, annotation);
                if (annotationAction == null) {
                    continue;
                }
                if (result != null) {
                    throw ArgumentException.parameterError(method, p, "Multiple Retrofit annotations found, only one allowed.");
                }
                result = annotationAction;
            }
        }
        if (result == null) {
            if (allowContinuation) {
                try {
                    if (ArgumentException.getRawType(parameterType) == kotlin.coroutines.Continuation.class) {
                        isSuspend = true;
                        return null;
                    }
                } catch (NoClassDefFoundError ignored) {
                }
            }
            throw ArgumentException.parameterError(method, p, "No Retrofit annotation found.");
        }
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Observable3<?> parseParameterAnnotation(int p, Type type, Annotation annotation) {
        if (annotation instanceof ParamNamed) {
            ParamNamed query = (ParamNamed) annotation;
            Class<?> rawParameterType = ArgumentException.getRawType(type);
            if (Iterable.class.isAssignableFrom(rawParameterType)) {
                if (!(type instanceof ParameterizedType)) {
                    throw ArgumentException.parameterError(method, p, rawParameterType.getSimpleName()
                            + " must include generic type (e.g., " + rawParameterType.getSimpleName() + "<String>)");
                }
                Type iterableType = ArgumentException.getTypeArgument(0, (ParameterizedType) type);
                Converter3<?, String> converter = responseInfo.stringConverter(iterableType, parameterAnnotationsArray[p]);
                return new NamedValuePart(query.value(), converter, query.encoded()).asIterable();
            } else if (rawParameterType.isArray()) {
                Class<?> arrayComponentType = boxIfPrimitive(rawParameterType.getComponentType());
                Converter3<?, String> converter = responseInfo.stringConverter(arrayComponentType, parameterAnnotationsArray[p]);
                return new NamedValuePart(query.value(), converter, query.encoded()).asObject();
            }
            Converter3<?, String> converter = responseInfo.stringConverter(type, parameterAnnotationsArray[p]);
            return new NamedValuePart(query.value(), converter, query.encoded());
        } else if (annotation instanceof ParamName) {
            Converter3<?, String> converter = responseInfo.stringConverter(type, parameterAnnotationsArray[p]);
            return new ConvertingBinder(((ParamName) annotation).value(), converter);
        } else if (annotation instanceof ParamFlag) {
            if (gotBody) {
                throw ArgumentException.parameterError(method, p, "Multiple @Body method annotations found.");
            }
            Converter3<?, Frame> converter;
            try {
                converter = responseInfo.requestBodyConverter(type, parameterAnnotationsArray[p], methodAnnotations);
            } catch (RuntimeException e) {
                throw ArgumentException.methodErrorWithCause(method, e, "Unable to create @Body converter for %s (parameter #%s)", type, p + 1);
            }
            gotBody = true;
            return new BodyParameterHandler(method, p, converter);
        }
        return null;
    }

    static Set<String> parsePathParameters(String path) {
        Matcher m = PARAM_URL_REGEX.matcher(path);
        Set<String> patterns = new LinkedHashSet<>();
        while (m.find()) {
            patterns.add(m.group(1));
        }
        return patterns;
    }

    private static Class<?> boxIfPrimitive(Class<?> type) {
        if (boolean.class == type) return Boolean.class;
        if (byte.class == type) return Byte.class;
        if (char.class == type) return Character.class;
        if (double.class == type) return Double.class;
        if (float.class == type) return Float.class;
        if (int.class == type) return Integer.class;
        if (long.class == type) return Long.class;
        if (short.class == type) return Short.class;
        return type;
    }
}
