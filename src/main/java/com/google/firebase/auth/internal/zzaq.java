/*
 * Resolves a pending task with an authentication result on a success callback, then passes the
 * stored context to zzax.zze. onSuccess and MTC share one private dispatcher whose code is reduced
 * modulo a runtime-keyed divisor; only remainder 2508 acts.
 */
package com.google.firebase.auth.internal;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;

import app.core.SeedProvider;

public final class zzaq implements OnSuccessListener {

  public final TaskCompletionSource zza;
  public final Context zzb;

  public zzaq(
      final zzax handler,
      TaskCompletionSource taskSource,
      final Context appContext) {
    this.zza = taskSource;
    this.zzb = appContext;
  }

  private Object SND(int action, Object... args) {
    // The action code is reduced by a key supplied at runtime.
    switch (action % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 2508:
        {
          // A non-AuthResult argument throws ClassCastException here, so the task stays unresolved
          // and zze is not reached.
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
    return SND(code, params);
  }

  @Override
  public final void onSuccess(Object value) {
    SND(103866, value);
  }
}
