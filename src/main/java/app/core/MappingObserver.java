/*
 * Maps each upstream item through mapper before handing it to the downstream observer. onNext,
 * poll and requestFusion send fixed codes into one switch, which reduces them modulo a value
 * computed from SeedProvider.getIntKey(); codes it does not handle pass to the superclass. In
 * fusion mode, onNext sends only a null signal, and the downstream pulls mapped values through
 * poll.
 */
package app.core;

public final class MappingObserver<T, U> extends FuseableSubscriber<T, U> {
    private Object process(int c, Object... a) {
        int reduced = c % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (reduced) {
            case 2426:
                T t = (T) a[0];
                // Once done is set, late items are dropped without mapping.
                if (done) {
                    return null;
                }
                // When fused, the item is not mapped here; the null onNext tells the downstream to
                // call poll, which maps from the queue.
                if (super.fusionMode != 0) {
                    downstream.onNext(null);
                    return null;
                }
                Object mapped;
                try {
                    mapped = mapper.apply(t);
                } catch (Throwable ex) {
                    dispatch(221489,ex);
                    return null;
                }
                String message = HashUtils.decodeName("",(short) (SeedGenerator.nextInt() ^ 0x762e));
                Object checked;
                try {
                    // A null mapped value is rejected here and takes the same error path as a
                    // mapper failure.
                    checked = ObjectUtil.requireNonNull(mapped, message);
                } catch (Throwable ex) {
                    dispatch(221489,ex);
                    return null;
                }
                downstream.onNext((U) checked);
                return null;
            case 2586:
                Object p = queue.poll();
                Object result;
                if (p != null) {
                    // Unlike onNext, poll lets mapper and null-check failures propagate to its
                    // caller.
                    result = ObjectUtil.requireNonNull(mapper.apply((T) p), ReflectionHelper.decodeString("",(short) (SeedGenerator.nextInt() ^ 0x47f6)));
                } else {
                    result = null;
                }
                // A null from the queue means it is empty and is returned as is.
                return result;
            case 2763:
                return (Integer) dispatch(319094,((Integer) a[0]).intValue());
            default:
                // The superclass receives the already reduced code, not the original c.
                return super.dispatch(reduced, a);
        }
    }

    public final Function<? super T, ? extends U> mapper;

    public MappingObserver(Observer<? super U> actual, Function<? super T, ? extends U> mapper) {
        super(actual);
        this.mapper = mapper;
    }

    @Override
    public Object dispatch(int c, Object... a) {
        return process(c, a);
    }

    @Override
    public void onNext(T t) {
        process(355302,t);
    }

    @Override
    public U poll() {
        return (U) process(66404);
    }

    @Override
    public int requestFusion(int mode) {
        return (Integer) process(92859,mode);
    }
}
