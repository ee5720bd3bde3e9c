package app.core;

import java.lang.annotation.Annotation;
import retrofit2.SkipCallbackExecutor;

/**
 * Adds the {@link SkipCallbackExecutor} annotation to a suspend method's annotations, so that its
 * call runs its callbacks where they come (Retrofit's SkipCallbackExecutorImpl); case 3.
 */
public final class AnnotationUtils implements SkipCallbackExecutor {
    private static final SkipCallbackExecutor INSTANCE = new AnnotationUtils();

    public static Object invokeStatic(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3: {
                Annotation[] annotations = (Annotation[]) args[0];
                if (ArgumentException.hasAnnotation(annotations, SkipCallbackExecutor.class)) {
                    return annotations;
                }
                Annotation[] newAnnotations = new Annotation[annotations.length + 1];
                newAnnotations[0] = INSTANCE;
                System.arraycopy(annotations, 0, newAnnotations, 1, annotations.length);
                return newAnnotations;
            }
            default:
                return null;
        }
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return SkipCallbackExecutor.class;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SkipCallbackExecutor;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@" + SkipCallbackExecutor.class.getName() + "()";
    }
}
