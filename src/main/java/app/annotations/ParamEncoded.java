/*
 * Runtime-retained parameter annotation holding a single boolean encoded, false unless set
 * explicitly where the annotation is applied.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ParamEncoded
{
    boolean encoded() default false;
}
