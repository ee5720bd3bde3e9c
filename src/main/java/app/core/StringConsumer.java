package app.core;

/** The consumer that ignores what it is given (the reactive library's empty consumer). */
public final class StringConsumer implements Consumer2<Object> {

    @Override
    public void accept(Object value) {
    }

    @Override
    public String toString() {
        return "EmptyConsumer";
    }
}
