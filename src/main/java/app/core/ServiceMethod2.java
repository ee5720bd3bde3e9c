/*
 * Turns a reflected interface method into a call object. parseAnnotations works out the adapter
 * type, gets a call adapter and a response converter from the Retrofit instance, rejects some
 * response types and picks one of three subclasses. The chosen instance keeps the request config,
 * callback executor and converter. Each adapt(Object[]) builds a fresh OkHttpCall from these and
 * the call arguments, then hands it to the subclass's adapt(Subscription2, Object[]). Failures
 * while creating the adapter or converter are rethrown as method errors carrying the type and the
 * original exception.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 服务方法抽象类
 * <p>
 * 表示一次服务调用，持有请求配置、回调执行器和响应转换器。
 * 提供方法解析和调用适配器创建功能。
 *
 * @param <ResponseT> 响应类型
 * @param <ReturnT>   返回值类型
 */
public abstract class ServiceMethod2<ResponseT, ReturnT> extends ApiMethod<ReturnT> {
  public final ServiceMethod3 requestConfig;
  public final Dispatchable13 callbackExecutor;
  /**
   * Applied to each response body; it is built from the method's own annotations, not the extended
   * set used for the call adapter.
   */
  public final Converter3<ResponseBody2, ResponseT> responseConverter;

  /**
   * 构造执行
   * 初始化必要组件
   *
   * @param requestConfig    请求配置
   * @param callbackExecutor 回调执行器
   * @param responseConverter 响应转换器
   */
  public ServiceMethod2(ServiceMethod3 requestConfig, Dispatchable13 callbackExecutor,
                        Converter3<ResponseBody2, ResponseT> responseConverter) {
    this.requestConfig = requestConfig;
    this.callbackExecutor = callbackExecutor;
    this.responseConverter = responseConverter;
  }

  /**
   * 解析注解
   * 根据方法类型选择子类
   *
   * @param retrofit 框架实例
   * @param method   方法实例
   * @param requestConfig 请求配置
   * @return ServiceMethod2实例
   */
  public static <ResponseT, ReturnT> ServiceMethod2<ResponseT, ReturnT> parseAnnotations(
      Retrofit retrofit, Method method, ServiceMethod3 requestConfig) {
    // For suspend methods the result type is taken from the last parameter's generic type rather
    // than from the return type.
    boolean validated = requestConfig.isSuspend;
    Annotation[] annotations = method.getAnnotations();

    Type type;
    boolean validatedGeneric;

    if (validated) {
      // 协程方法
      Type[] types = method.getGenericParameterTypes();
      // The last generic parameter must be parameterized; any other Type there fails this cast
      // with ClassCastException.
      ParameterizedType parameterType = (ParameterizedType) types[types.length - 1];
      Type otherType = (Type) ArgumentException.invokeStatic(180199, 0, parameterType);
      Class<?> rawType = ArgumentException.getRawType(otherType);
      // A Validated<X> result is unwrapped to X and flagged, which later selects
      // ConvertingRequest; a raw Validated is left as is and gets the flag false.
      if (rawType == Validated.class && otherType instanceof ParameterizedType) {
        otherType = ArgumentException.getTypeArgument(0, (ParameterizedType) otherType);
        validatedGeneric = true;
      } else {
        validatedGeneric = false;
      }
      // The adapter is asked for Subscription2 of the result type, so suspend methods go through
      // the same adapter lookup as methods that return that type directly.
      type = new ParameterizedTypeImpl(null, Subscription2.class, otherType);
      // 添加额外注解
      annotations = (Annotation[]) AnnotationUtils.invokeStatic(206473, new Object[] {annotations});
    } else {
      // 普通方法
      type = method.getGenericReturnType();
      validatedGeneric = false;
    }

    QueryFunction<ResponseT, ReturnT> callAdapter = createCallAdapter(retrofit, method, type, annotations);
    // The adapter reports the response type it needs, and the checks below run on that type before
    // any converter is looked up.
    Type responseType1 = (Type) callAdapter.dispatch(223539);

    // Response类型检查
    if (responseType1 == Response2.class) {
      StringBuilder builder = new StringBuilder();
      short s = (short) (XorKeyTable.value() ^ 0xffffe238);
      short s1 = (short) (XorKeyTable.value() ^ 0xffffe7ec);
      int[] is = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int i1 = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.of(codePoint);
        is[i1] = codec.fromIndex(codec.toIndex(codePoint) - (s + i1) + s1);
        i1++;
      }
      throw ArgumentException.methodError(method,
          builder.append(new String(is, 0, i1)).append(ArgumentException.getRawType(responseType1).getName())
              .append(TextDecoder.decode("",
                  (short) (XorKeyStore.value() ^ 0x54a1), (short) (XorKeyStore.value() ^ 0x4827))).toString());
    }
    // Validated as the body type is rejected as well.
    if (responseType1 == Validated.class) {
      Object[] args = new Object[0];
      throw ArgumentException.methodError(method,
          StringDecoder.decode("", (short) (XorKeySource.value() ^ 0x4837)), args);
    }
    // For a request whose name matches the text from FileUtil.decodeStringOffset, only a Void
    // response type is allowed.
    if (requestConfig.name.equals(FileUtil.decodeStringOffset("", (short) (SeedTable.getCachedIndex() ^ 0x430c), (short) (SeedTable.getCachedIndex() ^ 0x65e3)))
        && !Void.class.equals(responseType1)) {
      Object[] args = new Object[0];
      short s = (short) (XorKeyRegistry.value() ^ 0xffffd5ac);
      short s1 = (short) (XorKeyRegistry.value() ^ 0xffffc0c7);
      int[] is = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int i1 = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.of(codePoint);
        int index = codec.toIndex(codePoint);
        short[] offsets = XorOffsetTable.offsets;
        is[i1] = codec.fromIndex(index - (offsets[i1 % offsets.length] ^ i1 * s1 + s));
        i1++;
      }
      throw ArgumentException.methodError(method, new String(is, 0, i1), args);
    }

    Converter3<ResponseBody2, ResponseT> responseConverter = createResponseConverter(retrofit, method, responseType1);
    Dispatchable13 callbackExecutor = retrofit.callbackExecutor;

    if (!validated) {
      // 普通方法返回AdaptedCall
      return new AdaptedCall<>(requestConfig, callbackExecutor, responseConverter, callAdapter);
    } else if (validatedGeneric) {
      // 协程性方法返回ConvertingRequest
      return new ConvertingRequest<>(requestConfig, callbackExecutor, responseConverter, (QueryFunction) callAdapter);
    } else {
      // 其余协程方法返回SuspendingCall
      return new SuspendingCall<>(requestConfig, callbackExecutor, responseConverter, (QueryFunction) callAdapter, false);
    }
  }

  /**
   * 创建调用适配器
   *
   * @param retrofit    框架实例
   * @param method      方法实例
   * @param returnType  返回类型
   * @param annotations 注解数组
   * @return 调用适配器
   */
  public static <ResponseT, ReturnT> QueryFunction<ResponseT, ReturnT> createCallAdapter(
      Retrofit retrofit, Method method, Type returnType, Annotation[] annotations) {
    // A RuntimeException from the adapter lookup is wrapped, with the requested type as the
    // message argument and the original error kept as the cause.
    try {
      //noinspection unchecked
      return (QueryFunction<ResponseT, ReturnT>) retrofit.callAdapter(returnType, annotations);
    } catch (RuntimeException e) {
      Object[] args = {returnType};
      short s = (short) (SeedTable.getCachedIndex() ^ 0x464f);
      int[] is = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int i = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.of(codePoint);
        is[i] = codec.fromIndex(s + s + i + codec.toIndex(codePoint));
        i++;
      }
      throw ArgumentException.methodErrorWithCause(method, e, new String(is, 0, i), args);
    }
  }

  /**
   * 创建响应转换器
   *
   * @param retrofit     框架实例
   * @param method       方法实例
   * @param responseType 响应类型
   * @return 转换器
   */
  public static <ResponseT> Converter3<ResponseBody2, ResponseT> createResponseConverter(
      Retrofit retrofit, Method method, Type responseType) {
    // Uses the method's own annotations, not the set extended for suspend methods in
    // parseAnnotations.
    Annotation[] annotations = method.getAnnotations();
    try {
      return retrofit.responseBodyConverter(responseType, annotations);
    } catch (RuntimeException e) {
      Object[] args = {responseType};
      short s = (short) (XorKeyProvider.value() ^ 0x3fed);
      int[] is = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int i = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.of(codePoint);
        is[i] = codec.fromIndex(codec.toIndex(codePoint) - (s + s + i));
        i++;
      }
      throw ArgumentException.methodErrorWithCause(method, e, new String(is, 0, i), args);
    }
  }

  /** 适配响应 */
  public abstract ReturnT adapt(Subscription2<ResponseT> call, Object[] args);

  /**
   * 分发方法
   * 统一处理所有ServiceMethod2的方法调用
   */
  private Object dispatchCall(int code, Object... args) {
    return switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 1 -> { // adapt(Object[])
        Object[] argsParam = (Object[]) args[0];
        // A new OkHttpCall is built on each invocation from the shared config, executor and
        // converter plus this call's arguments.
        OkHttpCall<ResponseT> call = new OkHttpCall<>(requestConfig, argsParam, callbackExecutor, responseConverter);
        yield adapt(call, argsParam);
      }
      default -> null;
    };
  }

  public Object invoke(int code, Object... args) {
    return dispatchCall(code, args);
  }

  /** 接口支持 */
  @Override
  public Object dispatch(int code, Object... args) {
    return dispatchCall(code, args);
  }

  /** 内部实现 */
  @Override
  public final ReturnT adapt(Object[] args) {
    // The array is wrapped so that it arrives as args[0]. Passed bare, varargs would use it as the
    // argument list itself, and the cast in case 1 would see its first element instead.
    return (ReturnT) dispatchCall(202717, new Object[]{args});
  }
}
