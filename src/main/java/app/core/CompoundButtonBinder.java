/*
 * Sets a CompoundButton's checked state from dispatch arguments. It calls setChecked only when the
 * current state differs from the requested one.
 */
package app.core;

import android.widget.CompoundButton;

public class CompoundButtonBinder {
	public static Object dispatchSetChecked(int $op, Object... $$) {
		switch ($op % (0xcf39c92e ^ OpcodeBase.base())) {
			case 1: {
				CompoundButton btn = (CompoundButton) $$[0x00000000];
				// Unboxes the second argument, so a null there throws NullPointerException.
				boolean checked = (boolean) (Boolean) $$[0x00000001];
				if (btn.isChecked() != checked) {
					btn.setChecked(checked);
				}
				break;
			}
		}

		return null;
	}
}
