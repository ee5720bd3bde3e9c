/*
 * Runnable that acts only while its Resource is still open. It rebuilds a class name and a
 * two-parameter static method's name from encoded text, calls that method with the emitter's
 * Subject and the stored Observer, then closes the Resource. After that, or straight away if the
 * Resource was already closed, it takes a Tracker from a ThreadLocal reached through the emitter's
 * host context and releases the Subject. Exceptions from the invoked method are unwrapped and
 * rethrown unchanged through sneakyThrow.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveTask implements Runnable {
	public final ReflectiveEmitter session;
	public final Resource resource;
	public final Observer listener;

	public ReflectiveTask(ReflectiveEmitter subject, Resource pipe, Observer observer) {
		this.session = subject;
		this.resource = pipe;
		this.listener = observer;
	}

	public Object dispatch(int $op, Object... $$) {
		try {
			switch ($op % (0xcf39c92e ^ OpcodeBase.base())) {
				case 2796: {
					// If the Resource is already closed, the reflective call is skipped, but the
					// Subject is still released below.
					if (!this.resource.isClosed()) {
						Subject subject = this.session.subject;
						Observer observer = this.listener;
						Class<?> target = Class.forName(TextDecoder.decodeText("", (short) (StringKey.stringKey() ^ 0x1e56)));
						Class[] parameterTypes = new Class[2];
						short base = (short) (TypeKey.typeKey() ^ 0x13db);
						short step = (short) (TypeKey.typeKey() ^ 0x4809);
						int[] typeCodes = new int["".length()];
						CodePointReader typeReader = new CodePointReader("");
						int typeLength = 0;
						while (typeReader.hasNext()) {
							int code = typeReader.next();
							CharMapper mapper = CharMapper.forCode(code);
							// Each character is shifted back by (typeLength * step ^ base), with
							// multiplication first. At position 0 that is just base.
							typeCodes[typeLength] = mapper.fromIndex(mapper.toIndex(code) - (typeLength * step ^ base));
							typeLength++;
						}
						parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
						parameterTypes[1] = Class.forName(NameDecoder.decodeName("", (short) (TypeKey.typeKey() ^ 0xf2b)));
						Object[] arguments = {subject, observer};
						short shift = (short) (StringKey.stringKey() ^ 0x7d45);
						int[] nameCodes = new int["".length()];
						CodePointReader nameReader = new CodePointReader("");
						int nameLength = 0;
						while (nameReader.hasNext()) {
							int code = nameReader.next();
							CharMapper mapper = CharMapper.forCode(code);
							// The method name uses a simpler shift, shift + shift + position;
							// position 2 therefore subtracts 2*shift + 2.
							nameCodes[nameLength] = mapper.fromIndex(mapper.toIndex(code) - (shift + shift + nameLength));
							nameLength++;
						}
						// Looks up the static method by its decoded class, parameter types and name, then calls it
						Method method = target.getDeclaredMethod(new String(nameCodes, 0, nameLength), parameterTypes);
						try {
							// setAccessible allows a non-public method to be called. Passing null
							// as the receiver requires the method to be static.
							method.setAccessible(true);
							method.invoke(null, arguments);
						} catch (InvocationTargetException e) {
							// Rethrows the method's own exception instead of the reflection
							// wrapper. It skips close() and the release below, so the Resource
							// stays open and the Subject is not released.
							throw e.getCause();
						}
						this.resource.close();
					}
					// The Tracker comes from a ThreadLocal, so the release affects the tracker of
					// the thread that runs this task.
					Tracker registry = (Tracker) ((ThreadLocal) ThreadLocalRouter.getField(277800, this.session.hostContext)).get();
					registry.release(session.subject);
					return null;
				}
				default:
					return null;
			}
		} catch (Throwable thrown) {
			// Every Throwable, including checked ones from reflection lookups, leaves dispatch
			// without being wrapped.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void run() {
		dispatch(0x1E02C);
	}

	// Rethrows any throwable, checked or not, without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as it is; the
		// declared RuntimeException return value is never produced.
		throw (T) thrown;
	}
}
