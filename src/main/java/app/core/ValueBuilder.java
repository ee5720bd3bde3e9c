/*
 * An AutoValue builder type whose only member is an abstract indexed invoke method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue.Builder
public abstract class ValueBuilder {
        public abstract Object invoke(int _fi, Object... _args);

}
