/*
 * Abstract AutoValue builder type whose only member is an abstract invoke that takes an opcode and
 * arguments.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue.Builder
public abstract class ValueBuilder2 {

	public abstract Object invoke(int i, Object... objArr);
}
