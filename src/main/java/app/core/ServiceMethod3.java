/*
 * Holds the per-method request template that ServiceMethodBuilder parses from a Retrofit interface
 * method, and turns one call's arguments into a request. create builds the instance through the
 * builder's dispatch. The invoke case checks the argument count against the parameter handlers and
 * lets each handler apply its argument to a fresh RequestBuilder3. It then registers a
 * MethodInvocation holding the method and the handled arguments, and returns the built result. A
 * count mismatch throws IllegalArgumentException.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ServiceMethod3 {
    public final Method method;
    public final Codec responseType;
    public final String name;
    public final String path;
    public final Headers2 responseConverter;
    public final ByteSource2 callFactory;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    /**
     * One handler per argument position; the array length has to equal the length of each call's
     * argument array.
     */
    public final Observable3<?>[] parameterHandlers;
    /**
     * When set, the last argument is neither passed to a handler nor recorded in the
     * MethodInvocation.
     */
    public final boolean isSuspend;

    public ServiceMethod3(ServiceMethodBuilder serviceMethodBuilder) {
        this.method = serviceMethodBuilder.method;
        this.responseType = serviceMethodBuilder.responseInfo.responseType;
        this.name = serviceMethodBuilder.name;
        this.path = serviceMethodBuilder.path;
        this.responseConverter = serviceMethodBuilder.responseConverter;
        this.callFactory = serviceMethodBuilder.callFactory;
        this.hasBody = serviceMethodBuilder.hasBody;
        this.isFormEncoded = serviceMethodBuilder.isFormEncoded;
        this.isMultipart = serviceMethodBuilder.isMultipart;
        this.parameterHandlers = serviceMethodBuilder.parameterHandlers;
        this.isSuspend = serviceMethodBuilder.isSuspend;
    }

    public static ServiceMethod3 create(Retrofit restClient, Method method) {
        // The builder does the parsing and returns its result through a fixed code, cast here to
        // ServiceMethod3.
        return (ServiceMethod3) new ServiceMethodBuilder(restClient, method).dispatch(236503, new Object[0]);
    }

    private Object invoke(int code, Object... args) {
        // Only case 1 reaches the request-building body below; every other reduced code returns
        // null.
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            default: {
                return null;
            }
            case 1: 
        }
        // args[0] is the call's full argument array, and a null array throws NullPointerException
        // at length.
        Object[] callArgs = (Object[]) args[0];
        Observable3<?>[] handlers = this.parameterHandlers;
        int argumentCount = callArgs.length;
        // The check uses the full count, before the isSuspend decrement.
        if (argumentCount == handlers.length) {
            RequestBuilder3 requestBuilder3 = new RequestBuilder3(this.name, this.responseType, this.path, this.responseConverter, this.callFactory, this.hasBody, this.isFormEncoded, this.isMultipart);
            if (this.isSuspend) {
                // For example, 3 arguments with isSuspend set: the loop covers indices 0 and 1,
                // and the third argument is left out.
                --argumentCount;
            }
            List<Object> arguments = new ArrayList<>(argumentCount);
            for (int index = 0; index < argumentCount; ++index) {
                arguments.add(callArgs[index]);
                ((Observable3) handlers[index]).subscribeActual(requestBuilder3, callArgs[index]);
            }
            // Every handler has applied its argument before RequestBuilder3 builds, so the order
            // of the loop and this line matters.
            return (ServiceRegistry) ((ComponentContext) requestBuilder3.dispatch(7517, new Object[0])).register(MethodInvocation.class, new MethodInvocation(this.method, arguments)).dispatch(319091, new Object[0]);
        }
        // Argument count mismatch: the message is assembled from encoded fragments.
        StringBuilder builder = new StringBuilder();
        short s = (short) (SeedProvider.getIntKey() ^ 0xffffcfe8);
        int[] chars = new int["".length()];
        CharStream charStream = new CharStream("");
        int length = 0;
        while (charStream.hasNext()) {
            int codePoint = charStream.next();
            CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
            chars[length] = codeStrategy.shift(codeStrategy.offset(codePoint) - (s + s + length));
            length++;
        }
        StringBuilder stringBuilder = builder.append(new String(chars, 0, length)).append(argumentCount);
        short s2 = (short) (ClassHashSource.mainClassHash() ^ 0x291b);
        short s3 = (short) (ClassHashSource.mainClassHash() ^ 0xb0f);
        int[] chars2 = new int["".length()];
        CharStream charStream2 = new CharStream("");
        int length2 = 0;
        while (charStream2.hasNext()) {
            int codePoint = charStream2.next();
            CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
            chars2[length2] = codeStrategy.shift(codeStrategy.offset(codePoint) - (s2 + length2) - s3);
            ++length2;
        }
        StringBuilder stringBuilder2 = stringBuilder.append(new String(chars2, 0, length2)).append(handlers.length);
        short s4 = (short) (SeedTable.getCachedIndex() ^ 0x4f16);
        short s5 = (short) (SeedTable.getCachedIndex() ^ 0x1e29);
        int[] chars3 = new int["".length()];
        CharStream charStream3 = new CharStream("");
        int length3 = 0;
        while (charStream3.hasNext()) {
            int codePoint = charStream3.next();
            CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
            int offset = codeStrategy.offset(codePoint);
            short[] table = ShortTable.table;
            chars3[length3] = codeStrategy.shift(offset - (table[length3 % table.length] ^ length3 * s5 + s4));
            ++length3;
        }
        String message = stringBuilder2.append(new String(chars3, 0, length3)).toString();
        throw new IllegalArgumentException(message);
    }

    public Object dispatch(int code, Object ... args) {
        return this.invoke(code, args);
    }
}
