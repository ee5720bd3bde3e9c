/*
 * Writes a message to a fixed PrintStream with println when the dispatch selector's remainder
 * matches; other remainders do nothing and return null.
 */
package app.core;

import java.io.PrintStream;

public final class PrintStreamLogger extends Dispatcher15 {
    public final PrintStream stream;
    private Object printLine(int i, Object... os) {
        int index = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 1: {
                Object message = os[0];
                // println(Object) goes through String.valueOf, so a null message prints as the
                // text null.
                this.stream.println(message);
                return null;
            }
        }
        return null;
    }

    public PrintStreamLogger(PrintStream stream) {
        this.stream = stream;
    }

    @Override
    public Object dispatch(int salt, Object... args) {
        return printLine(salt, args);
    }
}
