/*
 * Holds a TransitionState and a TransitionNode. When a listener is set, it signals its own node
 * and then hands itself to that listener. Selectors it does not handle fall through to
 * EmptyDispatcher.
 */
package app.core;

public class ActionCallbackHandler extends EmptyDispatcher {
    public final TransitionState source;

    public final TransitionNode callbacks;

    public ActionCallbackHandler(TransitionState state, TransitionNode node) {
        this.source = state;
        this.callbacks = node;
    }

    private Object handleCase(int i, Object... objArr) {
        // The selector is reduced modulo a divisor derived from SeedProvider's key. Unmatched
        // remainders go to the superclass as the reduced value, not the original one.
        int caseId = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (caseId) {
            case 321:
                TransitionNode listener = (TransitionNode) objArr[0];
                // The stored callbacks node is signalled first, and only then does the new
                // listener receive this handler. The method returns null either way.
                this.callbacks.dispatch(112645);
                TransitionNode result = (TransitionNode) listener.dispatch(48824, this);
                return null;
            default:
                return super.dispatch(caseId, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCase(i, objArr);
    }

    @Override
    public void setListener(TransitionNode listener) {
        // Calls the private handleCase directly, so a subclass override of dispatch does not
        // intercept setListener.
        handleCase(71647, listener);
    }
}
