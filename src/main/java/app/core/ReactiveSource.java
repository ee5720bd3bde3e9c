/*
 * Base for a reactive source built against RxJava's BackpressureStrategy. The static
 * performTransformation backs create and just, and it also returns BUFFER_SIZE. The instance
 * method run backs subscribeOn, observeOn and lift. In both switches the case is the remainder of
 * the id modulo a divisor from SeedProvider.getIntKey(). Each case that builds a source first
 * null-checks its arguments with a runtime-computed message. It then wraps the result
 * (BackpressureFlowable, ScalarCallable, ConditionalSource or WrappedSource) through
 * RxHooks.assembleCompletable.
 */
package app.core;

import io.reactivex.BackpressureStrategy;

public abstract class ReactiveSource<T> implements TypedMarker<T> {

    public static final int NONE = 0;
    public static final int BUFFER_SIZE;

    static {
        // Reads an integer system property with a default of 128 and clamps it to at least 1. A
        // missing or unparsable property gives 128, and a value of 0 or a negative value gives 1.
        BUFFER_SIZE = Math.max(1,
            Integer.getInteger(PermissionHelper.decodeScrambled("", (short) (AppContextHelper.getStartInt() ^ 0xffffffc9), (short)(AppContextHelper.getStartInt() ^ 0xffffe5a0)), 128));
    }

    public static Object performTransformation(int operation, Object... params) {
        switch (operation % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 7:
                return BUFFER_SIZE;
            case 8: {
                // The params are expected as the upstream source followed by the backpressure
                // strategy.
                DependencyHolder upstream = (DependencyHolder) params[0];
                BackpressureStrategy strategy = (BackpressureStrategy) params[1];
                short key = (short) (MemberNameInfo.getIndex() ^ 0x40a6);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy codeStrategy = CodeStrategy.forCodePoint(codePoint);
                    // The offset is reduced by the key plus the index before shift maps it back
                    // into range.
                    codes[length] = codeStrategy.shift(codeStrategy.offset(codePoint) - (key + length));
                    length++;
                }
                ObjectUtil.requireNonNull(upstream, new String(codes, 0, length));
                ObjectUtil.requireNonNull(strategy,
                        NameDecoder.decode("", (short) (SeedProvider.getIntKey() ^ 0xffffebc2), (short) (SeedProvider.getIntKey() ^ 0xffffda84)));
                return RxHooks.assembleCompletable(
                        new BackpressureFlowable<>(upstream, strategy));
            }
            case 9: {
                Object data = params[0];
                short key = (short) (SeedProvider.getIntKey() ^ 0xffff877d);
                short step = (short) (SeedProvider.getIntKey() ^ 0xffffda1c);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy codeStrategy = CodeStrategy.forCodePoint(codePoint);
                    // Here (index × step XOR key) is added to the offset.
                    codes[length] = codeStrategy.shift((length * step ^ key) + codeStrategy.offset(codePoint));
                    length++;
                }
                ObjectUtil.requireNonNull(data, new String(codes, 0, length));
                return RxHooks.assembleCompletable(new ScalarCallable<>(data));
            }
            default:
                return null;
        }
    }

    public static <T> ReactiveSource<T> create(DependencyHolder<T> source, BackpressureStrategy strategy) {
        return (ReactiveSource) performTransformation(146414, source, strategy);
    }

    public static <T> ReactiveSource<T> just(T data) {
        return (ReactiveSource) performTransformation(82597, data);
    }

    private Object run(int operation, Object... params) {
        Scheduler scheduler;
        switch (operation % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                scheduler = (Scheduler) params[0];
                short key = (short) (MemberNameInfo.getIndex() ^ 0x4033);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy codeStrategy = CodeStrategy.forCodePoint(codePoint);
                    // The offset is increased by three times the key plus the index.
                    codes[length] = codeStrategy.shift(key + key + key + length + codeStrategy.offset(codePoint));
                    length++;
                }
                ObjectUtil.requireNonNull(scheduler, new String(codes, 0, length));
                // Delegates to lift, which calls run again, passing true unless this is a
                // BackpressureFlowable.
                return lift(scheduler, (!(this instanceof BackpressureFlowable)));
            }
            case 2: {
                scheduler = (Scheduler) params[0];
                boolean noWrap = (boolean) params[1];
                short key = (short) (PackageMetadata.getVersionCode() ^ 0x4a35);
                short step = (short) (PackageMetadata.getVersionCode() ^ 0x466c);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy codeStrategy = CodeStrategy.forCodePoint(codePoint);
                    int offset = codeStrategy.offset(codePoint);
                    short[] keys = DecodeTable.keys;
                    // The + operations bind tighter than ^, so the table entry is XORed with
                    // (2×key + index×step) before the offset is added. The table index wraps with
                    // modulo.
                    codes[length] = codeStrategy.shift((keys[length % keys.length] ^ key + key + length * step) + offset);
                    length++;
                }
                ObjectUtil.requireNonNull(scheduler, new String(codes, 0, length));
                // The resulting source holds this source, the scheduler and the noWrap flag taken
                // from params[1].
                return RxHooks.assembleCompletable(new ConditionalSource<>(this, scheduler, noWrap));
            }
            case 3:
                scheduler = (Scheduler) params[0];
                ObjectUtil.requireNonNull(scheduler,
                        LabelDecoder.decode("", (short) (PackageMetadata.getVersionCode() ^ 0x1ea9), (short) (PackageMetadata.getVersionCode() ^ 0x24d8)));
                return RxHooks.assembleCompletable(new WrappedSource<>(this, scheduler));
            default:
                return null;
        }
    }

    public final ReactiveSource<T> subscribeOn(Scheduler scheduler) {
        return (ReactiveSource) run(127637, scheduler);
    }

    public final ReactiveSource<T> observeOn(Scheduler scheduler) {
        return (ReactiveSource) run(37543, scheduler);
    }

    public final ReactiveSource<T> lift(Scheduler upstream, boolean instant) {
        return (ReactiveSource) run(56312, upstream, instant);
    }

    /**
     * Gives outside callers the same routing by id as the operator methods.
     */
    public Object dispatch(int actionCode, Object... params) {
        return run(actionCode, params);
    }
}
