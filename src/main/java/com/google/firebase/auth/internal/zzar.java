/*
 * Fails a pending task with the exception from a failure callback, then passes the stored context
 * to zzax.zze. onFailure and MTC share one private dispatcher whose code is reduced modulo a
 * runtime-keyed divisor; only remainder 2360 acts.
 */
package com.google.firebase.auth.internal;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.core.SeedProvider;

public final class zzar implements OnFailureListener {

  public final TaskCompletionSource zza;
  public final Context zzb;

  public zzar(
      final zzax handler, TaskCompletionSource taskSource, Context appContext) {
    this.zza = taskSource;
    this.zzb = appContext;
  }

  private Object HND(int action, Object... args) {
    // The action code is reduced by a key supplied at runtime.
    switch (action % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 2360:
        {
          Exception exception = (Exception) args[0];
          this.zza.setException(exception);
          zzax.zze(this.zzb);
          return null;
        }
      default:
        return null;
    }
  }

  @Override
  public Object MTC(int code, Object... params) {
    return HND(code, params);
  }

  @Override
  public final void onFailure(Exception exception) {
    HND(178798, exception);
  }
}
