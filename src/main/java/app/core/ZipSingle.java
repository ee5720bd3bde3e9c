/*
 * Zips several sources into one stream. On subscription it gathers the sources into an array and
 * completes the observer at once if there are none. Otherwise it hands the array, count, zipper,
 * buffer size and error flag to a ZipCoordinator. Sources come from sourceArray or, when that is
 * null, from iterating sources.
 */
package app.core;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class ZipSingle<T, R> extends Flow<R> {
    public final Observable2<? extends T>[] sourceArray;
    public final Iterable<? extends Observable2<? extends T>> sources;
    public final Function<? super Object[], ? extends R> zipper;
    /**
     * Passed through unchanged to ZipCoordinator for each subscription.
     */
    public final int bufferSize;
    public final boolean delayErrors;

    public ZipSingle(Observable2<? extends T>[] sourceArray, Iterable<? extends Observable2<? extends T>> sources,
            Function<? super Object[], ? extends R> zipper, int bufferSize, boolean delayErrors) {
        this.sourceArray = sourceArray;
        this.sources = sources;
        this.zipper = zipper;
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(Observer<? super R> s) {
        dispatch(259037, s);
    }

    public Object dispatch(int r, Object... args) {
        final int reduced = r % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (reduced) {
            case 11:
                Observer<? super R> s = (Observer) args[0];
                Observable2[] sourceArray = this.sourceArray;
                int n;
                if (sourceArray == null) {
                    // Collect the iterable sources, growing the array by a quarter when full
                    sourceArray = new Observable2[8];
                    n = 0;
                    for (Observable2<? extends T> source : this.sources) {
                        if (n == sourceArray.length) {
                            Observable2[] grown = new Observable2[(n >> 2) + n];
                            System.arraycopy(sourceArray, 0, grown, 0, n);
                            sourceArray = grown;
                        }
                        int n2 = n + 1;
                        sourceArray[n] = source;
                        n = n2;
                    }
                } else {
                    // A supplied array counts every slot, while an iterated one counts only the
                    // filled prefix. That is why n, not the array length, goes to the coordinator.
                    n = sourceArray.length;
                }
                if (n == 0) {
                    // With no sources, RxJava's EmptyDisposable sends onSubscribe then onComplete,
                    // and the zipper is never called.
                    EmptyDisposable.complete(s);
                } else {
                    new ZipCoordinator<T, R>(s, this.zipper, n, this.bufferSize, this.delayErrors).subscribe(sourceArray);
                }
                return null;
        }
        // Any remainder other than the subscribe branch reaches the superclass as the reduced
        // code.
        return super.MTC(reduced, args);
    }

    @Override
    public Object MTC(final int r, final Object... args) {
        return dispatch(r, args);
    }
}
