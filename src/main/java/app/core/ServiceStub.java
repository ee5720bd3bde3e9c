/*
 * Binder stub base that builds a descriptor string at construction and hands it to the binder
 * base. It also turns incoming transactions into ResultCallback2 calls. handleTransaction forwards
 * the transaction code and Parcel to dispatch. There, code 2 reads a Bundle and passes it to
 * onResult, any other transaction code yields false, and unknown dispatch codes go to the
 * superclass.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;

abstract public class ServiceStub extends BinderBase implements ResultCallback2 {

  public ServiceStub() {
    // The descriptor comes from a static helper because no instance code can run before the super
    // call in a constructor.
    super(decodeDescriptor());
  }

  // Builds the descriptor handed to the binder base.
  private static String decodeDescriptor() {
    short mask1 = (short) (KeyProviderB.nextInt() ^ 7905);
    short mask2 = (short) (KeyProviderB.nextInt() ^ 11130);
    int[] codePoints = new int["".length()];
    CharCursor it = new CharCursor("");
    int i = 0;
    while (it.hasRemaining()) {
      int codePoint = it.nextCodePoint();
      CharCodec charCodec = CharCodec.forCode(codePoint);
      int value = charCodec.toIndex(codePoint);
      // Each output code point subtracts the first mask plus its position from the CharCodec
      // index, then adds the second mask.
      codePoints[i] = charCodec.shift((value - (mask1 + i)) + mask2);
      i++;
    }
    String descriptor = new String(codePoints, 0, i);
    return descriptor;
  }

  @Override
  public final boolean handleTransaction(int code, Parcel data) {
    return (Boolean) dispatch(285305, new Object[]{Integer.valueOf(code), data});
  }

  @Override
  public Object invokeDispatch(int op, Object... args) {
    return dispatch(op, args);
  }

  private Object dispatch(int op, Object... args) {
    int index = op % (0xcf39c92e ^ ConfigFlags.getIntKey());
    switch (index) {
      case 1:{int code = ((Integer) args[0]).intValue();
        Parcel data = (Parcel) args[1];
        boolean result = false;
        // Only transaction code 2 is handled; code 1, or any other, leaves result false.
        if (code == 2) {
          // ParcelUtil.readParcelable with Bundle.CREATOR reads the Bundle that onResult receives.
          onResult(ParcelUtil.readParcelable(data, Bundle.CREATOR));
          result = true;
        }
        return result;}
      // The reduced index goes up to BinderBase's invokeDispatch.
      default: return super.invokeDispatch(index, args);
    }
  }
}
