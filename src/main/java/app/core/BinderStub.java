/*
 * Receives incoming binder transactions and turns two transaction codes into calls on the abstract
 * service methods. handleTransaction hands its code and parcel to dispatch61, which reads the
 * arguments from the parcel in order, resolves any binder it finds to a RemoteInterface, and calls
 * sendRequest or registerCallback. Any other code gives false. Tokens that reach no case fall
 * through to TransactionBinder's dispatch, so this class and its parent share one token-keyed
 * entry point.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class BinderStub extends TransactionBinder implements IRemoteService {
    private Object dispatch61(int token, Object... args) {
        // The token is reduced modulo a key-derived divisor and the remainder picks the case; when
        // no case matches, the remainder, not the original token, is what reaches the parent.
        int n = token % (0xCF39C92E ^ SeedProvider.getIntKey());
        switch (n) {
            case 1: {
                int code = (Integer)args[0];
                Parcel data = (Parcel)args[1];
                short s4 = (short)(SecureRandomSource.nextInt2() ^ 0x33C1);
                // The decoding loop builds the interface descriptor that queryLocalInterface is
                // asked for below.
                int[] arrn = new int["".length()];
                CharStream charStream = new CharStream("");
                int n3 = 0;
                while (charStream.hasNext()) {
                    int n4 = charStream.nextChar();
                    CodeStrategy codeStrategy = CodeStrategy.forCode(n4);
                    arrn[n3] = codeStrategy.shift(s4 + s4 + n3 + codeStrategy.offset(n4));
                    ++n3;
                }
                String string = new String(arrn, "".length(), n3);
                boolean bl = false;
                switch (code) {
                    case 2: {
                        Bundle bundle = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
                        RemoteInterface remoteInterface = null;
                        // The parcel must be read in the order it was written, the bundle first
                        // and then the binder; a null binder leaves remoteInterface null, and the
                        // service method receives null.
                        IBinder iBinder = data.readStrongBinder();
                        if (iBinder != null) {
                            IInterface iInterface = iBinder.queryLocalInterface(string);
                            // A binder whose local interface is a RemoteInterface is used
                            // directly; any other binder is wrapped in ServiceProxy3.
                            remoteInterface = iInterface instanceof RemoteInterface ? (RemoteInterface)iInterface : new ServiceProxy3(iBinder);
                        }
                        this.sendRequest(bundle, remoteInterface);
                        bl = true;
                        break;
                    }
                    case 3: {
                        // The bundle is read only to advance the parcel.
                        Bundle bundle = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
                        RemoteInterface remoteInterface = null;
                        IBinder iBinder = data.readStrongBinder();
                        if (iBinder != null) {
                            IInterface iInterface = iBinder.queryLocalInterface(string);
                            remoteInterface = iInterface instanceof RemoteInterface ? (RemoteInterface)iInterface : new ServiceProxy3(iBinder);
                        }
                        this.registerCallback(remoteInterface);
                        bl = true;
                        break;
                    }
                }
                // Codes other than 2 and 3 leave bl false, so the result is false.
                return bl;
            }
        }
        return super.dispatch(n, (Object[])args);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data) {
        // Unboxes the Boolean that dispatch61 returns for this token; the code and parcel go in
        // the order that case 1 reads them.
        return (Boolean)this.dispatch61(244011, code, data);
    }

    @Override
    public Object dispatch(int n, Object ... arrobject) {
        return this.dispatch61(n, arrobject);
    }

    public BinderStub() {
        // At construction the parent receives a string decoded with two key-derived values.
        super(CodecUtils.decodeWithKeys("", (short)(SeedProvider.getIntKey() ^ 0xFFFFA9F9), (short)(SeedProvider.getIntKey() ^ 0xFFFFE927)));
    }
}
