/*
 * Turns incoming binder transactions into calls on the BundleCallback methods. The constructor
 * hands TransactionBinder a type name built by a character-shifting loop. handleTransaction sends
 * the transaction code and Parcel to dispatchInternal, which reads each call's arguments from the
 * Parcel in order and invokes the matching abstract callback. Reduced codes that this class does
 * not handle are passed on to TransactionBinder's dispatch.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleCallbackStub extends TransactionBinder implements BundleCallback {
    /**
     * Walks the source text one code point at a time. CharCodec maps each code point to an index
     * within its character class; the loop shifts that index back by a KeyTable key combined with
     * the seed and the position, then maps it back to a character.
     */
    private static String buildTypeName() {
        short seed = (short) (DispatchSeed.value() ^ 0xffffb15e);
        // The array is sized to the source's char length. length counts the slots actually filled,
        // so the String constructor uses only those slots.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int index = codec.toIndex(codePoint);
            short[] keys = KeyTable.KEYS;
            // In Java, + binds tighter than ^, so the amount subtracted is key XOR (seed +
            // length), not (key XOR seed) + length. The key index wraps with length % keys.length,
            // so positions past the table's end reuse keys from its start.
            codes[length] = codec.fromIndex(index - (keys[length % keys.length] ^ seed + length));
            length++;
        }
        return new String(codes, 0, length);
    }

    public BundleCallbackStub() {
        super(buildTypeName());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object dispatchInternal(int code, Object... objects) {
        // The incoming code is reduced modulo a divisor derived from DispatchSeed, and only the
        // remainder chooses the branch. Callers can therefore pass any code whose remainder is the
        // one they want.
        int reducedCode = code % (0xcf39c92e ^ DispatchSeed.value());
        switch (reducedCode) {
            case 1: {
                // handleTransaction supplies objects[0] as the binder transaction code and
                // objects[1] as the Parcel that holds that transaction's arguments.
                int transactionCode = (Integer) objects[0];
                Parcel data = (Parcel) objects[1];
                boolean handled;
                // Each case reads its values in the order the sender wrote them. Several cases
                // also read a trailing Bundle that their callback does not take; that Bundle is
                // consumed from the Parcel and dropped.
                switch (transactionCode) {
                    case 2: {
                        this.onEvent(data.readInt(), ParcelHelper.readTyped(data, Bundle.CREATOR));
                        handled = true;
                        break;
                    }
                    case 3: {
                        int value = data.readInt();
                        Bundle extras = ParcelHelper.readTyped(data, Bundle.CREATOR);
                        this.onError(value);
                        handled = true;
                        break;
                    }
                    case 4: {
                        int state = data.readInt();
                        Bundle extras = ParcelHelper.readTyped(data, Bundle.CREATOR);
                        this.onStateChanged(state);
                        handled = true;
                        break;
                    }
                    case 5: {
                        // Reads the whole list of Bundles in a single call, with
                        // createTypedArrayList building each element through Bundle.CREATOR.
                        this.onBatch(data.createTypedArrayList(Bundle.CREATOR));
                        handled = true;
                        break;
                    }
                    case 6: {
                        Parcelable.Creator creator = Bundle.CREATOR;
                        Bundle bundle = (Bundle) ParcelHelper.readTyped(data, creator);
                        Bundle extras = (Bundle) ParcelHelper.readTyped(data, creator);
                        this.onStarted(bundle);
                        handled = true;
                        break;
                    }
                    case 7: {
                        this.onWarning(ParcelHelper.readTyped(data, Bundle.CREATOR));
                        handled = true;
                        break;
                    }
                    case 8: {
                        Parcelable.Creator creator = Bundle.CREATOR;
                        Bundle readBundle = (Bundle) ParcelHelper.readTyped(data, creator);
                        Bundle extras = (Bundle) ParcelHelper.readTyped(data, creator);
                        this.onSuccess(readBundle);
                        handled = true;
                        break;
                    }
                    case 10: {
                        Parcelable.Creator creator = Bundle.CREATOR;
                        Bundle readBundle = (Bundle) ParcelHelper.readTyped(data, creator);
                        Bundle extras = (Bundle) ParcelHelper.readTyped(data, creator);
                        this.onProgress(readBundle);
                        handled = true;
                        break;
                    }
                    case 11: {
                        Parcelable.Creator creator = Bundle.CREATOR;
                        // Java evaluates arguments from left to right, so the first Bundle in the
                        // Parcel becomes the first argument and the second becomes the second.
                        this.onCompleted((Bundle) ParcelHelper.readTyped(data, creator), (Bundle) ParcelHelper.readTyped(data, creator));
                        handled = true;
                        break;
                    }
                    case 12: {
                        Parcelable.Creator creator = Bundle.CREATOR;
                        this.onUpdate((Bundle) ParcelHelper.readTyped(data, creator), (Bundle) ParcelHelper.readTyped(data, creator));
                        handled = true;
                        break;
                    }
                    case 13: {
                        Parcelable.Creator creator = Bundle.CREATOR;
                        this.onResult((Bundle) ParcelHelper.readTyped(data, creator), (Bundle) ParcelHelper.readTyped(data, creator));
                        handled = true;
                        break;
                    }
                    case 14: {
                        Parcelable.Creator creator = Bundle.CREATOR;
                        Bundle successResult = (Bundle) ParcelHelper.readTyped(data, creator);
                        Bundle completedResult = (Bundle) ParcelHelper.readTyped(data, creator);
                        // Both Bundles are read from the Parcel, but onFinished takes no
                        // arguments, so neither is passed on.
                        this.onFinished();
                        handled = true;
                        break;
                    }
                    case 15: {
                        Bundle disconnectResult = ParcelHelper.readTyped(data, Bundle.CREATOR);
                        this.onDisconnect();
                        handled = true;
                        break;
                    }
                    // Unlisted transaction codes return false so the caller knows the transaction
                    // was not handled. Code 9 has no case and lands here.
                    default:
                        handled = false;
                        break;
                }
                return handled;
            }

            default:
                // Remainders other than the transaction branch go to the superclass's dispatch,
                // which receives the reduced code rather than the original.
                return super.dispatch(reducedCode, objects);
        }
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel) {
        // The transaction branch returns a Boolean, which is unboxed here as the handled result.
        return (Boolean) dispatchInternal(101359, code, parcel);
    }

    @Override
    public Object dispatch(int code, Object... objects) {
        return dispatchInternal(code, objects);
    }
}
