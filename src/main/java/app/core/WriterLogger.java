/*
 * Wraps a PrintWriter. In dispatch, the remainder-1 branch writes a[0] as one line with println,
 * which renders null as "null", and every other branch does nothing.
 */
package app.core;

import java.io.PrintWriter;

public final class WriterLogger extends Dispatcher15 {

    public final PrintWriter writer;

    public WriterLogger(PrintWriter writer) {
        super();
        this.writer = writer;
    }

    public Object dispatch(int f, Object... a) {
        switch (f % (0xcf39c92e ^ SessionController.decodeInt())) {
        case 1:
            this.writer.println(a[0]);
            return null;
        }
        return null;
    }

    public Object invoke(int f, Object... a) {
        return dispatch(f, a);
    }
}
