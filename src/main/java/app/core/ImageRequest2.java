/*
 * Immutable holder for an image Uri, a width, a height, a boolean flag and an int of flags.
 * dispatchCreate builds one from a boxed argument array, and dispatchGet returns one field, boxed,
 * chosen by opcode.
 */
package app.core;

import android.net.Uri;

public class ImageRequest2 {
	public final Uri uri;
	public final int width;
	public final int height;
	public final boolean enabled;
	public final int flags;

	@Deprecated
	public ImageRequest2(final Uri mUri, final int mWidth, final int mHeight, final boolean mOrientationAware,
			final int mFlags) {
		this.uri = Preconditions3.checkNotNull(mUri);
		this.width = mWidth;
		this.height = mHeight;
		this.enabled = mOrientationAware;
		this.flags = mFlags;
	}

	public static Object dispatchCreate(int $op, Object... $$) {
		switch ($op % (0xcf39c92e ^ OpcodeBase.base())) {
			case 7: {
				// Arguments must come in the order Uri, Integer, Integer, Boolean, Integer. A null
				// wrapper fails on unboxing, and a wrong type throws ClassCastException.
				return new ImageRequest2(((Uri) $$[0x00000000]), ((int) (Integer) $$[1]), ((int) (Integer) $$[2]),
						((boolean) (Boolean) $$[3]), ((int) (Integer) $$[4]));
			}
		}

		return null;
	}

	private Object dispatchGet(int $op, Object... $$) {
		switch ($op % (0xcf39c92e ^ OpcodeBase.base())) {
			case 1: {
				// Primitive fields come back autoboxed, so callers must cast the result to Integer
				// or Boolean.
				return this.flags;
			}
			case 2: {
				return this.width;
			}
			case 3: {
				return this.uri;
			}
			case 4: {
				return this.height;
			}
			case 5: {
				return this.enabled;
			}
		}

		// An opcode that matches no case yields null rather than an error.
		return null;
	}

	public Object dispatch(int $op, Object... $$) {
		return dispatchGet($op, $$);
	}
}
