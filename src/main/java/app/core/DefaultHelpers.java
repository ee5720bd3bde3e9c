/*
 * Holds two shared constants, a DefaultSpec and an Identity, each built once with a null argument.
 */
package app.core;

import android.annotation.SuppressLint;

public interface DefaultHelpers {
    @SuppressLint("SyntheticAccessor")
    static final DefaultSpec primaryHelper = new DefaultSpec(null);
    @SuppressLint("SyntheticAccessor")
    static final Identity secondaryHelper = new Identity(null);
}
