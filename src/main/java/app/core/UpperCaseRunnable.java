/*
 * When run, stores an upper-cased copy of ViewState.pendingText in ViewState.tag.
 */
package app.core;

public class UpperCaseRunnable implements Runnable {
    public void run() {
        // Uses the default locale.
        ViewState.tag = ViewState.pendingText.toUpperCase();
    }
}
