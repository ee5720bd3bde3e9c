/*
 * Adapts a CardInputActivity to the Consumer2 interface. accept passes its argument through
 * dispatch, whose single case casts it to Boolean and forwards it, with the held activity, to
 * CardInputActivity.dispatchStatic.
 */
package app.core;

public final class BooleanConsumer2 implements Consumer2 {
	public final CardInputActivity target;

	public BooleanConsumer2(CardInputActivity activity) {
		this.target = activity;
	}

	@Override
	public Object dispatch(int $op, Object... $$) {
		switch ($op % (0xcf39c92e ^ OpcodeBase.base())) {
			case 522: {
				CardInputActivity.dispatchStatic(0x44C35, this.target, ((Boolean) $$[0x00000000]));
				break;
			}
		}

		return null;
	}

	@Override
	public final void accept(Object t) {
		dispatch(0x17F4E, t);
	}
}
