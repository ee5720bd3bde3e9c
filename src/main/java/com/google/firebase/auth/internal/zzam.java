/*
 * Schedules token refreshes for one FirebaseApp on its own background thread. The constructor
 * starts a HandlerThread and a Handler on its looper, and builds a zzal as the runnable to post.
 * TND holds the scheduling. One branch removes the pending runnable. One posts it 5 minutes (zzc)
 * before the expiry time in zza. One posts it after a delay that doubles on each call, for
 * retries. The delay in seconds is kept in zzb and the next expiry time in milliseconds in zza.
 */
package com.google.firebase.auth.internal;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.firebase.FirebaseApp;

import app.core.AppUtils;
import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.CodecUtils;
import app.core.MersenneRandom;
import app.core.PackageMetadata;
import app.core.SecureRandomSource;
import app.core.SeedGenerator;
import app.core.SeededRandom;
import app.core.SeedProvider;
import app.core.StringHelper;

public final class zzam {

    /**
     * Shared logger, also returned by zza() so zzak and zzal log under the same tag.
     */
    public static final Logger zzg;

    public final FirebaseApp zzh;
    @VisibleForTesting
    public final Handler zze;
    @VisibleForTesting
    public final HandlerThread zzd;
    /**
     * Current delay in seconds; volatile because it is written by whichever thread calls the
     * scheduling methods.
     */
    @VisibleForTesting
    public volatile long zzb;
    /**
     * Expiry or next run time in epoch milliseconds.
     */
    @VisibleForTesting
    public volatile long zza;
    @VisibleForTesting
    public final Runnable zzf;
    /**
     * Lead time in milliseconds before expiry at which to refresh.
     */
    @VisibleForTesting
    public final long zzc;

    static {
        // The logger's tag and sub-tag are decoded when the class loads.
        short first = (short) (SecureRandomSource.nextValue() ^ 0x69f);
        short second = (short) (SecureRandomSource.nextValue() ^ 0x424);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int current = stream.next();
            CodeStrategy strategy = CodeStrategy.of(current);
            codes[count] = strategy.fromCode(first + count + strategy.toCode(current) + second);
            count++;
        }
        String[] subTags = {new String(codes, 0, count)};
        String tag = StringHelper.transformText("", (short) (SeedProvider.getIntKey() ^ 0xffffa903));
        zzg = new Logger(tag, subTags);
    }

    public zzam(FirebaseApp firebaseApp) {
        zzg.v(PackageMetadata.decodeWithKey("", (short) (SeedGenerator.nextInt() ^ 12234)), new Object[0]);
        this.zzh = Preconditions.checkNotNull(firebaseApp);
        // Priority 10 is the Android background thread priority; the thread is started at once so
        // its looper exists for the Handler.
        this.zzd = new HandlerThread(AppUtils.decryptString("", (short) (SecureRandomSource.nextValue() ^ 5619)), 10);
        this.zzd.start();
        // Built on this thread's looper, so every posted zzf runs on the background thread.
        this.zze = new com.google.android.gms.internal.firebase_auth_api.zze(this.zzd.getLooper());
        // The runnable gets this scheduler and the app name, which it uses later to find the app
        // again.
        this.zzf = new zzal(this, this.zzh.getName());
        // 300000 ms is 5 minutes.
        this.zzc = 300000L;
    }

    public static Object FND(int op, Object... args) {
        switch (op % ((SeedProvider.getIntKey())^(0xcf39c92e))) {
            case 6:
                return zzg;
            default:
                return null;
        }
    }

    private Object TND(int op, Object... args) {
        long backoff;
        int modulus = (SeedProvider.getIntKey())^(0xcf39c92e);
        switch (op % modulus) {
            case 1: {
                // Removes only pending posts of zzf; a run already in progress is not stopped.
                this.zze.removeCallbacks(this.zzf);
                break;
            }
            case 2: {
                zzg.v(CodecUtils.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffff9366)) + (this.zza - this.zzc), new Object[0]);
                this.zzb();
                long currentTimeMillis = DefaultClock.getInstance().currentTimeMillis();
                long expiry = this.zza;
                long threshold = this.zzc;
                // Example: if zza is 3,600,000 ms after now, then (3,600,000 − 300,000) / 1000
                // gives a 3300 s delay; an expiry less than 5 minutes away clamps to 0, which runs
                // at once.
                this.zzb = Math.max(expiry - currentTimeMillis - threshold, 0L) / 1000L;
                // The seconds value is multiplied back to milliseconds, so any sub-second
                // remainder has been dropped.
                this.zze.postDelayed(this.zzf, this.zzb * 1000L);
                break;
            }
            case 3: {
                // Doubles the delay from 30 up to 960 seconds; any other value starts over at 30.
                int seconds = (int)this.zzb;
                if (seconds != 30 && seconds != 60 && seconds != 120 && seconds != 240 && seconds != 480) {
                    // Example: 45 becomes 30, and 960 stays 960, so the delay stops growing at 960
                    // s.
                    backoff = seconds != 960 ? 30L : 960L;
                    this.zzb = backoff;
                } else {
                    backoff = this.zzb;
                    this.zzb = backoff + backoff;
                }

                // Records when the retry will run, based on the new delay.
                this.zza = DefaultClock.getInstance().currentTimeMillis() + this.zzb * 1000L;
                Logger logger = zzam.zzg;
                logger.v(CodecUtils.decodeWithKeys("", (short) (SeededRandom.nextSecureInt() ^ 11749), (short) (SeededRandom.nextSecureInt() ^ 7856)) + this.zza, new Object[0]);
                this.zze.postDelayed(this.zzf, this.zzb * 1000L);
                break;
            }
        }
        return null;
    }

    /**
     * Static accessor for the shared logger through the FND dispatcher.
     */
    public static Logger zza() {
        return (Logger) FND(146412);
    }

    public Object MTC(int op, Object... args) {

        return this.TND(op, args);
    }

    public final void zzb() {
        this.TND(292813);
    }

    public final void zzc() {
        this.TND(240258);
    }

    public final void zzd() {
        this.TND(131393);
    }

}
