/*
 * Supplies a value on demand and also takes integer-coded dispatch calls.
 */
package app.core;

public interface ValueSupplier2<T> {
    T get();
    
    Object dispatch(int op1, Object... op2);
}
