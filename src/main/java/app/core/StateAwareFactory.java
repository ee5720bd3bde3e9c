/*
 * Service stub that reacts to an arriving result bundle by signalling the review host's manager
 * and then logging a message through the stored tag. Other selectors fall through to ServiceStub.
 */
package app.core;

import android.os.Bundle;

public class StateAwareFactory<T> extends ServiceStub {
    public StateAwareFactory(InAppReview review, LogTag logTag, TaskCompletionSource2 completionSource) {
        this.host = review;
        this.factory = logTag;
        this.holder = completionSource;
    }

    public final InAppReview host;

    public final LogTag factory;

    public final TaskCompletionSource2<T> holder;

    private Object handleLoad(int i, Object... objArr) {
        int caseId = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (caseId) {
            case 725:
                Bundle bundle = (Bundle) objArr[0];
                // The review manager is signalled first, and the log message is written after it.
                this.host.reviewManager.dispatch(191456);
                LogTag tag = this.factory;
                Object[] args = new Object[0];
                short key = (short) (SeedTable.getCachedIndex() ^ 0x6709);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    // Each code point is shifted by the key plus its position, for example key + 4
                    // at index 4.
                    codes[index] = strategy.shift(key + index + strategy.offset(ch));
                    index++;
                }
                // The argument array passed with the message is empty.
                tag.dispatch(195212, new String(codes, 0, index), args);
                return null;
            default:
                return super.dispatch(caseId, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleLoad(i, objArr);
    }

    @Override
    public void onResult(Bundle bundle) {
        // Calls handleLoad directly, so an override of dispatch does not intercept results.
        handleLoad(38265, bundle);
    }
}
