/*
 * A Binder that attaches itself as its own interface under the given descriptor and routes
 * asBinder, onTransact and handleTransaction through one opcode switch. Codes above 0xFFFFFF go to
 * Binder's own onTransact first, and handleTransaction is asked only if that returns false. Lower
 * codes must pass enforceInterface before handleTransaction decides. The case that receives only a
 * code and a Parcel throws NullPointerException.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class TransactionBinder extends Binder implements IInterface {

	public TransactionBinder(final String interfaceDescriptor) {
		attachInterface(this, interfaceDescriptor);
	}

	public boolean handleTransaction(int code, Parcel data) {
		return (Boolean) handle(232749, code, data);
	}

	@Override
	public final IBinder asBinder() {
		return (IBinder) handle(278414);
	}

	@Override
	public final boolean onTransact(int code, Parcel data,
			Parcel reply, int flags) {
		return (Boolean) handle(97613, code, data, reply, flags);
	}

	public Object dispatch(int op, Object... args) {
		return handle(op, args);
	}

	private Object handle(int op, Object... args) {
		try {
			Object res = null;
			switch (op % (ByteCodeDecoder.getIntKey() ^ 0xCF39C92E)) {
				case 1: {
					int transactionCode = (Integer) args[0];
					Parcel transactionData = (Parcel) args[1];
					throw null;
				}
				case 9: {
					int code = (Integer) args[0];
					Parcel data = (Parcel) args[1];
					Parcel reply = (Parcel) args[2];
					int flags = (Integer) args[3];

					int i = 0;
					// 16777215 is 0xFFFFFF, the top of the user transaction range, so higher codes
					// are Binder's reserved system transactions.
					if (code > 16777215) {
						boolean rid = super.onTransact(code, data, reply, flags);
						if ((rid == true) || (this.handleTransaction(code, data) == true)) {
							i = 1;
						} else {
							i = 0;
						}
					} else {
						// enforceInterface throws SecurityException when the parcel's interface
						// token differs from this binder's descriptor, so handleTransaction is not
						// called.
						data.enforceInterface(this.getInterfaceDescriptor());
						if (this.handleTransaction(code, data) == true) {
							i = 1;
						} else {
							i = 0;
						}
					}
					res = (i == 1);
					break;
				}
				case 618:
					// The binder serves as its own interface, so this object is its IBinder.
					res = this;
					break;
				default:
					return null;
			}
			return res;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
