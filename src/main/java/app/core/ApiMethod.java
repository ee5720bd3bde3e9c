/*
 * Builds a typed call adapter for one reflected service method. It first derives a request factory
 * from the client and the method. It then throws an error built for that method if the generic
 * return type cannot be resolved or is void. Otherwise it hands off to the annotation parser with
 * the factory. Subclasses supply adapt, which turns the call's arguments into its result.
 */
package app.core;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public abstract class ApiMethod<T> {

    public static <T> ApiMethod<T> create(Retrofit client, Method method) {
        ServiceMethod3 requestFactory = ServiceMethod3.create(client, method);

        Type returnType = method.getGenericReturnType();
        if (ArgumentException.isUnresolvable(returnType)) {
            Object[] objArr = new Object[1];
            objArr[0] = returnType;
            throw ArgumentException.errorFor(method,
                        FileUtil.decode("", (short) (SlotTable.mainClassHash() ^ 0x1e73), (short) (SlotTable.mainClassHash() ^ 0x7aa0)), objArr);
        }

        if (returnType == void.class) {
            Object[] objArr = new Object[0];
            throw ArgumentException.errorFor(method, StringHelper.decode("", (short) (SeededRandom.nextSecureInt() ^ 0x685a)), objArr);
        }

        return ServiceMethod2.parseAnnotations(client, method, requestFactory);
    }

    public abstract T adapt(Object[] args);

    public abstract Object dispatch(int code, Object... args);
}
