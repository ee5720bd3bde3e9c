/*
 * Binder interface offering a code-dispatched entry point and Message sending.
 */
package com.google.android.gms.iid;

import android.os.IInterface;
import android.os.Message;

public interface zzl extends IInterface {
   Object MTC(int code, Object... args);

   void send(Message message);
}
