package app.core;

/**
 * A variant of Runnable has neither arguments nor return value.
 */
public interface Action {
    void run();
    
    Object dispatch(int op1, Object... op2);
}
