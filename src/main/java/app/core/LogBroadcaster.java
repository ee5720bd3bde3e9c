/*
 * Fans each logging call out to every AbstractLogger in EventDispatcher2.listenersArray,
 * forwarding the message string and its format arguments, plus a Throwable in one case, with a
 * fixed selector for each case. The static array is read on every call, so changes to it apply to
 * the next call. One case takes a priority, tag, message and throwable and instead throws an
 * AssertionError whose text is built in place. Unhandled remainders go to the superclass invoke.
 */
package app.core;

public class LogBroadcaster extends AbstractLogger {
    @Override
    public Object invoke(int selector, Object... args) {
        int op = selector % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (op) {
            case 2:
                String string = (String) args[0];
                Object[] objArr = (Object[]) args[1];
                // Loggers are called in array order. If one throws, the rest are skipped for that
                // call.
                for (AbstractLogger logger : EventDispatcher2.listenersArray) {
                    logger.invoke(60066, string, objArr);
                }
                return null;
            case 3:
                String string2 = (String) args[0];
                Object[] objArr2 = (Object[]) args[1];
                for (AbstractLogger logger : EventDispatcher2.listenersArray) {
                    logger.invoke(75083, string2, objArr2);
                }
                return null;
            case 4:
                // Unlike the other cases, this one puts the Throwable first, ahead of the message
                // and its arguments.
                Throwable th = (Throwable) args[0];
                String string3 = (String) args[1];
                Object[] objArr3 = (Object[]) args[2];
                for (AbstractLogger logger : EventDispatcher2.listenersArray) {
                    logger.invoke(168934, th, string3, objArr3);
                }
                return null;
            case 6:
                String string4 = (String) args[0];
                Object[] objArr4 = (Object[]) args[1];
                for (AbstractLogger logger : EventDispatcher2.listenersArray) {
                    logger.invoke(266540, string4, objArr4);
                }
                return null;
            case 7: {
                ((Integer) args[0]).intValue();
                String tag = (String) args[1];
                String message = (String) args[2];
                Throwable error = (Throwable) args[3];
                // Both the key and the offset come from PropertyReader.getPropertyKey(). Each
                // character is shifted by key + index - offset.
                short key = (short) (PropertyReader.getPropertyKey() ^ 0xffffa140);
                short offset = (short) (PropertyReader.getPropertyKey() ^ 0xffff9ca5);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.encode(key + index + codec.decode(ch) - offset);
                    index++;
                }
                // This case ends only by throwing, so callers that reach it get an AssertionError,
                // not a return value.
                throw new AssertionError(new String(codes, 0, index));
            }
            case 8:
                String string5 = (String) args[0];
                Object[] objArr5 = (Object[]) args[1];
                for (AbstractLogger logger : EventDispatcher2.listenersArray) {
                    logger.invoke(330360, string5, objArr5);
                }
                return null;
            default:
                return super.invoke(op, args);
        }
    }
}
