// Stand-in for retrofit2.SkipCallbackExecutor: the annotation that the copied ExecutorCallAdapterFactory in app.core
// looks for on a service method to deliver its callbacks on the calling thread.
package retrofit2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SkipCallbackExecutor {
}
