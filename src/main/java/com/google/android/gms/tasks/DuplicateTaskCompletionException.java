/*
 * Builds the IllegalStateException used when a Task is completed a second time, with a message
 * describing the task's current state. The public factory of passes the task to the dispatcher
 * GaD, which picks a branch by reducing its selector modulo a value derived from BaseKey; only
 * branch 2 builds an exception and every other branch returns null. An incomplete task gets a
 * plain IllegalStateException. A complete one gets a detail chosen by whether it failed,
 * succeeded, was canceled or none of these, joined to a shared prefix in a
 * DuplicateTaskCompletionException whose cause is the task's exception.
 */
package com.google.android.gms.tasks;

import decoder.BaseKey;
import decoder.CodePointCodec;
import decoder.CodePointIterator;
import decoder.KeyTable;
import decoder.MessageKey;
import decoder.PrefixKey;
import decoder.ResultKey;
import decoder.StateKey;
import decoder.StringDecoder;

public final class DuplicateTaskCompletionException extends IllegalStateException {

    /**
     * th becomes the cause, so the failure that finished the task stays in the stack trace; it may
     * be null.
     */
    public DuplicateTaskCompletionException(String str, Throwable th) {
        super(str, th);
    }

    /**
     * objArr[0] must be the Task; the branch taken depends on the run-time BaseKey value as well
     * as on i.
     */
    public static Object GaD(int i, Object... objArr) {
        switch (i % (0xcf39c93e ^ BaseKey.value())) {
            case 2:
                {
                    Task task = (Task) objArr[0];
                    IllegalStateException illegalStateException;
                    // Checked first: an incomplete task yields a plain IllegalStateException with
                    // no cause, not this subclass.
                    if (!task.isComplete()) {
                        // Decode the message for a task that has not completed.
                        short key = (short) (MessageKey.value() ^ 0x37cf);
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int count = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CodePointCodec codec = CodePointCodec.of(codePoint);
                            chars[count] = codec.encode(codec.decode(codePoint) - (key + key + count));
                            count++;
                        }
                        illegalStateException = new IllegalStateException(new String(chars, 0, count));
                    } else {
                        // Read before the state checks, so a stored exception takes priority over
                        // success and cancellation and is also passed as the cause below.
                        Exception exception = task.getException();
                        String detail;
                        if (exception != null) {
                            short key = (short) (MessageKey.value() ^ 0x6660);
                            short offset = (short) (MessageKey.value() ^ 0x6e97);
                            int[] chars = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int count = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CodePointCodec codec = CodePointCodec.of(codePoint);
                                chars[count] = codec.encode(codec.decode(codePoint) - (key + count) - offset);
                                count++;
                            }
                            detail = new String(chars, 0, count);
                        } else if (task.isSuccessful()) {
                            // String.valueOf turns a null result into the text null instead of
                            // throwing.
                            String result = String.valueOf(task.getResult());
                            short offset = (short) (ResultKey.value() ^ 0xffffaeb2);
                            short step = (short) (ResultKey.value() ^ 0xffffa582);
                            int[] chars = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int count = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CodePointCodec codec = CodePointCodec.of(codePoint);
                                int value = codec.decode(codePoint);
                                short[] table = KeyTable.values;
                                // The shift mixes a repeating table entry, picked by count modulo
                                // the table length, with a term growing by step per character plus
                                // offset; with a 4-entry table, character 5 reuses entry 1.
                                chars[count] = codec.encode(value - (table[count % table.length] ^ count * step + offset));
                                count++;
                            }
                            // The task's result text is appended after the decoded part, so it
                            // ends the message.
                            detail = new String(chars, 0, count).concat(result);
                        } else if (task.isCanceled()) {
                            short key = (short) (BaseKey.value() ^ 0xffffc8c9);
                            int[] chars = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int count = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CodePointCodec codec = CodePointCodec.of(codePoint);
                                chars[count] = codec.encode(codec.decode(codePoint) - (key + count));
                                count++;
                            }
                            detail = new String(chars, 0, count);
                        } else {
                            // Reached when the task is complete but none of the failed, successful
                            // or canceled checks matched.
                            short key = (short) (StateKey.value() ^ 0x1781);
                            short offset = (short) (StateKey.value() ^ 0x5f04);
                            int[] chars = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int count = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CodePointCodec codec = CodePointCodec.of(codePoint);
                                chars[count] = codec.encode(codec.decode(codePoint) - (key + count) + offset);
                                count++;
                            }
                            detail = new String(chars, 0, count);
                        }
                        // The prefix is decoded on every call with its own two keys derived from
                        // PrefixKey.
                        String prefix = StringDecoder.decode("", (short) (PrefixKey.value() ^ 0xffffd1fa),
                                (short) (PrefixKey.value() ^ 0xffffe029));
                        // An empty detail leaves only a copy of the prefix; otherwise prefix and
                        // detail are joined in that order.
                        illegalStateException = new DuplicateTaskCompletionException(
                                detail.length() != 0 ? prefix.concat(detail) : new String(prefix), exception);
                    }
                    return illegalStateException;
                }
            default:
                // Any selector that does not reduce to 2 returns null, which of would then cast
                // and return as is.
                return null;
        }
    }

    /**
     * Always passes the fixed selector 26392; the cast holds because branch 2 only returns an
     * IllegalStateException or its subclass.
     */
    public static IllegalStateException of(Task<?> task) {
        return (IllegalStateException) GaD(26392, task);
    }
}
