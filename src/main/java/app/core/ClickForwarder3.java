/*
 * Forwards view clicks to a ClickHandler that is set through dispatch. One case stores the handler
 * and returns this, or null when the handler is null. Another case passes the clicked View to the
 * handler's own dispatch.
 */
package app.core;

import android.view.View;

public class ClickForwarder3 implements View.OnClickListener {
	public ClickHandler target;

	public Object dispatch(int $op, Object... $$) {
		switch ($op % (0xcf39c92e ^ OpcodeBase.base())) {
			case 1: {
				ClickHandler handler = (ClickHandler) $$[0x00000000];
				this.target = handler;
				return handler == null ? null : this;
			}
			case 2311: {
				// target must already be set when a click arrives; if it is null, this line throws
				// NullPointerException.
				this.target.dispatch(0x37101, ((View) $$[0x00000000]));
				break;
			}
		}

		return null;
	}

	@Override
	public void onClick(View view) {
		dispatch(0x29CE9, view);
	}
}
