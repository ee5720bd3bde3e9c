/*
 * On each accepted RequestChannel it requests Long.MAX_VALUE items, which removes any demand
 * limit. accept and dispatch share one opcode switch.
 */
package app.core;

public final class UnboundedSubscriber implements Consumer2 {
	@Override
	public void accept(Object t) {
		handleSignal(349644, t);
	}

	@Override
	public Object dispatch(int opcode, Object... args) { return handleSignal(opcode, args); }

	private Object handleSignal(int opcode, Object... args) {
		switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 1:
				((RequestChannel) args[0]).request(Long.MAX_VALUE);
				break;
			case 522:
				dispatch(86343, (RequestChannel) args[0]);
				break;
		}
		return null;
	}
}
