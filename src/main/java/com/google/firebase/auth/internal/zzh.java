/*
 * Turns an AuthCredential into a zzxf, choosing a conversion by the credential's runtime type and
 * passing str along. The checks run in a fixed order and the first assignable type wins, so a
 * class assignable to several listed types uses the earliest. A credential of none of these types
 * raises IllegalArgumentException with a built message. zza is the public entry and forwards to
 * dlD with a fixed action code.
 */
package com.google.firebase.auth.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzxf;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TwitterAuthCredential;

import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.SeedProvider;
import app.core.SeedTable;
import app.core.ShortTable;

public final class zzh {
    /**
     * Only case 1 does work; it needs the credential first and the String second, and any other
     * remainder yields null.
     */
    public static Object dlD(int action, Object... args) {
        switch (action % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                AuthCredential authCredential = (AuthCredential) args[0];
                String str = (String) args[1];
                // A null credential throws NullPointerException before any type check.
                Preconditions.checkNotNull(authCredential);
                // isAssignableFrom on the runtime class lets subclasses of each credential type
                // match too.
                if (GoogleAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
                    return GoogleAuthCredential.zzb((GoogleAuthCredential) authCredential, str);
                }
                if (FacebookAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
                    return FacebookAuthCredential.zzb((FacebookAuthCredential) authCredential, str);
                }
                if (TwitterAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
                    return TwitterAuthCredential.zzb((TwitterAuthCredential) authCredential, str);
                }
                if (GithubAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
                    return GithubAuthCredential.zzb((GithubAuthCredential) authCredential, str);
                }
                if (PlayGamesAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
                    return PlayGamesAuthCredential.zzb((PlayGamesAuthCredential) authCredential, str);
                }
                if (com.google.firebase.auth.zze.class.isAssignableFrom(authCredential.getClass())) {
                    // The com.google.firebase.auth.zze credential is converted with its zzd
                    // method, while the other types use zzb.
                    return com.google.firebase.auth.zze.zzd((com.google.firebase.auth.zze) authCredential, str);
                }
                // Reached only when no listed type matched; the message built below becomes the
                // exception text.
                short seed = (short) (SeedTable.getCachedIndex() ^ 0x4056);
                short step = (short) (SeedTable.getCachedIndex() ^ 0x3a5f);
                // decode the error message character by character
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    int code = strategy.toCode(ch);
                    short[] table = ShortTable.VALUES;
                    // Each character is shifted by a cycled ShortTable entry XOR-combined with
                    // seed + seed + count * step.
                    codes[count] = strategy.fromCode((table[count % table.length] ^ seed + seed + count * step) + code);
                    count++;
                }
                throw new IllegalArgumentException(new String(codes, 0, count));
            default:
                return null;
        }
    }

    public static zzxf zza(AuthCredential authCredential, String str) {
        return (zzxf) dlD(322845, authCredential, str);
    }
}
