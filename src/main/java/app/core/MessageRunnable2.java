/*
 * Wraps an android Message together with an EventHandler2 so it can be posted as a Runnable, and
 * running it always throws an AssertionError whose text ends with the message's what code.
 */
package app.core;

import android.os.Message;

public class MessageRunnable2 implements Runnable {
	public final Message m;
	public final EventHandler2 eh;

	public MessageRunnable2(EventHandler2 h, Message m) {
		this.eh = h;
		this.m = m;
	}

	public Object invoke(int id, Object... args) {
		// The case is picked by id modulo a value mixed from a constant and DispatchSeed's int,
		// and only case 2796 runs the task.
		switch (id % (0xcf39c92e ^ DispatchSeed.nextSecureInt())) {
		case 2796:
			run();
			return null;
		default:
			return null;
		}
	}

	@Override
	public void run() {
		throw new AssertionError(CodecUtils.decodeWithKey("", (short) (PseudoRandomIndex.nextSecureInt() ^ 0x1e03)) + m.what);
	}
}
