/*
 * Resolves a pending task with an authentication result on a success callback, then passes the
 * stored context to zzax.zze. onSuccess and MTC reach one private dispatcher; only a remainder of
 * 2508 under the runtime-keyed divisor does work.
 */
package com.google.firebase.auth.internal;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;

import app.core.SeedProvider;

public final class zzau implements OnSuccessListener {

  public final TaskCompletionSource zza;
  public final Context zzb;

  public zzau(
      final zzax handler,
      TaskCompletionSource taskSource,
      final Context appContext) {
    this.zza = taskSource;
    this.zzb = appContext;
  }

  private Object mND(int action, Object... args) {
    // The action code is reduced by a key supplied at runtime.
    switch (action % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 2508:
        {
          AuthResult result = (AuthResult) args[0];
          this.zza.setResult(result);
          zzax.zze(this.zzb);
          return null;
        }
      default:
        return null;
    }
  }

  @Override
  public Object MTC(int code, Object... params) {
    // Returns the dispatcher's value, which is null on every path, so callers get no status back.
    return mND(code, params);
  }

  @Override
  public final void onSuccess(Object value) {
    mND(208978, value);
  }
}
