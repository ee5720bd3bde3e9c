/*
 * Routes several unrelated jobs through one integer-coded dispatcher: enabling an app component
 * through PackageManager methods called by reflection, three null checks, and applying a binary
 * patch stream against a random-access source. The public check methods, and the patch applier
 * itself, call back into dispatch with fixed operation codes. The branch taken is the remainder of
 * that code modulo a key-derived divisor. The patch branch reads a header and then a sequence of
 * opcodes, handing literal runs and source-range copies to nested dispatch calls that share one 16
 * KiB buffer and a running byte budget. Throwables leave dispatch unwrapped and undeclared.
 */
package app.core;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ComponentToggler2 {
	/**
	 * Forwards the value to dispatch under a fixed operation code and returns nothing; any
	 * exception from the selected branch reaches the caller unchanged.
	 */
	public static <T> void checkNotNull(T o) {
		dispatch(11266, o);
	}

	/**
	 * Same forwarding as checkNotNull, under a different fixed operation code.
	 */
	public static <T> void ensureNotNull(T o) {
		dispatch(274045, o);
	}

	/**
	 * Passes both the value and the expected type, so the selected branch can name the type in its
	 * error.
	 */
	public static <T> void checkNotNullOfType(T obj, Class<T> type) {
		dispatch(330354, obj, type);
	}

	/**
	 * Each branch unpacks args by position and casts them, so a short array or wrong type fails
	 * with ArrayIndexOutOfBoundsException or ClassCastException, which the outer catch rethrows.
	 * An operation code matching no case returns null and does nothing.
	 */
	public static Object dispatch(int op, Object... args) {
		try {
			// Java's remainder takes the sign of the dividend, and every code passed in this
			// document is positive, so the branch index is never negative.
			switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
				case 1: {
					PackageManager pm = (PackageManager) args[0];
					ComponentName name = (ComponentName) args[1];
					int baseFlags = (Integer) args[2];
					// Each code point of the lookup name is shifted down by the key plus its
					// index, then by key1. For example, with key 10 and key1 3, a value of 50 at
					// index 2 becomes 50 - 12 - 3 = 35.
					short key = (short) (SeededRandom.nextSecureInt() ^ 0x567d);
					short key1 = (short) (SeededRandom.nextSecureInt() ^ 0x1f67);
					int[] codes = new int["".length()];
					CodePointCursor cursor = new CodePointCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						GlyphMap map = GlyphMap.forCodePoint(codePoint);
						codes[count] = map.fromValue(map.toValue(codePoint) - (key + count) - key1);
						count++;
					}
					Class<?> clazz = Class.forName(new String(codes, 0, count));
					Class[] paramTypes = new Class[]{
							Class.forName(
									PermissionHelper.decodeScrambled("", (short) (SecureRandomSource.nextInt2() ^ 0x2f8b), (short) (SecureRandomSource.nextInt2() ^ 0x6cb3))
							)
					};
					Object[] params = new Object[]{name};
					Method queryMethod =
							clazz.getMethod(
									ByteScanner.decodeChars("", (short) (SeededRandom.nextSecureInt() ^ 0x62ab)),
									paramTypes
							);
					Object callResult;
					try {
						queryMethod.setAccessible(true);
						// Reads the component's current state. An InvocationTargetException is
						// unwrapped so the target's own exception reaches the caller.
						callResult = queryMethod.invoke(pm, params);
					} catch (InvocationTargetException cause) {
						throw cause.getCause();
					}
					// A state of 1 ends the branch with no change. A state of 2 skips the package
					// lookup and goes straight to the update call. Any other value first checks
					// whether the package's own declaration already has the component enabled.
					int currentState = (Integer) callResult;
					if (currentState != 1) {
						if (currentState != 2) {
							String packageName = name.getPackageName();
							String componentClass = name.getClassName();
							// Sets the 0x200 bit on top of the caller's flags for the package
							// lookup only.
							int flags = baseFlags | 0x200;
							String ownerClassName = StringHelper.decodeString("", (short) (SeededRandom.nextSecureInt() ^ 0x3382), (short) (SeededRandom.nextSecureInt() ^ 0x3fec));
							try {
								Class<?> clazz2 = Class.forName(ownerClassName);
								short key2 = (short) (SeedTable.getCachedIndex() ^ 0x2899);
								short key3 = (short) (SeedTable.getCachedIndex() ^ 0x1080);
								int[] codes2 = new int["".length()];
								CodePointCursor cursor2 = new CodePointCursor("");
								int count2 = 0;
								while (cursor2.hasNext()) {
									int codePoint = cursor2.next();
									GlyphMap map = GlyphMap.forCodePoint(codePoint);
									codes2[count2] = map.fromValue((count2 * key3 ^ key2) + map.toValue(codePoint));
									count2++;
								}
								Class[] paramTypes2 = new Class[]{
										Class.forName(new String(codes2, 0, count2)),
										Integer.TYPE,
								};
								Object[] params2 = new Object[]{
										packageName,
										flags,
								};
								short key4 = (short) (SlotTable.mainClassHash() ^ 0x1789);
								int[] codes3 = new int["".length()];
								CodePointCursor cursor3 = new CodePointCursor("");
								int count3 = 0;
								while (cursor3.hasNext()) {
									int codePoint = cursor3.next();
									GlyphMap map = GlyphMap.forCodePoint(codePoint);
									codes3[count3] = map.fromValue(key4 + key4 + key4 + count3 + map.toValue(codePoint));
									count3++;
								}
								Object invokeResult;
								Method method2 = clazz2.getMethod(
										new String(codes3, 0, count3),
										paramTypes2
								);
								try {
									method2.setAccessible(true);
									invokeResult = method2.invoke(pm, params2);
								} catch (InvocationTargetException cause) {
									throw cause.getCause();
								}
								PackageInfo info = (PackageInfo) invokeResult;
								// Look for the component among the package's activities, services and providers.
								ComponentInfo found = null;
								// The labelled break stops at the first entry whose class name
								// matches, so activities are searched before services, and
								// services before providers; null arrays are skipped.
								loop0:
								for (ComponentInfo[] arr :
										new ComponentInfo[][]{info.activities, info.services, info.providers})
									if (arr != null) {
										for (ComponentInfo c :
												arr) {
											if (c.name.equals(componentClass)) {
												found = c;
												break loop0;
											}
										}
									}
								// An enabled entry leaves through the switch break, so the update
								// call is skipped. A missing or disabled entry, or a
								// NameNotFoundException, falls through to it.
								if (found != null && found.isEnabled()) {
									break;
								}
							} catch (PackageManager.NameNotFoundException e) {
								// Missing package: fall through to the update below.
							}
						}
						Class<?> clazz1 = Class.forName(FileUtil.decodeString("", (short) (SeedProvider.getIntKey() ^ 0xffffecba), (short) (SeedProvider.getIntKey() ^ 0xffff8d2c)));
						Class[] paramTypes1 = new Class[]{
								Class.forName(
										PackageMetadata.decodeString("", (short) (SeedTable.getCachedIndex() ^ 0x4cf0), (short) (SeedTable.getCachedIndex() ^ 0x57b2))
								),
								Integer.TYPE,
								Integer.TYPE,
						};
						// The update receives the component name and the integers 1 and 1, boxed
						// here but matched against the Integer.TYPE parameters.
						Object[] params1 = new Object[]{
								name,
								1,
								1,
						};
						Method updateMethod = clazz1.getMethod(
								PermissionHelper.decodeKeyed("", (short) (SeededRandom.nextSecureInt() ^ 0x5374)),
								paramTypes1
						);
						try {
							updateMethod.setAccessible(true);
							updateMethod.invoke(pm, params1);
						} catch (InvocationTargetException cause) {
							throw cause.getCause();
						}
					}
				}
				break;
				case 2: {
					Object reference = args[0];
					Class expectedType = (Class) args[1];
					// A null reference raises IllegalStateException whose message begins with the
					// expected type's canonical name, or "null" when the type has none.
					if (reference == null) {
						throw new IllegalStateException(String.valueOf(expectedType.getCanonicalName()) + ReflectionHelper.decodeStringWithKey("", (short) (PcgRandom.getInt() ^ 0xffff8e88)));
					}
				}
				break;
				case 3: {
					Object o = args[0];
					// getClass is called only to dereference the value, so a null argument raises
					// NullPointerException with no message.
					o.getClass();
				}
				break;
				case 4: {
					Object obj = args[0];
					// A non-null value passes; a null one raises NullPointerException with a
					// message rebuilt from shifted code points.
					if (obj == null) {
						short key = (short) (PcgRandom.getInt() ^ 0xffffaf3d);
						short key1 = (short) (PcgRandom.getInt() ^ 0xffffa908);
						int[] codes = new int["".length()];
						CodePointCursor cursor = new CodePointCursor("");
						int count = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							GlyphMap map = GlyphMap.forCodePoint(codePoint);
							codes[count] = map.fromValue(key + count + map.toValue(codePoint) + key1);
							count++;
						}
						throw new NullPointerException(new String(codes, 0, count));
					}
				}
				break;
				case 5: {
					StreamSource source = (StreamSource) args[0];
					InputStream source1 = (InputStream) args[1];
					OutputStream sink = (OutputStream) args[2];
					long expectedSize = (Long) args[3];
					// One 16384-byte buffer is reused by every copy step of this patch, so each
					// write moves at most that many bytes.
					byte[] buffer = new byte[16384];
					DataInputStream input = new DataInputStream(new BufferedInputStream(source1, 4096));
					// The stream must begin with this exact big-endian int. Otherwise
					// PatchFormatException reports the value read, appended to a prefix when the
					// formatted detail is non-empty.
					int magic = input.readInt();
					if (magic != -771763713) {
						String detail = String.valueOf(String.format(FormatDecoder.decode("", (short) (SeedTable.getCachedIndex() ^ 0x5fb)), magic));
						short key = (short) (SlotTable.mainClassHash() ^ 0x55f4);
						int[] codes = new int["".length()];
						CodePointCursor cursor = new CodePointCursor("");
						int count = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							GlyphMap map = GlyphMap.forCodePoint(codePoint);
							codes[count] = map.fromValue((key ^ count) + map.toValue(codePoint));
							count++;
						}
						String prefix = new String(codes, 0, count);
						throw new PatchFormatException(detail.length() != 0 ? prefix.concat(detail) : new String(prefix));
					}
					// A single version byte must follow and equal 4. A stream that ends here
					// yields -1 and is rejected the same way.
					int version = input.read();
					if (version != 4) {
						StringBuilder builder = new StringBuilder(30);
						short key = (short) (SecureRandomSource.nextInt2() ^ 0x45d3);
						short key1 = (short) (SecureRandomSource.nextInt2() ^ 0x620);
						int[] codes = new int["".length()];
						CodePointCursor cursor = new CodePointCursor("");
						int count = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							GlyphMap map = GlyphMap.forCodePoint(codePoint);
							codes[count] = map.fromValue(map.toValue(codePoint) - (count * key1 ^ key));
							count++;
						}
						throw new PatchFormatException(builder.append(new String(codes, 0, count)).append(version).toString());
					}
					long writtenTotal = 0;

					try {
						while (true) {
							// remaining is how many bytes expectedSize still allows; every copy
							// step receives it and refuses lengths beyond it.
							long remaining = expectedSize - writtenTotal;
							// -1 means the stream ended before the terminating zero opcode. A zero
							// opcode ends the patch normally, and the finally block still flushes
							// the sink.
							int code = input.read();
							if (code == -1) {
								throw new IOException(HashUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xfffffd03)));
							} else if (code == 0) {
								return null;
							}
							String truncatedMessage = StringHelper.decodeChars("", (short) (SlotTable.mainClassHash() ^ 0x6c10));
							// Opcodes up to 246 carry that many literal bytes, 247 and 248 give the
							// literal length explicitly, 249 to 255 copy a range of the source.
							switch (code) {
								case 247:
									code = input.readUnsignedShort();
									// Literal runs go to a nested dispatch whose arguments match
									// what case 6 unpacks: buffer, patch stream, sink, length and
									// budget.
									dispatch(150166, buffer, input, sink, code, remaining);
									break;
								case 248:
									code = input.readInt();
									dispatch(150166, buffer, input, sink, code, remaining);
									break;
								case 249:
									// For 249 the length is one byte read with read(), so end of
									// stream is checked by hand; readUnsignedShort, readInt and
									// readLong throw EOFException themselves.
									long offset = (long) input.readUnsignedShort();
									code = input.read();
									if (code == -1) {
										throw new IOException(truncatedMessage);
									}
									// Range copies pass the source and offset in the order case 7
									// unpacks them.
									dispatch(367899, buffer, source, sink, offset, code, remaining);
									break;
								case 250:
									long offset2 = (long) input.readUnsignedShort();
									code = input.readUnsignedShort();
									dispatch(367899, buffer, source, sink, offset2, code, remaining);
									break;
								case 251:
									long offset3 = (long) input.readUnsignedShort();
									code = input.readInt();
									dispatch(367899, buffer, source, sink, offset3, code, remaining);
									break;
								case 252:
									long offset4 = (long) input.readInt();
									code = input.read();
									if (code == -1) {
										throw new IOException(truncatedMessage);
									}
									dispatch(367899, buffer, source, sink, offset4, code, remaining);
									break;
								case 253:
									long offset5 = (long) input.readInt();
									code = input.readUnsignedShort();
									dispatch(367899, buffer, source, sink, offset5, code, remaining);
									break;
								case 254:
									long offset6 = (long) input.readInt();
									code = input.readInt();
									dispatch(367899, buffer, source, sink, offset6, code, remaining);
									break;
								case 255:
									// Only 255 carries a full eight-byte offset; the other range
									// opcodes widen a two- or four-byte value to long.
									long offset7 = input.readLong();
									code = input.readInt();
									dispatch(367899, buffer, source, sink, offset7, code, remaining);
									break;
								default:
									dispatch(150166, buffer, input, sink, code, remaining);
									break;
							}
							// code now holds the length just written, so the budget shrinks by it.
							// With expectedSize 100, a 30-byte literal leaves 70, and a later
							// 80-byte copy is refused.
							writtenTotal += (long) code;
						}
					} finally {
						// Flushing in finally pushes buffered output out whether the patch
						// completes or fails.
						sink.flush();
					}
				}
				case 6: {
					byte[] buffer = (byte[]) args[0];
					DataInputStream source = (DataInputStream) args[1];
					OutputStream o = (OutputStream) args[2];

					int length = (Integer) args[3];
					long remaining = (Long) args[4];
					// A negative length, which opcode 248's signed readInt can produce, is
					// rejected before anything is read.
					if (length < 0) {
						throw new IOException(FileUtil.decodeStringOffset("", (short) (SeededRandom.nextSecureInt() ^ 0x4fd), (short) (SeededRandom.nextSecureInt() ^ 0x2bd1)));
					} else if (((long) length) <= remaining) {
						while (length > 0) {
							// Copies in chunks of at most 16384 bytes, so a length of 40000 runs
							// as 16384, 16384 and 7232. readFully either fills the chunk or throws
							// EOFException, which becomes an IOException here.
							int chunk = Math.min(length, 16384);
							try {
								source.readFully(buffer, 0, chunk);
								o.write(buffer, 0, chunk);
								length -= chunk;
							} catch (EOFException e) {
								short key = (short) (SeedProvider.getIntKey() ^ 0xffffc286);
								int[] codes = new int["".length()];
								CodePointCursor cursor = new CodePointCursor("");
								int count = 0;
								while (cursor.hasNext()) {
									int codePoint = cursor.next();
									GlyphMap map = GlyphMap.forCodePoint(codePoint);
									codes[count] = map.fromValue(key + key + count + map.toValue(codePoint));
									count++;
								}
								throw new IOException(new String(codes, 0, count));
							}
						}
					} else {
						// A length above the remaining budget fails without reading or writing
						// anything.
						short key = (short) (MersenneRandom.nextInt() ^ 0xffffe013);
						int[] codes = new int["".length()];
						CodePointCursor cursor = new CodePointCursor("");
						int count = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							GlyphMap map = GlyphMap.forCodePoint(codePoint);
							codes[count] = map.fromValue(map.toValue(codePoint) - (key + key + count));
							count++;
						}
						throw new IOException(new String(codes, 0, count));
					}
				}
				break;
				case 7: {
					byte[] buffer = (byte[]) args[0];
					StreamSource source = (StreamSource) args[1];
					OutputStream o = (OutputStream) args[2];
					long offset = (Long) args[3];
					int length = (Integer) args[4];
					long remaining = (Long) args[5];
					// Negative lengths and negative offsets are both rejected before the source is
					// opened.
					if (length < 0) {
						short key = (short) (SlotTable.mainClassHash() ^ 0xaf0);
						int[] codes = new int["".length()];
						CodePointCursor cursor = new CodePointCursor("");
						int count = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							GlyphMap map = GlyphMap.forCodePoint(codePoint);
							codes[count] = map.fromValue(key + key + key + count + map.toValue(codePoint));
							count++;
						}
						throw new IOException(new String(codes, 0, count));
					} else if (offset < 0) {
						throw new IOException(TextCipher.decode("", (short) (SlotTable.mainClassHash() ^ 0x4162), (short) (SlotTable.mainClassHash() ^ 0x14b8)));
					} else if (((long) length) <= remaining) {
						try {
							// Opens a view of length bytes starting at offset within the source.
							// The view is closed on both the success and failure paths below.
							InputStream slicer = new SlicedSource(source, offset, (long) length).openStream();
							try {
								while (length > 0) {
									int chunk = Math.min(length, 16384);
									int totalRead = 0;
									// read may return fewer bytes than requested, so this loops
									// until the chunk is full. A -1 before that means the slice
									// ran out early.
									while (totalRead < chunk) {
										int read = slicer.read(buffer, totalRead, chunk - totalRead);
										if (read == -1) {
											throw new IOException(PermissionHelper.decodeScrambled("", (short) (SeedProvider.getIntKey() ^ 0xfffff78f), (short) (SeedProvider.getIntKey() ^ 0xffffb2eb)));
										}
										totalRead += read;
									}
									o.write(buffer, 0, chunk);
									length -= chunk;
								}
							} catch (Throwable failure) {
								// On failure the slice is still closed. If close also fails, both
								// errors are passed to ErrorUtil.dispatch, and the first failure
								// is rethrown.
								try {
									slicer.close();
								} catch (Throwable closeFailure) {
									ErrorUtil.dispatch(187702, failure, closeFailure);
								}
								throw failure;
							}
							slicer.close();
						} catch (EOFException e) {
							throw new IOException(ByteScanner.decodeChars("", (short) (SeededRandom.nextSecureInt() ^ 0x2d60)), e);
						}
					} else {
						// Reached when the copy length exceeds the remaining budget; the error is
						// raised before the source is opened.
						short key = (short) (SecureRandomSource.nextInt2() ^ 0x7576);
						short key1 = (short) (SecureRandomSource.nextInt2() ^ 0x54b0);
						int[] codes = new int["".length()];
						CodePointCursor cursor = new CodePointCursor("");
						int count = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							GlyphMap map = GlyphMap.forCodePoint(codePoint);
							codes[count] = map.fromValue(map.toValue(codePoint) - (key + count) + key1);
							count++;
						}
						throw new IOException(new String(codes, 0, count));
					}
				}
				break;
				default:
					return null;
			}
			return null;
		} catch (Throwable thrown) {
			// Throwables leave unwrapped, including checked ones such as IOException. rethrow
			// never returns; the throw keyword only gives this line a form the compiler accepts.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type parameter is erased at run time, so it never fails and the
		// throwable keeps its real class.
		throw (T) thrown;
	}
}
