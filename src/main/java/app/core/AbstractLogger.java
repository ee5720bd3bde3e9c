/*
 * Routes numbered logging operations through one switch. The public dispatch and invoke methods
 * both end in the private handle, which picks a branch from the code's remainder modulo a value
 * computed from SeedProvider's key. Several short branches forward to handle again with a fixed
 * code and four arguments: a priority number, a throwable or null, the message, and the format
 * arguments. One branch normalizes and formats the message, adds stack-trace text, fetches a tag
 * and hands everything to dispatch. The per-thread tag in threadTag is cleared by the branch that
 * reads it.
 */
package app.core;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class AbstractLogger{
    /**
     * Per-thread tag; the branch that reads it also removes it, so each tag set on a thread is
     * returned at most once.
     */
    public final ThreadLocal<String> threadTag = new ThreadLocal<String>();

    public Object dispatch(int code, Object... args){
       return handle(code, args);
    }

    public Object invoke(int code, Object... args){
       return dispatch(code, args);
    }

    private Object handle(int code, Object... args){
        String result = null;
        // Callers pass large codes rather than case numbers; only the remainder against the
        // SeedProvider-derived value decides the branch, and unmatched codes return null.
        switch(code % (0xcf39c92e ^ SeedProvider.getIntKey())){
        case 3:
            // Passes priority 6, no throwable, args[0] as the message and args[1] as format
            // arguments, in the order the four-argument branch reads them.
            handle(371659, 6, null, (String)args[0], (Object[])args[1]);
            break;
        case 6:
            handle(371659, 4, null, (String)args[0], (Object[])args[1]);
            break;
        case 5:
            // Returns null when no tag was set on this thread; otherwise the tag is removed before
            // returning so it does not leak into later calls.
            String tag = threadTag.get();
            if (tag != null) {
                threadTag.remove();
            }
            return tag;
        case 4:
            handle(371659, 6, (Throwable)args[0], (String)args[1], (Object[])args[2]);
            break;
        case 13:
            int priority = (Integer)(args[0]);
            Throwable t = (Throwable)(args[1]);
            String message = (String)(args[2]);
            Object[] args2 = (Object[])(args[3]);

            // An empty message is treated like null, so with no throwable the call is dropped, and
            // with a throwable the message becomes the stack-trace text.
            if ((message != null) && (message.length() == 0)) {
                message = null;
            }
            if (message == null) {
                if (t == null) {
                    return null; // Swallow message if it's null and there's no throwable.
                }
                message = (String) handle(48814, t);
            }
            else {
                // String.format runs only when there is at least one argument, so a message
                // containing a literal percent sign and no arguments is passed through unchanged.
                if (args2.length > 0) {
                    message = String.format(message, args2);
                }
                if (t != null) {
                    short base = (short) (SeedProvider.getIntKey() ^ 0xffffd81f);
                    short step = (short) (SeedProvider.getIntKey() ^ 0xffff95c8);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int index = mapper.toIndex(codePoint);
                        short[] keys = KeyTable.VALUES;
                        decoded[length] = mapper.fromIndex(index - (keys[length % keys.length] ^ length * step + base));
                        length++;
                    }
                    // The throwable's stack-trace text from the nested handle call is appended
                    // after the formatted message.
                    message += new String(decoded, 0, length) + (String) handle(48814, t);
                }
            }

            // The tag is fetched through dispatch, then priority, tag, message and throwable are
            // passed on in that order.
            final String tag2 = (String) dispatch(78839);

            dispatch(146413, priority, tag2, message, t);
            break;
        case 2:
            handle(371659, 3, null, (String)args[0], (Object[])args[1]);
            break;
        case 12:
            Throwable tr = (Throwable)args[0];
            // The stack trace is printed into a StringWriter with a 256-character starting buffer
            // and flushed before toString, so all written text is in the returned string.
            StringWriter sw = new StringWriter(256);
            PrintWriter pw = new PrintWriter(sw, false);
            tr.printStackTrace(pw);
            pw.flush();
            return sw.toString();
        case 8:
            handle(371659, 5, null, (String)args[0], (Object[])args[1]);
            break;
        }
        return result;
    }
}
