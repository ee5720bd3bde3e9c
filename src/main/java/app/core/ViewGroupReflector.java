/*
 * Calls a ViewGroup method taking one boolean through reflection, looking the method up lazily.
 * One case resolves the method from a decoded name on the first call only, caches it in mMethodA
 * and sets mMethodAValidated. Later calls skip the lookup, even after a failed one. The other case
 * first calls initFields with a lookup opcode and, if a method is cached, invokes it on the given
 * ViewGroup. Access and invocation failures are logged at info level instead of being thrown.
 */
package app.core;

import android.util.Log;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewGroupReflector {

	/**
	 * Null until a lookup succeeds, and stays null after a failed lookup.
	 */
	public static Method mMethodA;
	/**
	 * Set after the first lookup attempt whether or not it found the method, so a missing method
	 * is never searched for again.
	 */
	public static boolean mMethodAValidated = false;

	public static Object initFields(int opc, Object... args) {
		switch (opc % (ByteCodeDecoder.getIntKey() ^ 0xCF39C92E)) {
			case 1:
				if (!mMethodAValidated) {
					short nameKey = (short) (SeedProvider.getIntKey() ^ 0x5331);
					int[] nameCodes = new int["".length()];
					StringCursor nameCursor = new StringCursor("");
					int nameLength = 0;
					while (nameCursor.hasNext()) {
						int codePoint = nameCursor.nextCodePoint();
						CharCodec codec = CharCodec.forChar(codePoint);
						int charValue = codec.toValue(codePoint);
						short[] table = XorTable.values;
						// Each code point is raised by the XorTable entry for its index, cycling
						// through the table, XORed with twice the key plus the index.
						nameCodes[nameLength] = codec.fromValue((table[nameLength % table.length] ^ (nameKey + nameKey + nameLength)) + charValue);
						nameLength++;
					}
					String methodA = new String(nameCodes, 0, nameLength);

					try {
						// Searches only methods declared on ViewGroup itself that take a single
						// primitive boolean parameter.
						mMethodA = ViewGroup.class.getDeclaredMethod(methodA, new Class[]{Boolean.TYPE});
						mMethodA.setAccessible(true);
					} catch (NoSuchMethodException e) {
						// A missing method is logged rather than thrown, leaving mMethodA null.
						String failureTag = TagCodec.decode("", (short) (SlotTable.mainClassHash() ^ 0x796f));
						short messageKey = (short) (SlotTable.mainClassHash() ^ 0x1ae6);
						int[] messageCodes = new int["".length()];
						StringCursor messageCursor = new StringCursor("");
						int messageLength = 0;
						while (messageCursor.hasNext()) {
							int codePoint = messageCursor.nextCodePoint();
							CharCodec codec = CharCodec.forChar(codePoint);
							int charValue = codec.toValue(codePoint);
							short[] table = XorTable.values;
							messageCodes[messageLength] = codec.fromValue(charValue - (table[messageLength % table.length] ^ (messageKey + messageLength)));
							messageLength++;
						}
						Log.i(failureTag, new String(messageCodes, 0, messageLength), e);
					}
					mMethodAValidated = true;
				}
				break;

			case 2: {
				ViewGroup viewGroup = (ViewGroup) args[0];
				boolean value = (Boolean) args[1];

				String logTag = CodecUtils.decode("", (short) (SlotTable.mainClassHash() ^ 0x1b27));
				// The lookup runs before the null check, so the invoke below is skipped only when
				// no method was found.
				initFields(311583);
				if (mMethodA != null) {
					try {
						// The boolean is boxed for Method.invoke, and the method's return value is
						// discarded.
						mMethodA.invoke(viewGroup, value);
					} catch (IllegalAccessException e) {
						short messageKey = (short) (SeedProvider.getIntKey() ^ 0x7517);
						int[] messageCodes = new int["".length()];
						StringCursor messageCursor = new StringCursor("");
						int messageLength = 0;
						while (messageCursor.hasNext()) {
							int codePoint = messageCursor.nextCodePoint();
							CharCodec codec = CharCodec.forChar(codePoint);
							messageCodes[messageLength] = codec.fromValue(messageKey + messageKey + messageLength + codec.toValue(codePoint));
							messageLength++;
						}
						Log.i(logTag, new String(messageCodes, 0, messageLength), e);
					} catch (InvocationTargetException e) {
						short messageKey = (short) (SlotTable.mainClassHash() ^ 0x73b);
						short messageStep = (short) (SlotTable.mainClassHash() ^ 0x557b);
						int[] messageCodes = new int["".length()];
						StringCursor messageCursor = new StringCursor("");
						int messageLength = 0;
						while (messageCursor.hasNext()) {
							int codePoint = messageCursor.nextCodePoint();
							CharCodec codec = CharCodec.forChar(codePoint);
							// Each code point is lowered by the index times the step, XORed with
							// the key.
							messageCodes[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageLength * messageStep ^ messageKey));
							messageLength++;
						}
						Log.i(logTag, new String(messageCodes, 0, messageLength), e);
					}
				}
				break;
			}

			default:
				return null;
		}
		// Every case returns null, so callers use this method only for its effects.
		return null;
	}
}
