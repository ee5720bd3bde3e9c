/*
 * Wraps a Boolean in a BooleanCell and exposes it as a Holder through the final value field.
 */
package app.core;

public class BooleanHolder implements Holder {
    public final BooleanCell value;

    public BooleanHolder(Boolean v) {
        this.value = new BooleanCell(v);
    }
}
