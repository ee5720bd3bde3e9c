/*
 * Binder proxy that sends Bundles to a remote service. Each dispatch case takes a fresh parcel
 * from the base class, writes one or two bundles into it and hands it back with a per-call
 * integer. The interface descriptor given to the base constructor is assembled at run time from a
 * character stream and a seed. Unmatched numbers fall through to the base class.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy3 extends ServiceProxy2 implements RemoteInterface
{
    public ServiceProxy3(IBinder binder)
    {
        // The descriptor is computed by a static method because it is needed before the base
        // constructor runs, when no instance state exists yet.
        super(binder, decodeDescriptor());
    }

    private static String decodeDescriptor()
    {
        short seed = (short)(DispatchKey.value() ^ 0xffffcfb3);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Each character is the code's strategy offset plus the seed XORed with the index,
            // shifted back into a character.
            chars[index] = strategy.shift((seed ^ index) + strategy.offset(code));
            ++index;
        }
        return new String(chars, 0, index);
    }

    private Object dispatchTransact(int n, Object... args) {
        int key = n % (0xcf39c92e ^ DispatchKey.value());
        switch(key) {
            case 419: {
                Bundle bundle = (Bundle)args[0];
                Parcel parcel = (Parcel)this.invoke(367893);
                ParcelHelper.dispatchParcel(78838, parcel, bundle);
                // The filled parcel goes back to the base class with a per-method integer; the
                // three cases pass 3, 2 and 4.
                this.invoke(251520, 3, parcel);
                return null;
            }
            case 2052: {
                Bundle first = (Bundle)args[0];
                Bundle second = (Bundle)args[1];
                Parcel parcel = (Parcel)this.invoke(101359);
                ParcelHelper.dispatchParcel(78838, parcel, first);
                // Bundles are written first, then second, and the receiving side must read them in
                // that order.
                ParcelHelper.dispatchParcel(78838, parcel, second);
                this.invoke(26280, 2, parcel);
                return null;
            }
            case 2642: {
                Bundle bundle = (Bundle)args[0];
                Parcel parcel = (Parcel)this.invoke(304075);
                ParcelHelper.dispatchParcel(78838, parcel, bundle);
                this.invoke(157670, 4, parcel);
                return null;
            }
            default: return super.invoke(key, args);
        }
    }

    @Override
    public Object invoke(int n, Object... args) {
        return this.dispatchTransact(n, args);
    }
}
