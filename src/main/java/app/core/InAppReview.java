/*
 * Sets up a connection for requesting an in-app review and hands back the review flow as an
 * asynchronous task. The constructor records the package name and, only when a feature flag allows
 * it, builds a ServiceConnector from an Intent, a log tag, a service name and a binder converter.
 * requestReviewFlow and invoke both route through dispatch, which picks a branch from a code; the
 * review branch either sends a RemoteCall through the connector or, when no connector exists,
 * returns a task from Tasks2.forException. dispatchStatic exposes the package name and the shared
 * log tag by code in the same way.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.review.ReviewInfo;

public final class InAppReview {
    /**
     * Assigned once in the static initializer and shared by every instance, including the
     * constructor's connector and the logging in dispatch.
     */
    public static final LogTag log;
    public final String packageName;
    /**
     * Stays null when the feature-flag check in the constructor fails; dispatch checks for that
     * case instead of calling through it.
     */
    public ServiceConnector<RemoteService> reviewManager;

    public InAppReview(Context context) {
        packageName = context.getPackageName();
        // The early return leaves reviewManager null, so a later review request takes the
        // Tasks2.forException branch.
        if (!((boolean) FeatureFlags2.get(274044, context))) return;
        Intent intent = new Intent(
               FileUtil.decodeName(
                       "",
                      (short) (SeedGenerator.nextInt() ^ 29416)))
                .setPackage(
                      ReflectionHelper.decodeString("",
                              (short) (SlotTable.mainClassHash()    ^ 1262)));
        Object connectorDefault = ServiceConnector.DEFAULT;
        LogTag tag = log;
        BinderConverter converter = ReviewBinders.CONVERTER;
        String serviceName = OffsetDecoder.decodeStringOffset(
                          "",
                      (short) (SecureRandomSource.nextInt2()   ^ 24805),
                      (short) (SecureRandomSource.nextInt2()   ^ 30399));
        reviewManager = new ServiceConnector<>(
                context,
                tag,
                serviceName,
                intent,
                converter
        );
    }

    /**
     * The branch taken is chosen by the code modulo a divisor computed at run time from
     * SeedProvider.getIntKey(), so the result is cast from whatever dispatch returns, which may be
     * null.
     */
    public final Task2<ReviewInfo> requestReviewFlow() {
        return (Task2) dispatch(60065);
    }

    static {
        // Builds the tag text one character at a time, subtracting (index * step ^ key) from each
        // character's offset before shifting it back.
        short key = (short) (PcgRandom.getInt() ^ -13696);
        short step = (short) (PcgRandom.getInt() ^ -16118);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        // decode the obfuscated tag name
        while (stream.hasMore()) {
            int nextChar = stream.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(nextChar);
            codes[index] = strategy.shift(strategy.offset(nextChar) - (index * step ^ key));
            index++;
        }
        log = new LogTag(new String(codes, 0, index));
    }

    /**
     * Public entry point that forwards unchanged to the private dispatch.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (-818296530 ^ SeedProvider.getIntKey())) {
            case 1: {
                LogTag tag = log;
                Object[] messageArgs = {packageName};
                short mainClassHash = (short) (SlotTable.mainClassHash() ^ 21412);
                short mainClassHash2 = (short) (SlotTable.mainClassHash() ^ 6388);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasMore()) {
                    int nextChar = stream.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                    codes[index] = strategy.shift(strategy.offset(nextChar) - ((mainClassHash + (index * mainClassHash2)) ^ ShortTable.table[index % ShortTable.table.length]));
                    index++;
                }
                // Logs the request with the package name as its single argument.
                tag.dispatch(319094, new String(codes, 0, index), messageArgs);
                Task2 task;
                if (reviewManager == null) {
                    Object[] emptyArgs = new Object[0];
                    short cachedIndex = (short) (SeedTable.getCachedIndex() ^ 25899);
                    int[] errorCodes = new int["".length()];
                    CharStream errorStream = new CharStream("");
                    int errorIndex = 0;
                    while (errorStream.hasMore()) {
                        int nextChar = errorStream.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                        errorCodes[errorIndex] = strategy.shift(strategy.offset(nextChar) - (cachedIndex + errorIndex));
                        errorIndex++;
                    }
                    tag.dispatch(116376, new String(errorCodes, 0, errorIndex), emptyArgs);
                    // The caller gets a task built by Tasks2.forException, so it sees a result
                    // without any remote work.
                    task = Tasks2.forException(new DefaultNameProvider());
                } else {
                    // The same source is passed twice to RemoteCall and its task is returned at
                    // once, so the caller's task is driven by whatever RemoteCall does with that
                    // source.
                    TaskCompletionSource2 tcs = new TaskCompletionSource2<>();
                    reviewManager.invoke(
                            221487,
                            new RemoteCall(this, tcs, tcs)
                    );
                    task = tcs.getTask();
                }
                return task;
            }
            default:
                return null;
        }
    }

    /**
     * Uses the same run-time divisor as dispatch; case 4 needs objArr[0] to be an InAppReview, or
     * the cast and array access throw.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (-818296530 ^ SeedProvider.getIntKey())) {
            case 4:
                return ((InAppReview) objArr[0]).packageName;
            case 5:
                return log;
            default:
                return null;
        }
    }
}
