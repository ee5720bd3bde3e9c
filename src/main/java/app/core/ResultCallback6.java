/*
 * Callback contract that accepts Disposable items, plus a numbered dispatch entry for other calls.
 */
package app.core;

public interface ResultCallback6
{
    Object invoke(int n, Object... args);

    void accept(Disposable item);
}
