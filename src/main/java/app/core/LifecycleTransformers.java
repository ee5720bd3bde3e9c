package app.core;

/** The lifecycle binding of the reactive lifecycle library for fragments (RxLifecycleAndroid). */
public final class LifecycleTransformers {
    private LifecycleTransformers() {
    }

    /** Ends a stream at the fragment event that closes the one it was subscribed in. */
    public static <T> SourceMapOperator<T> bindToFragment(Flow<com.trello.rxlifecycle2.android.FragmentEvent> lifecycle) {
        return RxHelper.mapThenFlatten(lifecycle, new LifecycleEventMapper());
    }
}
