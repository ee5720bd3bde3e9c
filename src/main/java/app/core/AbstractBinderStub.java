/*
 * Turns an IBinder into a RemoteService through a static helper. The helper asks the binder for a
 * local interface under a descriptor built at run time, and wraps the binder in a MessengerProxy
 * when none fits. The class itself is an abstract TransactionBinder that also implements
 * RemoteService, and its constructor hands null to the superclass.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AbstractBinderStub extends TransactionBinder implements RemoteService {
    // Returns the local interface for the binder, or a proxy around it.
    public static Object dispatch(int opcode, Object... args) {
        // The opcode is reduced modulo a value derived from SeedProvider.getIntKey(), so the
        // remainder, not the raw opcode, picks the case, and unmatched remainders return null.
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2: {
                IBinder obj = (IBinder) args[0];
                // A null binder gives null rather than a proxy.
                if (obj == null) {
                    return null;
                }
                short key = (short) (SecureRandomSource.nextInt2() ^ 0x7751);
                short step = (short) (SecureRandomSource.nextInt2() ^ 0x766a);
                int[] descriptorChars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int offset = mapper.decode(codePoint);
                    short[] table = SeedTable.KEYS;
                    // Because + binds tighter than ^, the table entry at length modulo the table
                    // size is XORed with the whole sum key + key + length * step, and the offset
                    // the mapper decoded from the input code point is then added.
                    descriptorChars[length] = mapper.encode((table[length % table.length] ^ key + key + length * step) + offset);
                    length++;
                }
                String descriptor = new String(descriptorChars, 0, length);
                IInterface localInterface = obj.queryLocalInterface(descriptor);
                // A local interface that already is a RemoteService is returned directly; anything
                // else, including a null local interface (instanceof is false for null), is
                // wrapped in a MessengerProxy.
                return (localInterface instanceof RemoteService) ? (RemoteService) localInterface : new MessengerProxy(obj);
            }
            default: {
                return null;
            }
        }
    }

    protected AbstractBinderStub() {
        super(null);
    }
}
