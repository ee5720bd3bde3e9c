package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The copied Retrofit: turns calls on a service interface into HTTP calls of its call factory,
 * through the service methods that the copied ServiceMethod code parses from each method's
 * annotations, with the call adapters and converters its builder ({@link Builder}) was given.
 */
public class Retrofit {
    private final Map<Method, ApiMethod<?>> serviceMethodCache = new ConcurrentHashMap<>();

    /** The call factory (OkHttp's Call.Factory: the HTTP client), under the name the service methods read. */
    public final Dispatchable13 callbackExecutor;
    /** The base URL that relative service paths resolve against, under the name ServiceMethod3 reads. */
    public final Codec responseType;
    public final List<ConverterFactory> converterFactories;
    public final List<ConverterFactory3> callAdapterFactories;

    public Retrofit(Dispatchable13 callFactory, Codec baseUrl, List<ConverterFactory> converterFactories,
                    List<ConverterFactory3> callAdapterFactories) {
        this.callbackExecutor = callFactory;
        this.responseType = baseUrl;
        this.converterFactories = Collections.unmodifiableList(converterFactories);
        this.callAdapterFactories = Collections.unmodifiableList(callAdapterFactories);
    }

    /** Creates the implementation of the service interface (Retrofit.create). */
    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                new InvocationHandler() {
                    private final Object[] emptyArgs = new Object[0];

                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        args = args != null ? args : emptyArgs;
                        Platform platform = Platform.DEFAULT;
                        return platform.isDefaultMethod(method)
                                ? platform.invokeDefaultMethod(method, service, proxy, args)
                                : loadServiceMethod(method).adapt(args);
                    }
                });
    }

    ApiMethod<?> loadServiceMethod(Method method) {
        ApiMethod<?> result = serviceMethodCache.get(method);
        if (result != null) return result;
        synchronized (serviceMethodCache) {
            result = serviceMethodCache.get(method);
            if (result == null) {
                result = ApiMethod.create(this, method);
                serviceMethodCache.put(method, result);
            }
        }
        return result;
    }

    /** The first call adapter that a factory gives for the return type. */
    public QueryFunction<?, ?> callAdapter(Type returnType, Annotation[] annotations) {
        for (ConverterFactory3 factory : callAdapterFactories) {
            QueryFunction<?, ?> adapter = factory.createConverter(returnType, annotations, this);
            if (adapter != null) return adapter;
        }
        throw new IllegalArgumentException("Could not locate call adapter for " + returnType + ".");
    }

    /** The first converter from a response body to the type that a factory gives. */
    @SuppressWarnings("unchecked")
    public <T> Converter3<ResponseBody2, T> responseBodyConverter(Type type, Annotation[] annotations) {
        for (ConverterFactory factory : converterFactories) {
            Converter3<ResponseBody2, ?> converter = factory.responseBodyConverter(type, annotations, this);
            if (converter != null) return (Converter3<ResponseBody2, T>) converter;
        }
        throw new IllegalArgumentException("Could not locate ResponseBody converter for " + type + ".");
    }
    /** The first converter from the type to a request body that a factory gives. */
    @SuppressWarnings("unchecked")
    public <T> Converter3<T, Frame> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                         Annotation[] methodAnnotations) {
        for (ConverterFactory factory : converterFactories) {
            Converter3<?, Frame> converter = factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, this);
            if (converter != null) return (Converter3<T, Frame>) converter;
        }
        throw new IllegalArgumentException("Could not locate RequestBody converter for " + type + ".");
    }

    /** The first converter from the type to a string that a factory gives, else toString. */
    @SuppressWarnings("unchecked")
    public <T> Converter3<T, String> stringConverter(Type type, Annotation[] annotations) {
        for (ConverterFactory factory : converterFactories) {
            Converter3<?, String> converter = factory.stringConverter(type, annotations, this);
            if (converter != null) return (Converter3<T, String>) converter;
        }
        return (Converter3<T, String>) ToStringConverter.INSTANCE;
    }

    /**
     * Builds the {@link Retrofit} of the DI module, through the dispatch codes
     * ObjectFactory uses: case 6 sets the HTTP client, 2 the base URL, 1 adds a converter factory, 3 a call adapter
     * factory (tried before the platform's), 4 builds.
     */
    public static final class Builder {
        private Dispatchable13 callFactory;
        private Codec baseUrl;
        private final List<ConverterFactory> converterFactories = new ArrayList<>();
        private final List<ConverterFactory3> callAdapterFactories = new ArrayList<>();

        public Object MTC(int code, Object... args) {
            switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 1:
                    converterFactories.add((ConverterFactory) args[0]);
                    return this;
                case 2: {
                    Codec url = new Codec((String) args[0]);
                    if (!url.toString().endsWith("/")) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + url);
                    }
                    baseUrl = url;
                    return this;
                }
                case 3:
                    callAdapterFactories.add((ConverterFactory3) args[0]);
                    return this;
                case 4: {
                    if (baseUrl == null) throw new IllegalStateException("Base URL required.");
                    if (callFactory == null) throw new IllegalStateException("HTTP client required.");
                    Platform platform = Platform.DEFAULT;
                    List<ConverterFactory3> adapters = new ArrayList<>(callAdapterFactories);
                    adapters.addAll(platform.defaultCallAdapterFactories(null));
                    List<ConverterFactory> converters = new ArrayList<>();
                    converters.add(new ConverterFactory2());
                    converters.addAll(converterFactories);
                    converters.addAll(platform.defaultConverterFactories());
                    return new Retrofit(callFactory, baseUrl, converters, adapters);
                }
                case 6:
                    callFactory = (Dispatchable13) args[0];
                    return this;
                default:
                    return null;
            }
        }
    }
}
