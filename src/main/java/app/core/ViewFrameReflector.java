/*
 * Sets a view's frame bounds through a reflected View method that takes four ints, looked up once
 * and cached in static fields. The frame case first runs the lookup case. That case builds the
 * method name, fetches the declared method, makes it accessible, and logs when it is absent.
 * reflectionReady is set either way, so a failed lookup is never retried and later frame calls do
 * nothing. An exception thrown by the method is rethrown with its cause, while access errors are
 * dropped.
 */
package app.core;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewFrameReflector extends ViewMatrixReflector {

	/**
	 * Stays null when the lookup failed.
	 */
	public static Method frameSetter;
	public static boolean reflectionReady;

	@SuppressLint("PrivateApi")
	private void setupSetFrameMethod() {
		handle(60080);
	}

	private Object handle(int selector, Object... args) {
		int index = selector % (0xcf39c92e ^ SeedProvider.getIntKey());
		switch (index) {
			case 16: {
				// The static flag limits the lookup to a single run in the process.
				if (reflectionReady) {
					return null;
				}

				String setFrameMethodName;
				{
					short s0 = (short) (SeedProvider.getIntKey() ^ 0xffff82ba);
					short s1 = (short) (SeedProvider.getIntKey() ^ -3217);
					int[] shortBuffer = new int["".length()];
					CharStream in = new CharStream("".toString());
					int i = 0;
					// Each code from the stream is changed by a key that depends on its position.
					// The buffer is sized to the source length, so the name can be no longer than
					// the source.
					while (in.hasNext()) {
						int mx = in.next();
						CodeStrategy bi = CodeStrategy.forCode(mx);
						shortBuffer[i] = bi.shift((i * s1 ^ s0) + bi.offset(mx));
						// increments i by carry-propagating addition
						int carry = 1;
						boolean hasCarry = false;
						do {
							int previous = i;
							i = previous ^ carry;
							carry = (previous & carry) << 1;
							hasCarry = carry != 0;
						} while (hasCarry);
					}
					// Only the first i entries of the buffer are used.
					setFrameMethodName = new String(shortBuffer, 0, i).toString();
				}

				Class[] setFrameParametersTypes = new Class[]{int.class, int.class, int.class, int.class};
				try {
					frameSetter = View.class
							.getDeclaredMethod(setFrameMethodName, setFrameParametersTypes);
					// getDeclaredMethod also returns non-public methods, and setAccessible lets
					// them be invoked.
					frameSetter.setAccessible(true);
				} catch (NoSuchMethodException exception) {
					String LOG_TAG = StringHelper.transformString("", (short) (SeedProvider.getIntKey() ^ 0xffff9a20));
					short k0 = (short) (SecondarySeedProvider.getIntKey() ^ 0x3322);
					short k1 = (short) (SecondarySeedProvider.getIntKey() ^ 0x3680);
					int[] messageBuffer = new int["".length()];
					CharStream messageIn = new CharStream("");
					int j = 0;
					while (messageIn.hasNext()) {
						int code = messageIn.next();
						CodeStrategy strategy = CodeStrategy.forCode(code);
						int offset = strategy.offset(code);
						short[] table = ShortTable.table;
						// Each character mixes a table entry, chosen by position, with the two
						// keys.
						messageBuffer[j] = strategy.shift((table[j % table.length] ^ k0 + k0 + j * k1) + offset);
						j++;
					}
					// The missing method is logged at info level along with the exception, and
					// processing goes on.
					Log.i(LOG_TAG, new String(messageBuffer, 0, j), exception);
				}

				// Set after success and after failure alike.
				reflectionReady = true;
				return null;
			}
			case 4: {
				View view = (View) args[0];
				int left = (int) args[1];
				int top = (int) args[2];
				int right = (int) args[3];
				int bottom = (int) args[4];

				setupSetFrameMethod();
				// Does nothing when the method could not be found.
				if (frameSetter != null) {
					try {
						frameSetter.invoke(view, left, top, right, bottom);
					} catch (IllegalAccessException exception) {
						// ignored
					} catch (InvocationTargetException exception) {
						// Rethrows the method's own exception, unchecked, so the caller sees the
						// original cause.
						throw new RuntimeException(exception.getCause());
					}
				}

				return null;
			}
		}
		return super.dispatch(index, args);
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return handle(selector, args);
	}
}
